/*
 * Lets the user edit a model name in a centered card and returns the new name through
 * RenameCallback. As with CleanModelCacheDialog, the Dialog subclass is never shown itself. The
 * constructor builds contentDialog, sizes it, and attaches helper listeners that read this
 * object's public binding, context and callback fields when events arrive. show() opens
 * contentDialog and fills the field with currentName.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import logging.AppConfig;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DialogRenameModelBinding;

public class RenameModelDialog extends Dialog {
    public Context context;
    public DialogRenameModelBinding binding;
    public RenameCallback callback;
    public String currentName;
    public Dialog contentDialog;

    public RenameModelDialog(Context context, String currentName, RenameCallback callback) {
        super(context);
        binding = DialogRenameModelBinding.inflate(LayoutInflater.from(context));
        contentDialog = new Dialog(context, R.style.dialog_rename_project);
        //设置dialog的内容视图
        contentDialog.setContentView(binding.getRoot());
        contentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕的宽度和高度
        WindowManager manager = getWindow().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        //获取对话框布局参数：
        WindowManager.LayoutParams lp = contentDialog.getWindow().getAttributes();
        //设置对话框位置：
        contentDialog.getWindow().setGravity(Gravity.CENTER);
        int rename_dialog_margin_horizontal =
                context.getResources().getDimensionPixelSize(R.dimen.rename_dialog_margin_horizontal);
        // The width is the stored screen width minus the margin on each side; for example, 1080 px
        // with a 48 px margin gives 984 px. The height follows the content.
        lp.width = AppConfig.screenWidth - rename_dialog_margin_horizontal * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //应用到对话框
        contentDialog.getWindow().setAttributes(lp);
        // 设置按钮
        binding.btnCancel.getPaint().setFakeBoldText(true);
        binding.btnCancel.setOnTouchListener(new RenameCancelTouchListener(this));
        binding.btnCancel.setOnClickListener(new RenameButtonClickListener(this, 0));

        binding.btnOk.setOnTouchListener(new RenameOkTouchListener(this));
        binding.btnOk.setOnClickListener(new RenameButtonClickListener(this, 1));


        contentDialog.setOnDismissListener(new RenameDismissListener(this));

        // Index 2 falls to the listener's default branch, which clears the field.
        binding.ivDeleteAllText.setOnClickListener(new RenameButtonClickListener(this, 2));

        binding.edtNewName.addTextChangedListener(new ClearButtonTextWatcher(this));

        // These fields are assigned after the listeners are built. That works because the
        // listeners read them only when an event fires.
        this.context = context;
        this.callback = callback;
        this.currentName = currentName;
    }

    @Override
    public void show() {
        contentDialog.show();
        // Setting the text after show() discards earlier edits each time the dialog opens. It also
        // triggers the watcher, so the clear icon appears for a non-empty name, and the selection
        // then puts the cursor at the end.
        binding.edtNewName.setText(currentName);
        binding.edtNewName.setSelection(binding.edtNewName.getText().length());
    }

    /**
     * onRename receives the typed text only when it is non-empty. onDismiss is called when the
     * user cancels and when the window closes.
     */
    public interface RenameCallback {
        void onRename(String newName);
        void onDismiss();
    }
}
