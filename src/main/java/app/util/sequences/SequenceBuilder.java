/*
 * Builds Kotlin sequences: one wraps an existing iterator so it can be walked only once, and the
 * other produces items from a seed and a next-value function.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

/**
 * 序列创建工具
 */
public class SequenceBuilder {

    /**
     * 将迭代器包装为只能遍历一次的序列
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // The wrapper returns the same iterator every time, so ConstrainedOnceSequence makes a
        // second iterator() call throw instead of resuming a spent iterator.
        return (sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<>(sequence));
    }

    /**
     * 由种子值和下一个值函数生成序列，种子为null时返回空序列
     */
    public static final <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        final class SeedSupplier extends Lambda<T> implements Function0<T> {
            public SeedSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        // A null seed gives an empty sequence; otherwise items run until nextFunction returns
        // null, e.g. seed 1 with x -> x < 3 ? x + 1 : null gives 1, 2, 3.
        return seed == null ? SequencesKt.emptySequence() : SequencesKt.generateSequence(new SeedSupplier(), nextFunction);
    }
}
