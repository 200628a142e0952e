// Stand-in for zxing-lite (com.king.zxing.DecodeConfig), written from the app's calls: the zxing hints
// and the part of a frame to decode. The camera is a device and is not rebuilt, so no frame is decoded
// with them here.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        return this;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        return this;
    }

    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        return this;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        return this;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        return this;
    }
}
