// Stand-in for zxing-lite (com.king.zxing.DecodeConfig), written from the app's calls: the zxing hints
// and the part of a frame that the analyzer decodes.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.QR_CODE_HINTS;
    private boolean fullAreaScan = true;
    private float areaRectRatio = 0.8f;
    private int areaRectVerticalOffset;
    private int areaRectHorizontalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** Decode the whole frame, or only the centred square of areaRectRatio of its shorter side. */
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        this.areaRectVerticalOffset = offset;
        return this;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        this.areaRectHorizontalOffset = offset;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }
}
