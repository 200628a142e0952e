// Stand-in for ZoomPreviewPicture (com.previewlibrary.GPreviewBuilder), written from the app's calls:
// start() opens GPreviewActivity on the chosen images at the current index. The zoom-in/out animation
// from the thumbnail and the drag-to-close gesture are not rebuilt.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(GPreviewActivity.EXTRA_IMAGES, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        return this;
    }

    /** Whether one tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.EXTRA_TAP_CLOSES, singleFling);
        return this;
    }

    /** The drag-to-close gesture is not rebuilt: accepted and without effect. */
    public GPreviewBuilder isDisableDrag(boolean disableDrag, float sensitivity) {
        return this;
    }

    /** The single-image display style is not rebuilt: accepted and without effect. */
    public GPreviewBuilder setSingleShowType(boolean singleShow) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
