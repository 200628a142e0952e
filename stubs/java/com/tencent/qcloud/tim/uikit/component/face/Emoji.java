// Stand-in for Tencent TUIKit, written from the app's calls: one emoji, its text form and its icon.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

public class Emoji {
    private final String filter;
    private final Bitmap icon;

    Emoji(String filter, Bitmap icon) {
        this.filter = filter;
        this.icon = icon;
    }

    /** The text that stands for the emoji in a message, e.g. "[微笑]". */
    public String getFilter() {
        return filter;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
