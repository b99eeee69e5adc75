/*
 * Hides the main page's blurred background view whenever the dialog this listener is attached to
 * is dismissed.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.View;

import com.selvalix.crealityscan.ui.MainPageActivity;

public class MainPageDismissListener implements DialogInterface.OnDismissListener
{
    public final MainPageActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        activity.binding.ivBgBlur.setVisibility(View.GONE);
    }

    public MainPageDismissListener(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
