/*
 * Offers rename and delete actions for one project in a small dialog. Dialog runs onCreate on the
 * first show(); there it inflates the layout, shows the project's scan time and routes both labels
 * to onClick. Tapping a label turns it blue, opens a RenameModelDialog or a CleanModelCacheDialog,
 * and then dismisses this dialog. The child dialog's outcome reaches the ModelNameCallback as
 * onRename, onDelete or onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import bean.ProjectBean;
import app.callback.DeleteProjectCallback;
import app.callback.ModelNameCallback;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DialogManageProjectBinding;

public class ManageProjectDialog extends Dialog implements View.OnClickListener {

  public DialogManageProjectBinding binding;
  public Context context;
  public ModelNameCallback callback;
  /**
   * project must be set before show(), because onCreate reads project.time and onClick reads
   * project.name.
   */
  public ProjectBean project;

  public ManageProjectDialog(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding stays null until this runs, so no code may touch it before the first show().
    binding = DialogManageProjectBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    binding.tvRenameModel.setOnClickListener(this);
    binding.tvDeleteProject.setOnClickListener(this);

    binding.tvProjectCreateTime.setText(context.getString(R.string.text_scan_time, project.time));
    // onClick ends with dismiss(), so this listener fires as soon as either child dialog opens;
    // the child calls callback.onDismiss again when it closes.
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
    if (id == R.id.tv_rename_model) {
      // The blue color marks the chosen action, and the rename child's onDismiss sets it back to
      // black.
      binding.tvRenameModel.setTextColor(context.getColor(R.color.svg_icon_blue));
      RenameModelDialog renameModelDialog =
          new RenameModelDialog(context, project.name, new RenameModelDialog.RenameCallback() {
            @Override
            public void onRename(String name) {
              if (callback != null) {
                callback.onRename(name);
              }
            }

            @Override
            public void onDismiss() {
              binding.tvRenameModel.setTextColor(context.getColor(R.color.black));
              if (callback != null) {
                callback.onDismiss();
              }
            }
          });
      renameModelDialog.show();
    } else if (id == R.id.tv_delete_project) {
      binding.tvDeleteProject.setTextColor(context.getColor(R.color.svg_icon_blue));
      CleanModelCacheDialog cleanModelCacheDialog = new CleanModelCacheDialog(context,
          context.getString(R.string.delete_project_info, project.name));
      // Cancel and confirm both reset the label color, and only confirm asks the callback to
      // delete. The child's own dismiss listener then sends onDismiss.
      cleanModelCacheDialog.callback = new DeleteProjectCallback() {
        @Override
        public void onCancel() {
          binding.tvDeleteProject.setTextColor(context.getColor(R.color.black));
        }

        @Override
        public void onConfirm() {
          binding.tvDeleteProject.setTextColor(context.getColor(R.color.black));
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
