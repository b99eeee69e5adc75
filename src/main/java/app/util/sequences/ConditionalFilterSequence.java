package app.util.sequences;

import app.util.function.UnaryFunction;

import java.util.Iterator;

/**
 * 按条件过滤的序列，保留判断结果等于 sendWhen 的元素
 *
 * @param <T>
 */
public final class ConditionalFilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final UnaryFunction<T, Boolean> predicate;

    /**
     * Nothing is filtered here; each iterator() call walks the source again. A predicate returning
     * null would throw when unboxed.
     */
    public ConditionalFilterSequence(Sequence<? extends T> source, boolean sendWhen, UnaryFunction<? super T, Boolean> predicate) {
        this.source = (Sequence<T>)source;
        this.sendWhen = sendWhen;
        this.predicate = (UnaryFunction<T, Boolean>)predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new ConditionalFilterIterator(this);
    }

}
