/*
 * Static entry that returns the module's Gson. It fails with NullPointerException rather than
 * handing out null.
 */
package com.example.ayun.workbee.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the module's Gson through Preconditions.checkNotNullFromProvides.
 */
public abstract class GsonProvider implements Factory {
  public static Gson provideGson(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
