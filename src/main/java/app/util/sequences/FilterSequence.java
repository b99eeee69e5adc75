/*
 * Lazy sequence whose iterator, a FilterIterator over a fresh source iterator, yields leading
 * items while the predicate holds and ends at the first item that fails it.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;

    public FilterSequence(Sequence<? extends T> source, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
