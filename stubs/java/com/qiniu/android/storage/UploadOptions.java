// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UploadOptions), written from the app's
// calls: the app passes none (null), so it has no options to offer.
package com.qiniu.android.storage;

public final class UploadOptions {
}
