/*
 * View helper that reads two flags from XML attributes. Once it is attached under a
 * ConstraintLayout, it copies its own visibility, and adds its elevation to translationZ, on each
 * view that layout.d returns for the first d_3 entries of c.
 */
package view.attrs;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends androidx.constraintlayout.widget.a_2 {

    public boolean applyElevation = false;
    public boolean applyVisibility = false;

    protected ReferencedViewHelper() {
        super(null);
    }

    @Override
    public void f(AttributeSet attrs) {
        super.f(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ToastUtils.helperStyleable);
            int N = a.getIndexCount();
            int i = 0;
            while (i < N) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 13) {
                    applyElevation = true;
                }
                i++;
            }
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing happens unless a flag is set and the parent is a ConstraintLayout; views that
        // come back null are skipped.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent != null && parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < d_3; i++) {
                    View view = layout.d(c[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Only a positive elevation is applied, and it is added to the view's
                        // current translationZ, so 2 plus an elevation of 4 gives 6.
                        if (applyElevation && elevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        d();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        d();
    }
}
