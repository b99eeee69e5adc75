/*
 * Shows a yes-or-no prompt with a message line and OK and Cancel buttons. The Dialog subclass is
 * only a handle: init builds a second Dialog, contentDialog, with the blur theme and places it
 * near the top of the screen, and all showing and closing goes to that inner dialog. A button tap
 * first reports onConfirm or onCancel to the DeleteProjectCallback and then dismisses
 * contentDialog. Its dismiss listener then reports onDismiss to the callback and to any listener
 * passed to setOnDismissListener, so callers set callback before the user can tap.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.callback.DeleteProjectCallback;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DialogCleanModelCacheBinding;

public class CleanModelCacheDialog extends Dialog {

  public Context context;
  public DialogCleanModelCacheBinding binding;
  public DeleteProjectCallback callback;

  /**
   * Leaves the cannot-undo line hidden.
   */
  public CleanModelCacheDialog(Context context, String modelName) {
    super(context);
    init(context, modelName, false);
    this.context = context;
  }

  public CleanModelCacheDialog(Context context, String modelName, boolean showCannotUndo) {
    super(context);
    init(context, modelName, showCannotUndo);
    this.context = context;
  }

  public Dialog contentDialog;

  /**
   * Both constructors call this before the context field is set, so the touch listeners built here
   * capture the context parameter, not the field.
   */
  public final void init(Context context, String modelName, boolean showCannotUndo) {
    // 获取对应的布局文件并进行绑定
    binding = DialogCleanModelCacheBinding.inflate(LayoutInflater.from(context));
    contentDialog = new Dialog(context, R.style.BlurActivityTheme);
    // 设置 Dialog 的内容视图
    contentDialog.setContentView(binding.getRoot());
    contentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // 获取屏幕的宽度和高度
    WindowManager windowManager = getWindow().getWindowManager();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);

    // 获取对话框的布局参数
    WindowManager.LayoutParams layoutParams = contentDialog.getWindow().getAttributes();

    // 设置对话框的位置
    contentDialog.getWindow().setGravity(Gravity.TOP); // 顶部
    layoutParams.x = 0; // 左边偏移量
    // With TOP gravity, y is a downward offset in pixels, so the card sits 600 px below the top
    // edge of the screen.
    layoutParams.y = 600; // 顶部偏移量

    // 应用布局参数
    contentDialog.getWindow().setAttributes(layoutParams);

    // 使用 binding 访问布局文件中的视图
    binding.tvCleanModelCache.setText(modelName);

    // 取消按钮文字加粗
    binding.btnCancel.getPaint().setFakeBoldText(true);
    // Both buttons share one listener, which tells them apart by view id.
    binding.btnCancel.setOnClickListener(clickListener);
    binding.btnOk.setOnClickListener(clickListener);
    // 按钮颜色变化
    binding.btnCancel.setOnTouchListener(new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(@SuppressLint("ClickableViewAccessibility") View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Dims the text while the finger is down and restores it on release; returning false
            // leaves the event to the button, so its click listener still runs.
            binding.btnCancel.setTextColor(context.getColor(R.color.btn_cancel_text_color_transparent));
            break;
          case MotionEvent.ACTION_UP:
            binding.btnCancel.setTextColor(context.getColor(R.color.btn_cancel_text_color));
            break;
          default:
            break;
        }
        return false;
      }
    });
    binding.btnOk.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            binding.btnOk.setTextColor(context.getColor(R.color.btn_ok_text_color_transparent));
            break;
          case MotionEvent.ACTION_UP:
            binding.btnOk.setTextColor(context.getColor(R.color.btn_ok_text_color));
            break;
          default:
            break;
        }
        return false;
      }
    });

    // GONE takes the line out of layout, so the card is shorter when the warning is off.
    if (showCannotUndo) {
      binding.tvCleanModelInfo.setVisibility(View.VISIBLE);
    } else {
      binding.tvCleanModelInfo.setVisibility(View.GONE);
    }

    // Runs for every way contentDialog closes, including a button tap, so onDismiss always comes
    // after onConfirm or onCancel.
    contentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
          callback.onDismiss();
        }
        if (dismissListener != null) {
          dismissListener.onDismiss(CleanModelCacheDialog.this);
        }
      }
    });
  }

  @Override
  public void show() {
    // Shows only contentDialog; the dismiss() override below closes it as well.
    contentDialog.show();
  }


  @Override
  public void dismiss() {
    contentDialog.dismiss();
    // contentDialog is closed first so that its dismiss listener runs; super.dismiss() then also
    // covers the outer dialog.
    super.dismiss();
  }

  public OnDismissListener dismissListener;

  @Override
  public void setOnDismissListener(OnDismissListener listener) {
    // The outer dialog is never shown, so contentDialog's dismiss listener calls this one.
    super.setOnDismissListener(listener);
    dismissListener = listener;
  }

  /**
   * A click on a view with any other id calls neither onConfirm nor onCancel but still closes the
   * dialog.
   */
  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.btn_ok) {
        if (callback != null) {
          callback.onConfirm();
        }
      } else if (id == R.id.btn_cancel) {
        if (callback != null) {
          callback.onCancel();
        }
      }
      contentDialog.dismiss();
    }
  };

}
