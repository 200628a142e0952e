// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView), written from the app's calls: a
// ViewFlipper that cycles the given texts, one line each, and reports the one that is clicked.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows [texts] one after another, from the first. */
    public void startWithList(List<? extends CharSequence> texts) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TextView text = new TextView(getContext());
            text.setText(texts.get(i));
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position, text);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (texts.size() > 1) startFlipping();
    }
}
