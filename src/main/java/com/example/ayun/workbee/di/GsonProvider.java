package com.example.ayun.workbee.di;

import com.google.gson.Gson;

/**
 * Passes the module's Gson through y4.d_2.d and casts the result to Gson.
 */
public abstract class GsonProvider implements y4.e_2 {
  public static Gson provideGson(AppModule module) {
    return (Gson) y4.d_2.d(module.provideGson());
  }
}
