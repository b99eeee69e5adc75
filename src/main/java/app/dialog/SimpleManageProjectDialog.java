/*
 * Offers rename and delete actions for a model known only by name, in a small dialog. Set
 * modelName and callback before show(). Dialog runs onCreate on the first show(), where it
 * inflates the layout and routes both labels to onClick. onClick passes modelName to a
 * RenameModelDialog or to a delete prompt built with CleanModelCacheDialog, then dismisses this
 * dialog. The child's outcome reaches the ModelNameCallback as onRename, onDelete or onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import app.callback.DeleteProjectCallback;
import app.callback.ModelNameCallback;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DialogSimpleManageProjectBinding;

public class SimpleManageProjectDialog extends Dialog implements View.OnClickListener {

  public DialogSimpleManageProjectBinding binding;
  public Context context;
  /**
   * Empty by default, so if no name is set the rename field starts blank and the delete message
   * shows a blank name.
   */
  public String modelName= "";
  public ModelNameCallback callback;

  public SimpleManageProjectDialog(Context context) {
    super(context);
    this.context = context;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DialogSimpleManageProjectBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    binding.tvRename.setOnClickListener(this);
    binding.tvDeleteModel.setOnClickListener(this);

    // Runs as soon as either child opens, because onClick ends with dismiss(), and the child later
    // sends its own onDismiss.
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
          callback.onDismiss();
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_rename) {
      // Blue marks the chosen action, and the rename child's onDismiss sets it back to black.
      binding.tvRename.setTextColor(context.getColor(R.color.svg_icon_blue));
      RenameModelDialog renameModelDialog =
              new RenameModelDialog(context, modelName, new RenameModelDialog.RenameCallback() {
                @Override
                public void onRename(String name) {
                  if (callback != null) {
                    callback.onRename(name);
                  }
                }

                @Override
                public void onDismiss() {
                  binding.tvRename.setTextColor(context.getColor(R.color.black));
                  if (callback != null) {
                    callback.onDismiss();
                  }
                }
              });
      renameModelDialog.show();
    } else if (id == R.id.tv_delete_model) {
      binding.tvDeleteModel.setTextColor(context.getColor(R.color.svg_icon_blue));
      CleanModelCacheDialog cleanModelCacheDialog = new CleanModelCacheDialog(context,
              context.getString(R.string.delete_project_info, modelName));
      // Unlike in ManageProjectDialog, cancel here also reports onDismiss. Both cancel and confirm
      // reset the label to the unchecked color rather than to black.
      cleanModelCacheDialog.callback = new DeleteProjectCallback() {
        @Override
        public void onCancel() {
          binding.tvDeleteModel.setTextColor(context.getColor(R.color.text_not_checked_color));
          if (callback != null) {
            callback.onDismiss();
          }
        }

        @Override
        public void onConfirm() {
          binding.tvDeleteModel.setTextColor(context.getColor(R.color.text_not_checked_color));
          if (callback != null) {
            callback.onDelete();
          }
        }

        @Override
        public void onDismiss() {
          if (callback != null) {
            callback.onDismiss();
          }
        }
      };
      cleanModelCacheDialog.show();
    } else {
      // Taps on any other view return before dismiss(), so the dialog stays open.
      return;
    }
    dismiss();
  }
}
