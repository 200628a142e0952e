/*
 * Static helpers that take bits 8–15 of an int and queue a Runnable for a View's next animation
 * frame; each earlier method delegates to the one after it.
 */
package app.animation;

import android.view.View;

public abstract class AnimationHelper {

    public static int getSecondByte(int value) {
        return extractSecondByte(value);
    }

    public static int extractSecondByte(int value) {
        // Example: 0x1234 masks to 0x1200, then shifts to 0x12, so the result is always 0–255.
        return (value & 0xFF00) >> 8;
    }

    public static void postOnNextFrame(View animationView, Runnable task) {
        postOnAnimation(animationView, task);
    }

    public static void postOnAnimation(View animationView, Runnable task) {
        // Runs the task on the UI thread at the next animation frame.
        animationView.postOnAnimation(task);
    }
}
