package viewmodel;

import androidx.lifecycle.ViewModel;

import function.UnaryFunction;

import util.ToastUtils;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final UnaryFunction<CreationExtras, T> initializer;

    /**
     * Only cls is checked; a null initializer is stored as is and fails later in
     * ViewModelFactory.create.
     */
    public ViewModelInitializer(Class<T> cls, UnaryFunction<? super CreationExtras, ? extends T> initializer) {
        ToastUtils.checkParameter(cls, "clazz");
        this.clazz = cls;
        // Unchecked cast, sound because the function only consumes CreationExtras and produces
        // some T.
        this.initializer = (UnaryFunction<CreationExtras, T>) initializer;
    }
}
