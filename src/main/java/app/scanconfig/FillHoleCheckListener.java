/*
 * Reports the fill hole radio group's selection to the owning MeshConfigPopup's callback, keyed by
 * the group's id: 0 for the off button, 1 otherwise.
 */
package app.scanconfig;

import android.widget.RadioGroup;

import com.selvalix.crealityscan.R;

public class FillHoleCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MeshConfigPopup owner;

    public FillHoleCheckListener(MeshConfigPopup popup) {
        owner = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int configValue;

        if (owner.callback != null) {
            if (checkedId == R.id.rb_mesh_config_fill_hole_off) {
                configValue = 0;
            } else {
                configValue = 1;
            }
            owner.callback.onMeshConfigChanged(R.id.rg_mesh_config_fill_hole, configValue);
        }
    }
}
