/*
 * Maps the mesh export format radio selection to a code for the MeshConfigPopup callback, sent
 * under the format group's id: obj gives 1, ply gives 2.
 */
package app.scanconfig;

import android.widget.RadioGroup;

import com.selvalix.crealityscan.R;

public class FormatCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MeshConfigPopup owner;

    public FormatCheckListener(MeshConfigPopup popup) {
        owner = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int configValue;

        switch (checkedId) {
            case R.id.rb_mesh_config_format_obj:
                configValue = 1;
                break;
            case R.id.rb_mesh_config_format_ply:
                configValue = 2;
                break;
            // Any other button, and the -1 of a cleared group, falls to 0.
            default:
                configValue = 0;
        }

        if (owner.callback != null) {
            owner.callback.onMeshConfigChanged(R.id.rg_mesh_config_format, configValue);
        }
    }
}
