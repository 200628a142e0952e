// Stand-in for XToast (com.hjq.xtoast), written from the app's calls: adds the given layout as a
// window over the activity and removes it after the duration.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Inflates the layout and fills its message text. On show(), adds the layout as a centred window
 * of the activity that takes no focus or touch, then removes it on the main thread once the
 * duration passes. A finishing or destroyed activity shows nothing.
 */
public class XToast {

    private final Activity activity;
    private View contentView;
    private int duration = 2000;

    public XToast(Activity activity) {
        this.activity = activity;
    }

    public XToast setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return this;
    }

    /** Sets the text of the layout's android:id/message view, or else of its first TextView. */
    public XToast setText(CharSequence text) {
        View message = contentView.findViewById(android.R.id.message);
        TextView textView = message instanceof TextView ? (TextView) message : firstTextView(contentView);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    /** How long the window stays, in milliseconds. */
    public XToast setDuration(int millis) {
        duration = millis;
        return this;
    }

    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        View view = contentView;
        windowManager.addView(view, params);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        }, duration);
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
