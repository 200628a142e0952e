// Stand-in for zxing-lite (com.king.zxing.CameraScan), written from the app's calls. The camera is a
// device and is not rebuilt: no frame is ever taken, so the settings have nothing to act on and the
// analyzer and the result callback are never called from here.
package com.king.zxing;

import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class CameraScan {

    /** Gets what the analyzer decoded from a frame. */
    public interface OnScanResultCallback {
        /** Answers true when the result is taken (scanning stops). */
        boolean onScanResultCallback(Result result);

        /** A frame was analysed without a result. */
        default void onScanResultFailure() {
        }
    }

    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        return this;
    }

    public CameraScan setNeedTouchZoom(boolean needTouchZoom) {
        return this;
    }

    public CameraScan setDarkLightLux(float lux) {
        return this;
    }

    public CameraScan setBrightLightLux(float lux) {
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        return this;
    }

    public CameraScan bindFlashlightView(View flashlightView) {
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        return this;
    }
}
