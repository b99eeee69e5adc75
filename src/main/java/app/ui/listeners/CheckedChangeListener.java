package app.ui.listeners;

import android.widget.RadioGroup;

import com.selvalix.crealityscan.ui.fragments.PointCloudOptFragment;

/**
 * The mesh options' radio groups: 0 fill hole, 1 seal, 2 format; each saves the choice and
 * updates its icon.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final PointCloudOptFragment fragment;

    public CheckedChangeListener(PointCloudOptFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not passed on; each update method reads the fragment's own state.
        switch (kind) {
            case 0:
                fragment.updateFillHoleIcon();
                break;
            case 1:
                fragment.updateSealIcon();
                break;
            // Any kind other than 0 or 1 is treated as the format group.
            default:
                fragment.updateFormatIcon();
        }
    }

}
