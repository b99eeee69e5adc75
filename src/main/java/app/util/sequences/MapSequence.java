package app.util.sequences;

import app.util.function.UnaryFunction;
import app.util.marker.ReadOnlyMarker;

import java.util.Iterator;

/**
 * Lazy mapping: transform runs on each next call, results are not cached, and each iterator()
 * starts a new source iterator.
 */
public final class MapSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final UnaryFunction<T, R> transform;

    public MapSequence(Sequence<? extends T> source, UnaryFunction<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) source;
        this.transform = (UnaryFunction<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        final class MapIterator implements Iterator<R>, ReadOnlyMarker {
            public final Iterator<T> sourceIterator = source.iterator();

            @Override
            public boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public R next() {
                // Calling next on an exhausted source fails the same way the source iterator does.
                return transform.invoke(sourceIterator.next());
            }
        }
        return new MapIterator();

    }
}
