package app.util.sequences;

import app.scan2.AppContextUtils;
import app.util.function.NullaryFunction;
import app.util.function.UnaryFunction;
import app.util.lambda.BaseLambda;
import view.attrs.ToastUtils;

import java.util.Iterator;

/**
 * 序列创建工具
 */
public class SequenceBuilder extends AppContextUtils {

    /**
     * 将迭代器包装为只能遍历一次的序列
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        ToastUtils.checkNotNullParameter(iterator, "<this>");
        // Every call returns the same iterator, so a second pass finds it already consumed.
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        return (sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<>(sequence));
    }

    /**
     * 由种子值和下一个值函数生成序列，种子为null时返回空序列
     */
    public static final <T> Sequence<T> generateSequence(T seed, UnaryFunction<? super T, ? extends T> nextFunction) {
        final class SeedSupplier extends BaseLambda implements NullaryFunction<T> {
            public SeedSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return (T) seed;
            }
        }
        // A null seed yields the empty sequence without ever calling nextFunction. Otherwise the
        // seed is supplied through SeedSupplier.
        return (seed == null ? (Sequence<T>) EmptySequence.INSTANCE : (Sequence<T>) (new GeneratorSequence<>(new SeedSupplier(), nextFunction)));
    }
}
