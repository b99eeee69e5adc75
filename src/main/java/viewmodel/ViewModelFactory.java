/*
 * A ViewModelProvider.Factory that builds a view model from the initializer registered for exactly
 * the requested class.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        // Every initializer is checked, so when two share a class both run and the later result
        // wins; with A then B for the same class, B's model is returned.
        for (ViewModelInitializer<?> initializer: initializers) {
            if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                Object obj = initializer.initializer.invoke(extras);
                // A result that is not a ViewModel is treated as null, and that also discards an
                // earlier match; with no model left, create throws IllegalArgumentException.
                viewModel = (ViewModel) ((obj instanceof ViewModel) ? obj : null);
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
    }

    public ViewModelFactory(final ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
}
