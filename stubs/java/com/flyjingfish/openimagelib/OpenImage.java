// Stand-in for OpenImage (com.flyjingfish.openimagelib.OpenImage), written from the app's calls:
// show() opens OpenImageActivity on the given images, at the first one. The zoom animation from the
// clicked thumbnail is not rebuilt, so the thumbnail and its scale type are accepted without effect.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.enums.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpenImage {
    private final Context context;
    private final ArrayList<String> urls = new ArrayList<>();

    private OpenImage(Context context) {
        this.context = context;
    }

    /** With no context (no activity found) show() does nothing. */
    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickImageView(ImageView imageView) {
        return this;
    }

    /** Opens without a thumbnail to zoom from. */
    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        return setImageUrlList(Collections.singletonList(url), type);
    }

    public OpenImage setImageUrlList(List<String> list, MediaType type) {
        urls.clear();
        urls.addAll(list);
        return this;
    }

    public void show() {
        if (context == null) return;
        Intent intent = new Intent(context, OpenImageActivity.class).putStringArrayListExtra(OpenImageActivity.EXTRA_URLS, urls);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
