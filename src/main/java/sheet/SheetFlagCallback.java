/*
 * Pairs a BottomSheetBehavior with a boolean flag as a ViewHelper.Listener; its body only stores
 * these two final values.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widget.ViewHelper;

public class SheetFlagCallback implements ViewHelper.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetFlagCallback(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }

}
