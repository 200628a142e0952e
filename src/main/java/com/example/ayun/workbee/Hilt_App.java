/*
 * Application base that owns one component manager and injects App's fields once, at the start of
 * onCreate. The manager builds its component through the supplier, which wraps this application in
 * an ApplicationContextModule. Both generatedComponent and componentManager return results from
 * that same manager.
 */
package com.example.ayun.workbee;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .appContextModule(new ApplicationContextModule(Hilt_App.this))  .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so App's fields are already set when
    // Application.onCreate and any later code read them.
    hiltInternalInject();
    super.onCreate();
  }

  private boolean injected = false;

  public void hiltInternalInject(){
    // The flag makes repeated calls a no-op, so fields are assigned at most once.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
