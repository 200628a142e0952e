// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout), written from
// the app's calls: one wheel of options; turning it reports the option that comes to the middle.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private final List<Object> data = new ArrayList<>();
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) listener.onOptionSelected(newValue, data.get(newValue));
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    /** Shows [list]; the position stays where it was if the new list still has it. */
    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        int position = Math.min(wheelView.getValue(), Math.max(0, labels.length - 1));
        // the labels must fit the range whenever it changes: drop them before resizing
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(Math.max(0, labels.length - 1));
        wheelView.setDisplayedValues(labels.length > 0 ? labels : null);
        wheelView.setValue(position);
    }

    /** Turns the wheel to [position] without reporting it. */
    public void setDefaultPosition(int position) {
        wheelView.setValue(position);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
