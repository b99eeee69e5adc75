/*
 * Shows a device information layout in a plain dialog whose window background is transparent, so
 * only the layout's own shape is visible.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.selvalix.crealityscan.databinding.DialogDeviceInfoBinding;

public class DeviceInfoDialog extends Dialog {
  public DialogDeviceInfoBinding binding;

  public DeviceInfoDialog(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    binding = DialogDeviceInfoBinding.inflate(LayoutInflater.from(context));
    // binding is public so that callers can fill its views after construction.
    setContentView(binding.getRoot());
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

}
