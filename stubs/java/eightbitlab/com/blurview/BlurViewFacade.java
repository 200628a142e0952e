// Stand-in for BlurView (eightbitlab.com.blurview), written from the app's calls: the chained setup
// that BlurView.setupWith returns.
package eightbitlab.com.blurview;

public interface BlurViewFacade {

    BlurViewFacade setBlurRadius(float radius);
}
