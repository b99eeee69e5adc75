package app.util.sequences;

import app.util.function.UnaryFunction;

import java.util.Iterator;

/**
 * Iteration stops at the first element failing the predicate, as FilterIterator does; later
 * matches are never returned.
 */
public final class FilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final UnaryFunction<T, Boolean> predicate;

    public FilterSequence(Sequence<? extends T> source, UnaryFunction<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
