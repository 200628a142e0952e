// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.Configuration), written from the app's calls.
package com.qiniu.android.storage;

public final class Configuration {
    /** Seconds. */
    final int connectTimeout;
    /** Seconds. */
    final int responseTimeout;
    /** Uploads running at once. */
    final int concurrentTaskCount;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        concurrentTaskCount = builder.concurrentTaskCount;
    }

    public static final class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 30;
        private int concurrentTaskCount = 3;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** The scheme comes from the upload address (UploadManager.uploadUrl), so this has no effect. */
        public Builder useHttps(boolean useHttps) {
            return this;
        }

        /** Each file goes up in one request (resumable block upload is not rebuilt), so this has no effect. */
        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            concurrentTaskCount = count;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
