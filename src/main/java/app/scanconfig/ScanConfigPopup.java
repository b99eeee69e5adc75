/*
 * Scan-configuration panel in which the user picks an object size or a body type, then feature,
 * speed and colour-mapping modes. The constructor wraps the layout in an inner PopupWindow of the
 * given size and attaches a ScanConfigClickListener to each option, kinds 0 to 8. It also attaches
 * a swipe-to-close touch listener and a dismiss listener, and builds both pickers. A picker's
 * choice comes back through PickerSelectionCallback, and its closing through
 * ScanConfigDismissListener. onObjectSelected and onBodySelected turn the chosen label into
 * onConfigChanged(0, n) and enable or disable the fast and high-quality options.
 */
package app.scanconfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.PopwindowModelConfigBinding;

import app.listener.MainPageListener;
import app.dialog.BodyTypePicker;
import app.dialog.ObjectSizePicker;

public class ScanConfigPopup extends PopupWindow {

    public PopwindowModelConfigBinding binding;
    public PopupWindow popup;
    /**
     * Set by showAsDropDown. The touch listener reuses it when resizing during a drag, so the
     * window keeps its horizontal position.
     */
    public int offsetX = 0;
    /**
     * When true, both selection handlers leave the high-quality option disabled.
     */
    public boolean modelLocked;
    /**
     * Not assigned here. ScanPopupDismissListener only checks it against null and casts it to
     * MainPageConfigListenerHolder.
     */
    public DismissCallback listener;
    public ObjectSizePicker objectPicker;
    public BodyTypePicker bodyPicker;
    public Context context;
    public int width;
    public int height;
    /**
     * Every use here casts this to MainPageListener before calling onConfigChanged.
     */
    public ScanModeCallback modeCallback;

    public interface ScanModeCallback {

    }
    public interface DismissCallback {

    }
    public ScanConfigPopup(Context context, int w, int h, ScanModeCallback modeCallback) {
        this.context = context;
        this.width = w;
        this.height = h;
        this.modeCallback = modeCallback;
        binding = PopwindowModelConfigBinding.inflate(LayoutInflater.from(context));

        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The window uses the w and h passed in, not the measured size.
        popup = new PopupWindow(binding.getRoot(), w, this.height);

        binding.ivScanConfigControl.setOnClickListener(new ScanConfigClickListener(this, 0));
        binding.clScanObjObject.setOnClickListener(new ScanConfigClickListener(this, 1));
        binding.clScanObjBody.setOnClickListener(new ScanConfigClickListener(this, 2));
        binding.clFeatureTypeGeometry.setOnClickListener(new ScanConfigClickListener(this, 3));
        binding.clFeatureTypeTexture.setOnClickListener(new ScanConfigClickListener(this, 4));
        binding.clFast.setOnClickListener(new ScanConfigClickListener(this, 5));
        binding.clScanHighQuality.setOnClickListener(new ScanConfigClickListener(this, 6));
        binding.clColorMapped.setOnClickListener(new ScanConfigClickListener(this, 7));
        binding.clNoMapping.setOnClickListener(new ScanConfigClickListener(this, 8));

        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);//点击外部关闭窗口
        popup.setFocusable(true);
        popup.setOnDismissListener(new ScanPopupDismissListener(this));

        // One-element arrays give the touch listener mutable storage for the drag's start and end
        // positions.
        var startY = new float[] {0.0f};
        var endY = new float[] {0.0f};
        popup.setAnimationStyle(R.style.popwindow_animation);
        binding.getRoot().setOnTouchListener(new ScanPopupTouchListener(this, startY , endY));

        objectPicker = new ObjectSizePicker(context, new PickerSelectionCallback(this, 0));
        // Each picker's window gets its own dismiss listener, which undoes the highlight made when
        // that picker was opened.
        objectPicker.popup.setOnDismissListener(new ScanConfigDismissListener(this, 0));

        bodyPicker = new BodyTypePicker(context, new PickerSelectionCallback(this, 1));

        bodyPicker.popup.setOnDismissListener(new ScanConfigDismissListener(this, 1));
    }

    public final void setOptionEnabled(View option, boolean enabled) {
        // Clickability is the enabled flag. A call that matches the current state returns early,
        // so colours are repainted only on a real change.
        if (option.isClickable() == enabled) {
            return;
        }
        int color = context.getColor((enabled)? R.color.black: R.color.scan_config_disable_color);
        // Only clFast and clScanHighQuality are handled; any other view gets past the check and
        // nothing changes.
        if (option.equals(binding.clFast))
        {
            binding.clFast.setClickable(enabled);
            binding.tvScanFast.setTextColor(color);
            binding.ivScanFast.setColorFilter(color);
        }
        else if (option.equals(binding.clScanHighQuality))
        {
            binding.clScanHighQuality.setClickable(enabled);
            binding.tvScanHighQuality.setTextColor(color);
            binding.ivScanHighQuality.setColorFilter(color);
        }
    }
    public final void onBodySelected() {
        // Body modes always re-enable fast first.
        setOptionEnabled(binding.clFast, true);
        ((MainPageListener)modeCallback).onConfigChanged(0, 
                context.getString(R.string.scan_face).equals(binding.tvSelectedBody.getText().toString()) ? 0 : 4);
        // A human body or a locked model forces fast mode. clFast's click handler (kind 5) paints
        // fast blue, turns the still-clickable high-quality option black and reports (2,0); high
        // quality is then greyed out.
        if (context.getString(R.string.scan_human_body).equals(binding.tvSelectedBody.getText().toString()) || modelLocked)
        {
            /// disable hightQualityMode
            binding.clFast.callOnClick();
            setOptionEnabled(binding.clScanHighQuality, false);
        }
        else
        {
            setOptionEnabled(binding.clScanHighQuality, true);
        }
    }

    public final void onObjectSelected() {
        // High quality is available unless the model is locked.
        setOptionEnabled(binding.clScanHighQuality, !modelLocked);
        boolean fast = true;
        // A small object reports (0,1) and selects high quality through its click handler (kind
        // 6), and fast is disabled at the end. Middle reports 2 and large reports 3, with fast
        // left enabled. A label that matches none reports nothing.
        if (binding.tvSelectedObj.getText().toString().equals(context.getString(R.string.scan_small_obj))) {
            ((MainPageListener)modeCallback).onConfigChanged(0,1);
            
            binding.clScanHighQuality.callOnClick();
            fast = false;
        } else if (binding.tvSelectedObj.getText().toString().equals(context.getString(R.string.scan_middle_obj))) {
            ((MainPageListener)modeCallback).onConfigChanged(0,2);
        } else if (binding.tvSelectedObj.getText().toString().equals(context.getString(R.string.scan_large_obj))) {
            ((MainPageListener)modeCallback).onConfigChanged(0,3);
        }
        setOptionEnabled(binding.clFast, fast);
    }

    @Override
    public void dismiss() {
        // Closing the displayed inner window triggers ScanPopupDismissListener.
        popup.dismiss();
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Restores the full width×height, since a drag shrinks the window through update. offsetX
        // centres it: an anchor 1080 wide and a popup 1000 wide give 40.
        popup.update(0,0, width, height);
        offsetX = (anchor.getWidth() - popup.getWidth())/2;
        popup.showAsDropDown(anchor,offsetX,0);
    }
}
