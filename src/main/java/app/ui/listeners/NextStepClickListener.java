package app.ui.listeners;

import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.fragments.MeshlizationFragment;

/**
 * The meshing screen's next step: type 0 (colour mapping on) goes on to texturing, any other type
 * finishes the scan.
 */
public final class NextStepClickListener implements View.OnClickListener {
    public final MeshlizationFragment fragment;
    public final int type;
    public final int action;

    public NextStepClickListener(MeshlizationFragment fragment, int type, int action) {
        this.fragment = fragment;
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            // nextStep runs before navigating, so the texturing screen starts with the view model
            // already advanced.
            fragment.viewModel.nextStep();
            fragment.navController.navigate(R.id.action_meshlization_to_texturization_fragment);
        } else {
            // Finishing the activity leaves every step fragment at once.
            fragment.requireActivity().finish();
        }
    }

}
