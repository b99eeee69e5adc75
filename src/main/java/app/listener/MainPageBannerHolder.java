/*
 * Implements the banner click listener type and keeps the main page activity it was constructed
 * with.
 */
package app.listener;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.view.MainBannerLayout;

public class MainPageBannerHolder implements MainBannerLayout.BannerClickListener
{
    public final MainPageActivity activity;

    public MainPageBannerHolder(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
