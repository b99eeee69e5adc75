/*
 * Iterator for FilterSequence that yields items from the start of the source only while the
 * predicate holds, and stops for good at the first item that fails it.
 */
package app.util.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, KMappedMarker {
    public final FilterSequence sequence;

    /**
     * -1 means no lookahead yet, 0 means finished, 1 means nextItem holds an item.
     */
    public int state = -1;

    public Object nextItem;

    public final Iterator iterator;

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    public final void computeNext() {
        // 遇到第一个不满足条件的元素即结束遍历
        if (iterator.hasNext()) {
            Object item = iterator.next();
            if ((Boolean) sequence.predicate.invoke(item)) {
                state = 1;
                nextItem = item;
                return;
            }
        }
        // Once state is 0 it stays 0, so later items are never examined, e.g. predicate x < 3 over
        // [1, 2, 5, 1] yields 1 and 2.
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            computeNext();
        }

        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            computeNext();
        }

        if (state == 0) {
            throw new NoSuchElementException();
        } else {
            Object result = nextItem;
            nextItem = null;
            state = -1;
            return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
