package app.util.sequences;

import app.util.function.UnaryFunction;
import app.util.lambda.BaseLambda;

/**
 * 判断元素是否为null
 */
public final class NullCheckPredicate extends BaseLambda implements UnaryFunction {
    @Override
    public final java.lang.Object invoke(Object obj) {
       // Never returns null, so the filters can unbox the result directly. True only for null
       // input.
       return obj == null ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }

    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate();

    public NullCheckPredicate() {
        super(1);
    }
}
