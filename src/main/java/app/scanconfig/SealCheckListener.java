/*
 * Reports the seal radio group's selection to the owning MeshConfigPopup's callback under the
 * group's id. The unclosed button gives 0, and any other checked id gives 1, including a cleared
 * group's -1.
 */
package app.scanconfig;

import android.widget.RadioGroup;

import com.selvalix.crealityscan.R;

public class SealCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MeshConfigPopup owner;

    public SealCheckListener(MeshConfigPopup popup) {
        owner = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int configValue;

        if (owner.callback != null) {
            if (checkedId == R.id.rb_mesh_config_unclosed) {
                configValue = 0;
            } else {
                configValue = 1;
            }
            owner.callback.onMeshConfigChanged(R.id.rg_mesh_config_seal, configValue);
        }
    }
}
