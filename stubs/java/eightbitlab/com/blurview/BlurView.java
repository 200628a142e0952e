// Stand-in for BlurView (eightbitlab.com.blurview), written from the app's calls. Blur rendering
// is not rebuilt: a plain FrameLayout that shows its children unblurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the root to blur; the settings it returns are accepted and unused. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                return this;
            }
        };
    }
}
