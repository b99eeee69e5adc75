/*
 * Pairs a ViewModel class with a function that builds an instance from CreationExtras, for
 * ViewModelFactory to match by exact class.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class<T> cls, Function1<? super CreationExtras, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        this.clazz = cls;
        // The cast only narrows the function's declared generic types.
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }
}
