/*
 * Implements the render view's frame callback type and keeps the texture observer that created it
 * for the upload task.
 */
package app.listener;

import com.selvalix.crealityscan.widget.OBEGLTextureView;

public class TextureUploadCallback implements OBEGLTextureView.FrameCallback
{
    public final ScanActivityTextureObserver owner;

    public TextureUploadCallback(ScanActivityTextureObserver owner)
    {
        this.owner = owner;
    }
}
