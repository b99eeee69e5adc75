/*
 * Stateless shared sequence whose iterator is Kotlin's EmptyIterator, so hasNext is always false.
 */
package app.util.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * 空序列
 */
public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
