/*
 * Smooth scroller for a RecyclerView whose speed can be changed. It moves only vertically and
 * decelerates onto the target view.
 */
package com.example.ayun.workbee.ui.live.message;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    // Milliseconds to scroll one inch; larger values scroll slower.
    public float speed = 300f;

    public void setSpeed(float speed){
        this.speed = speed;
    }

    public AdjustLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: speed 300 at densityDpi 480 gives 0.625 ms per pixel.
        return speed / displayMetrics.densityDpi;
    }

    // Scrolls only vertically, decelerating onto the target.
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        final int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());

        final int time = calculateTimeForDeceleration(dy);
        if (time > 0) {
            // dy is negated to turn the offset that makes the view visible into a scroll amount. A
            // zero time means no update is made.
            action.update(0, -dy, time, mDecelerateInterpolator);
        }
    }
}
