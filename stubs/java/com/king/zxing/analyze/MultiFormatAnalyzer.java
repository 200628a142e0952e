// Stand-in for zxing-lite (com.king.zxing.analyze.MultiFormatAnalyzer), written from the app's calls:
// decodes a frame's luminance with zxing core, in the area and with the hints of its DecodeConfig.
// The camera is a device and is not rebuilt, so no frame reaches it in a run here.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    @Override
    public Result analyze(byte[] luminance, int width, int height) {
        int left = 0, top = 0, w = width, h = height;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            left = Math.max(0, Math.min(width - size, (width - size) / 2 + config.getAreaRectHorizontalOffset()));
            top = Math.max(0, Math.min(height - size, (height - size) / 2 + config.getAreaRectVerticalOffset()));
            w = size;
            h = size;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, left, top, w, h, false);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(config.getHints());
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        }
    }
}
