/*
 * Lazy iterator for ConditionalFilterSequence that pulls items from the source and yields only
 * those whose predicate result equals sendWhen. The hasNext and next methods share a cached
 * lookahead item and a state flag, so hasNext can be called repeatedly without using up items.
 */
package app.util.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 条件过滤迭代器
 */
public final class ConditionalFilterIterator implements Iterator, KMappedMarker {
    public final ConditionalFilterSequence sequence;
    // -1：未计算，0：已结束，1：有下一个元素
    public int state = -1;
    public Object nextItem;
    public final Iterator sourceIterator;

    public ConditionalFilterIterator(ConditionalFilterSequence sequence) {
        this.sequence = sequence;
        sourceIterator = sequence.source.iterator();
    }

    /**
     * Skips items until one matches, e.g. sendWhen false with a null check over [a, null, b]
     * yields a, then b; the predicate result is unboxed, so a null result throws.
     */
    public final void computeNext() {
        int nextState;
        while (true) {
            if (!sourceIterator.hasNext()) {
                nextState = 0;
                break;
            }
            Object item = sourceIterator.next();
            if ((Boolean)sequence.predicate.invoke(item) == sequence.sendWhen) {
                nextItem = item;
                nextState = 1;
                break;
            }
        }

        this.state = nextState;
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
        if(state == 0) {
            throw new NoSuchElementException();
        }else{
            Object result = nextItem;
            nextItem = null;
            // Going back to -1 makes the following call look ahead again.
            state = -1;
            return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
