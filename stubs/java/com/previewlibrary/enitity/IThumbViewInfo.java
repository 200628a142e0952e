// Stand-in for ZoomPreviewPicture (com.previewlibrary.enitity.IThumbViewInfo), written from the app's calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image to preview: its address, the bounds of its thumbnail on screen, and a video address. */
public interface IThumbViewInfo extends Parcelable {
    Rect getBounds();

    String getUrl();

    String getVideoUrl();
}
