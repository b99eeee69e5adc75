/*
 * Shows a custom toast whose view is inflated from the ob_toast layout and holds the given text;
 * showToast only forwards to show.
 */
package toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.selvalix.crealityscan.databinding.ObToastBinding;

/**
 * Shows a message in the app's toast view (ob_toast: icon and message).
 */
public class ToastUtils {

    public static void show(Context context, String message, int duration) {
        // A new view is inflated on every call, so two toasts never share a view.
        ObToastBinding binding = ObToastBinding.inflate(LayoutInflater.from(context));
        binding.tvToastMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.show();
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }
}
