/*
 * Passes a choice from either picker into ScanConfigPopup. Kind 0 (object size) writes the object
 * label and calls onObjectSelected; any other kind writes the body label and calls onBodySelected.
 */
package app.scanconfig;

import app.dialog.BodyTypePicker;
import app.dialog.ObjectSizePicker;

public final class PickerSelectionCallback implements ObjectSizePicker.ObjectSizeCallback,
        BodyTypePicker.BodyTypeCallback {

    public final int kind;
    public final ScanConfigPopup owner;

    public PickerSelectionCallback(ScanConfigPopup owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public void onTextSelected(String str) {
        // The label must be set before the handler runs, because both handlers compare that text
        // with string resources.
        switch (kind) {
        case 0: {
            owner.binding.tvSelectedObj.setText(str);
            owner.onObjectSelected();
            break;
        }
        default: {
            owner.binding.tvSelectedBody.setText(str);
            owner.onBodySelected();
            break;
        }
        }
    }
}
