package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.db.RegionsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Forwards the context to the module's DAO method and passes the result through Preconditions.checkNotNullFromProvides.
 */
public abstract class RegionsDaoProvider implements Factory {
  public static RegionsDao provideRegionsDao(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideRegionsDao(context));
  }
}
