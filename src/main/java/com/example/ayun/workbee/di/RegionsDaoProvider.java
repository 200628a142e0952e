package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.db.RegionsDao;

/**
 * Forwards the context to the module's DAO method and casts the y4.d_2.d result to RegionsDao.
 */
public abstract class RegionsDaoProvider implements y4.e_2 {
  public static RegionsDao provideRegionsDao(AppModule module, Context context) {
    return (RegionsDao) y4.d_2.d(module.provideRegionsDao(context));
  }
}
