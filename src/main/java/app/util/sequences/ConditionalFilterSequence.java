/*
 * Lazy filtering sequence: nothing is evaluated until iteration, and each iterator() call starts a
 * fresh ConditionalFilterIterator over a new source iterator. The casts only widen the wildcard
 * types to T.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * 按条件过滤的序列，保留判断结果等于 sendWhen 的元素
 *
 * @param <T>
 */
public final class ConditionalFilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    public ConditionalFilterSequence(Sequence<? extends T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>)source;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>)predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new ConditionalFilterIterator(this);
    }

}
