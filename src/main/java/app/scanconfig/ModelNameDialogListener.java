/*
 * Carries out the choices made in the project-management dialog for one list row, and every path
 * closes the dialog. Rename updates the row's text, the view model and the adapter's item. Delete
 * shows a loading popup that outside touches cannot close, then queues a ProjectDeleteTask on the
 * project manager's executor; the result arrives through ProjectDeleteCallback. Dismiss restores
 * the icon tint that ModelManageTouchListener set.
 */
package app.scanconfig;

import com.selvalix.crealityscan.R;

import app.project.ProjectDeleteTask;
import app.dialog.SimpleManageProjectDialog;
import app.callback.ModelNameCallback;

public class ModelNameDialogListener implements ModelNameCallback {

    public final ModelManageTouchListener parent;
    public final SimpleManageProjectDialog dialog;

    public ModelNameDialogListener(ModelManageTouchListener parent, SimpleManageProjectDialog dialog){
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onRename(String name) {
        // The visible text, the stored project and the in-memory item are all updated, so the row
        // stays consistent without reloading the list.
        parent.holder.binding.tvModelName.setText(name);
        parent.owner.viewModel.renameProject(parent.item.projectPath, name);
        parent.owner.items.get(parent.position).name = name;
        dialog.dismiss();
    }

    @Override
    public void onDelete() {
        var position = parent.position;
        // The position was captured when the row was bound. If the list has since shrunk below it,
        // the deletion is skipped, but the dialog is still dismissed.
        if (position < parent.owner.items.size()) {
            // Recorded on the adapter before the task is queued, so it is in place before any
            // result can arrive.
            parent.owner.deletePosition = position;
            var builder = new LoadingPopup.LoadingPopupBuilder(parent.owner.context);
            builder.message = parent.owner.context.getString(R.string.delete_project_notice);
            // Outside touches cannot close this popup, so it stays up while the delete runs.
            builder.outsideTouchable = false;
            parent.owner.loadingPopup = builder.build();
            parent.owner.loadingPopup.show();

            var path = parent.owner.items.get(position).projectPath;
            var projectManager = parent.owner.viewModel.projectManager;
            projectManager.executor.execute(new ProjectDeleteTask(projectManager, path, new ProjectDeleteCallback(parent.owner)));
        }
        dialog.dismiss();
    }

    @Override
    public void onDismiss() {
        parent.holder.binding.ivModeManage.setColorFilter(parent.owner.context.getColor(R.color.model_unchecked_color));
        dialog.dismiss();
    }
}
