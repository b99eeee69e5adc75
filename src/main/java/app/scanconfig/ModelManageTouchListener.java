/*
 * Opens the rename/delete menu for one row of the model list when that row's manage icon is
 * pressed. On a press it tints the icon blue and creates a SimpleManageProjectDialog. The dialog
 * is wired to a ModelNameDialogListener, which reaches back through this listener to the row's
 * holder, position and item. The dialog is then shown, moved to the right edge at the finger's
 * height, and given the row's current name.
 */
package app.scanconfig;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvalix.crealityscan.R;

import bean.ProjectBean;
import app.dialog.SimpleManageProjectDialog;

public class ModelManageTouchListener implements View.OnTouchListener {

    public final ModelListAdapter owner;
    public final int position;
    public final ModelListAdapter.ViewHolder holder;
    public final ProjectBean item;
    public ModelManageTouchListener(ModelListAdapter owner, ModelListAdapter.ViewHolder holder, int position, ProjectBean item){
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press acts. Returning true for every event consumes it, so the view's own click
        // handling never runs.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.binding.ivModeManage.setColorFilter(owner.context.getColor(R.color.model_manage_icon_blue));

            var simpleManageProjectDialog = new SimpleManageProjectDialog(owner.context);
            simpleManageProjectDialog.callback = new ModelNameDialogListener(this, simpleManageProjectDialog);
            simpleManageProjectDialog.show();

            // The window is adjusted after show(), once the dialog's window and its attributes
            // exist.
            Window dialogWindow = simpleManageProjectDialog.getWindow();
            dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
            WindowManager.LayoutParams params = simpleManageProjectDialog.getWindow().getAttributes();
            int margin = owner.context.getResources().getDimensionPixelSize(R.dimen.main_page_header_border_margin_right);
            // With RIGHT gravity, x counts inward from the right edge; here it is the margin minus
            // the window's width attribute.
            params.x = - params.width + margin;
            // Raw Y is in screen coordinates, so with TOP gravity the dialog's top lines up with
            // the touch point.
            params.y = (int)(event.getRawY());
            dialogWindow.setAttributes(params);
            simpleManageProjectDialog.modelName = holder.binding.tvModelName.getText().toString();
        }
        return true;
    }
}
