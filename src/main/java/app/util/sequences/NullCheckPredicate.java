/*
 * Single-argument Kotlin function that returns Boolean true for a null argument; with sendWhen
 * false in ConditionalFilterSequence, it keeps only non-null items.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 判断元素是否为null
 */
public final class NullCheckPredicate extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
       return obj == null;
    }

    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate();

    public NullCheckPredicate() {
        super(1);
    }
}
