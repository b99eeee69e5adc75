/*
 * Lazy sequence that applies transform to each source item as it is read. Nothing is cached, so
 * iterating twice calls transform twice per item.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MapSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public MapSequence(Sequence<? extends T> source, Function1<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        final class MapIterator implements Iterator<R>, KMappedMarker {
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
                // The length follows the source exactly, e.g. [1, 2] with x * 10 yields 10, then
                // 20; hasNext never calls transform.
                return transform.invoke(sourceIterator.next());
            }
        }
        return new MapIterator();

    }
}
