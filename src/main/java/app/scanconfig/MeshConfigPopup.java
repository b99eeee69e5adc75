/*
 * Builds a small mesh-settings popup for hole filling, sealing and output format, seeded from
 * ScanSettings and shown near the bottom of the screen, centred horizontally. The constructor
 * inflates the layout and measures it so its width is known before it is shown. It then wraps the
 * layout in an inner PopupWindow, which showAsDropDown displays instead of the window this class
 * extends. Finally it attaches the three radio-group listeners and checks the buttons that match
 * the stored settings.
 */
package app.scanconfig;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.PopupWindowMeshConfigBinding;

import logging.AppConfig;
import logging.Logger;
import util.ScanSettings;

public class MeshConfigPopup extends PopupWindow {
    /**
     * Receives changes as (type, value). It is not assigned here, so it stays null until a caller
     * sets it.
     */
    public MeshConfigCallback callback;
    public PopupWindowMeshConfigBinding binding;
    /**
     * The window that is actually displayed; showAsDropDown positions this one, not the
     * PopupWindow this class extends.
     */
    public PopupWindow popup;

    public Context context;
    public interface MeshConfigCallback {
        void onMeshConfigChanged(int type, int value);
    }
    public MeshConfigPopup(Context context, int w, int h){
        this.context = context;
        binding = PopupWindowMeshConfigBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();
        // Unspecified measure specs make the root report its natural size;
        // showAsDropDown reads getMeasuredWidth for centring. Before layout, getBottom and
        // getHeight in the log are still zero.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        Logger.log(binding.getRoot().getMeasuredHeight()+","+view.getBottom()+","+ view.getHeight());


        // The listeners are attached before the setChecked calls below, so restoring the saved
        // state can already notify them.
        binding.rgMeshConfigFillHole.setOnCheckedChangeListener(new FillHoleCheckListener(this));
        binding.rgMeshConfigSeal.setOnCheckedChangeListener(new SealCheckListener(this));
        binding.rgMeshConfigFormat.setOnCheckedChangeListener(new FormatCheckListener(this));

        boolean isFillHoleEnabled = ScanSettings.isFillHoleEnabled(context);
        binding.rbMeshConfigFillHoleOn.setChecked(isFillHoleEnabled);
        binding.rbMeshConfigFillHoleOff.setChecked(!isFillHoleEnabled);

        boolean isSealEnabled = ScanSettings.isSealEnabled(context);
        binding.rbMeshConfigClosed.setChecked(isSealEnabled);
        binding.rbMeshConfigUnclosed.setChecked(!isSealEnabled);

        // Stored format codes map 0 to STL, 1 to OBJ and 2 to PLY. Any other value leaves all
        // three buttons unchecked.
        int format = ScanSettings.getMeshFormat(context);
        binding.rbMeshConfigFormatStl.setChecked(format == 0);
        binding.rbMeshConfigFormatObj.setChecked(1 == format);
        binding.rbMeshConfigFormatPly.setChecked(2 == format);
    }

    @Override
    public void showAsDropDown(View parent){
        int margin = context.getResources().getDimensionPixelSize(R.dimen.mesh_config_window_margin_bottom);
        // Centres the measured width on the screen: a 1080-pixel screen and a 600-pixel popup give
        // x = 240.
        int x = (AppConfig.screenWidth - binding.getRoot().getMeasuredWidth())/2;
        // Screen height minus the anchor's top; getTop is measured against the anchor's own parent
        // layout, not the screen.
        int h = AppConfig.screenHeight - parent.getTop();
        // Screen 2400, parent top 2000, height 100, margin 20 give y = 400 + 100 + 20 = 520: the
        // popup's bottom edge sits 520 above the bottom of the screen.
        int y = h + parent.getHeight() + margin;
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.START,x,y);
    }

}
