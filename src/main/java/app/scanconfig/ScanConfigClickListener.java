/*
 * One click handler for every option in ScanConfigPopup, with the kind fixed at registration. Kind
 * 0 closes the popup, and kinds 1 and 2 open or close the object-size and body-type pickers. Kinds
 * 3 to 8 choose between pairs of modes: the chosen option is painted blue and its partner black.
 * Each choice is then reported as onConfigChanged(group, value) through modeCallback cast to
 * MainPageListener. Group 1 is geometry (0) or texture (1), group 2 is fast (0) or high quality
 * (1), and group 3 is colour mapping (0) or none (1).
 */
package app.scanconfig;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.selvalix.crealityscan.R;

import app.listener.MainPageListener;

public final class ScanConfigClickListener implements View.OnClickListener {

    public final ScanConfigPopup owner;
    public final int kind;
    public ScanConfigClickListener(ScanConfigPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
        case 0: {
            // Kind 0 is registered on the control icon, so tapping it closes the whole panel.
            owner.dismiss();
            break;
        }
        case 1: {
                // A second tap while the picker is open only closes it. The picker's
                // ScanConfigDismissListener (kind 0) then removes the highlight set below.
                if(owner.objectPicker != null && owner.objectPicker.isShowing()){
                    owner.objectPicker.dismiss();
                }else {
                    // Highlights the object card and clears the body card, so only one selector
                    // looks active while its picker is open.
                    owner.binding.clScanObjObject.setBackground(owner.context.getDrawable(R.drawable.bg_object_select));
                    owner.binding.clScanObjBody.setBackground(null);
                    owner.binding.ivObjSelected.setImageDrawable(owner.context.getDrawable(R.drawable.ic_scan_config_sp_selected));
                    owner.binding.ivBodySelected.setImageDrawable(owner.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
                    owner.binding.tvSelectedBody.setTextColor(owner.context.getColor(R.color.black));
                    owner.binding.ivBody.setColorFilter(owner.context.getColor(R.color.black));
                    owner.binding.ivBodySelected.setColorFilter(owner.context.getColor(R.color.black));
                    owner.binding.tvSelectedObj.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                    owner.binding.tvSelectedObj.setGravity(Gravity.CENTER);
                    owner.binding.ivObject.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                    owner.binding.ivObjSelected.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                    // Colours the picker entry that matches the current label, using the same
                    // string resources the label was set from. If the label matches no entry, no
                    // entry is recoloured.
                    var picker = owner.objectPicker;
                    var s = owner.binding.tvSelectedObj.getText().toString();
                    if(TextUtils.equals(s, picker.context.getString(R.string.scan_small_obj))){
                        picker.binding.tvSmallObj.setTextColor(picker.context.getColor(R.color.model_manage_icon_blue));
                    }else if(TextUtils.equals(s, picker.context.getString(R.string.scan_middle_obj))){
                        picker.binding.tvMiddleObj.setTextColor(picker.context.getColor(R.color.model_manage_icon_blue));
                    }else if(TextUtils.equals(s, picker.context.getString(R.string.scan_large_obj))){
                        picker.binding.tvBigObj.setTextColor(picker.context.getColor(R.color.model_manage_icon_blue));
                    }
                    // The picker is anchored under the object card it belongs to.
                    owner.objectPicker.showAsDropDown(owner.binding.clScanObjObject);
                }
                break;
            }
        case 2: {
                // Mirrors kind 1 for the body card. The picker has two entries to match, human
                // body and face.
                if(owner.bodyPicker != null && owner.bodyPicker.isShowing()){
                    owner.bodyPicker.dismiss();
                }else {
                    owner.binding.clScanObjBody.setBackground(owner.context.getDrawable(R.drawable.bg_body_select));
                    owner.binding.clScanObjObject.setBackground(null);
                    owner.binding.ivBodySelected.setImageDrawable(owner.context.getDrawable(R.drawable.ic_scan_config_sp_selected));
                    owner.binding.ivObjSelected.setImageDrawable(owner.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
                    owner.binding.tvSelectedObj.setTextColor(owner.context.getColor(R.color.black));
                    owner.binding.ivObject.setColorFilter(owner.context.getColor(R.color.black));
                    owner.binding.ivObjSelected.setColorFilter(owner.context.getColor(R.color.black));
                    owner.binding.tvSelectedBody.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                    owner.binding.ivBodySelected.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                    owner.binding.ivBody.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                    owner.binding.tvSelectedBody.setGravity(Gravity.CENTER);
                    var picker = owner.bodyPicker;
                    var s = owner.binding.tvSelectedBody.getText().toString();
                    if(TextUtils.equals(s, picker.context.getString(R.string.scan_human_body))){
                        picker.binding.tvBody.setTextColor(picker.context.getColor(R.color.model_manage_icon_blue));
                    }else if(TextUtils.equals(s, picker.context.getString(R.string.scan_face))){
                        picker.binding.tvFace.setTextColor(picker.context.getColor(R.color.model_manage_icon_blue));
                    }
                    owner.bodyPicker.showAsDropDown(owner.binding.clScanObjBody);
                }
                break;
            }
        case 3: {
                owner.binding.tvGeometry.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivGeometry.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.tvTexture.setTextColor(owner.context.getColor(R.color.black));
                owner.binding.ivTexture.setColorFilter(owner.context.getColor(R.color.black));
                ((MainPageListener)owner.modeCallback).onConfigChanged(1,0);
                break;
            }
        case 4: {
                owner.binding.tvTexture.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivTexture.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.tvGeometry.setTextColor(owner.context.getColor(R.color.black));
                owner.binding.ivGeometry.setColorFilter(owner.context.getColor(R.color.black));
                ((MainPageListener)owner.modeCallback).onConfigChanged(1,1);
                break;
            }
        case 5: {
                owner.binding.tvScanFast.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivScanFast.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                // The partner option is reset to black only while it is clickable, so an option
                // that setOptionEnabled has disabled keeps its grey colour.
                if (owner.binding.clScanHighQuality.isClickable()){
                    owner.binding.tvScanHighQuality.setTextColor(owner.context.getColor(R.color.black));
                    owner.binding.ivScanHighQuality.setColorFilter(owner.context.getColor(R.color.black));
                }
                ((MainPageListener)owner.modeCallback).onConfigChanged(2,0);
                break;
            }
        case 6: {
                owner.binding.tvScanHighQuality.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivScanHighQuality.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                // Same guard as kind 5: a disabled fast option keeps its grey colour.
                if (owner.binding.clFast.isClickable()){
                    owner.binding.tvScanFast.setTextColor(owner.context.getColor(R.color.black));
                    owner.binding.ivScanFast.setColorFilter(owner.context.getColor(R.color.black));
                }
                ((MainPageListener)owner.modeCallback).onConfigChanged(2,1);
                break;
            }
        case 7: {
                owner.binding.tvColorMapped.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivColorMapping.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.tvNoneMapped.setTextColor(owner.context.getColor(R.color.black));
                owner.binding.ivNoMapping.setColorFilter(owner.context.getColor(R.color.black));
                ((MainPageListener)owner.modeCallback).onConfigChanged(3,0);
                break;
            }
        default: {
                // Covers kind 8 (no mapping) and any kind not listed above; it reports group 3,
                // value 1.
                owner.binding.tvNoneMapped.setTextColor(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.ivNoMapping.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));
                owner.binding.tvColorMapped.setTextColor(owner.context.getColor(R.color.black));
                owner.binding.ivColorMapping.setColorFilter(owner.context.getColor(R.color.black));
                ((MainPageListener)owner.modeCallback).onConfigChanged(3,1);
                break;
            }
            }
        }
}
