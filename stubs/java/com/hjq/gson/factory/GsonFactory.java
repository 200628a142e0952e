// Stand-in for GsonFactory (com.hjq.gson.factory), written from the app's calls: one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static final Gson SINGLETON = new Gson();

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        return SINGLETON;
    }
}
