/*
 * Holds an image URL, an optional video URL and an optional screen Rect for one preview item, and
 * writes them into and reads them back from Android Parcels.
 */
package com.example.ayun.workbee.data.remote;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PhotoInfo implements IThumbViewInfo {

    private Rect mBounds;
    private String url;
    private String videoUrl;
    /**
     * Sets only the image URL, so videoUrl and bounds stay null until their setters run.
     */
    public PhotoInfo(String url) {
        this.url = url;
    }



    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Rebuilds each item through the Parcel constructor, while newArray only returns an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel source) {
            return new PhotoInfo(source);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes url, then bounds, then videoUrl, and the Parcel constructor reads them back in this
     * same order, so any change must be made in both places. A null Rect is written and read back
     * as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }
    /**
     * The video URL comes first and the image URL second, the reverse of the order used in the
     * parcel.
     */
    public PhotoInfo(String videoUrl, String url) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    public PhotoInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

}
