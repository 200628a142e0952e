// Stand-in for AndroidPicker's wheel (com.github.gzuliyujiang.wheelview.widget.WheelView), written from
// the app's calls: the framework's NumberPicker wheel, showing the options' text.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** The position of the option in the middle of the wheel. */
    public int getCurrentPosition() {
        return getValue();
    }
}
