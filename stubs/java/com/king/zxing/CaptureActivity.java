// Stand-in for zxing-lite (com.king.zxing.CaptureActivity), written from the app's calls: shows the
// subclass's layout (getLayoutId) in place of the camera preview; the camera is a device and is not
// rebuilt, so scan results come only from what the subclass decodes itself (CodeUtils.parseCode).
package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    /** The torch switch; there is no torch here, so it stays null. */
    protected View ivFlashlight;
    private CameraScan cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(new FrameLayout(this));
        }
        initCameraScan();
    }

    /** The screen's layout; 0 shows a plain empty view. */
    public int getLayoutId() {
        return 0;
    }

    public void initCameraScan() {
        cameraScan = new CameraScan();
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    public void onScanResultFailure() {
    }
}
