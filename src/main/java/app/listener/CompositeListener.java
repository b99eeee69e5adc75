/*
 * Carries a payload and an integer tag behind three callback interfaces. FaqClickListener passes
 * the FAQ activity with tag 0.
 */
package app.listener;

import app.scanconfig.CatalogPopup;
import app.scanconfig.LoadingPopup;
import com.selvalix.crealityscan.widget.OBEGLTextureView;

public final class CompositeListener implements CatalogPopup.CatalogSelectionListener, LoadingPopup.LoadingCallback, OBEGLTextureView.ProjectLoadCallback {

    public final Object payload;
    public final int tag;

    public CompositeListener(Object object, int n) {
        this.tag = n;
        this.payload = object;
    }

}
