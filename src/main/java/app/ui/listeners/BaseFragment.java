/*
 * Gives each scan-step fragment its binding and view model by reading the type arguments of its
 * own generic superclass. onCreateView inflates B, gets VM from the activity-scoped provider and
 * binds it. onViewCreated then sets up navigation and the progress popup and calls initViews
 * before observeViewModel, so subclasses can use binding, viewModel, navController and
 * progressDialog in both hooks.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.scanconfig.LoadingPopup;

/**
 * Base of the scan steps' fragments: B is the step's layout binding (inflated through its static
 * inflate), VM the activity's view model, shared by all steps.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    public B binding;

    public VM viewModel;

    public NavController navController;

    /**
     * The share progress popup, shown while the results are zipped.
     */
    public LoadingPopup progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The concrete fragment must extend BaseFragment directly with concrete classes as
        // arguments; a raw superclass fails the ParameterizedType cast, and a type variable fails
        // the Class cast below.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // Calls the binding's static inflate with attachToRoot false, because the fragment
            // manager adds the returned root to the container itself.
            binding = (B) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Scoped to the activity, so every step gets the same view model instance across
        // navigation.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get((Class<VM>) types[1]);
        // Slot 2 is the layouts' view model variable.
        binding.setVariable(2, viewModel);
        // Uses the view's lifecycle rather than the fragment's, so LiveData bindings stop when the
        // view is destroyed while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(requireContext());
        builder.showMessage = false;
        progressDialog = builder.build();
        initViews();
        observeViewModel();
    }

    public void initViews() {
    }

    public abstract void observeViewModel();

    public abstract void onBackPressed();
}
