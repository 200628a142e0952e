/*
 * Base class for ShareSearchGroupListActivity that wires it into Hilt. The constructor registers a
 * context listener whose callback runs inject, which fetches the component from a lazily built
 * ActivityComponentManager and hands this activity to ShareSearchGroupListActivityComponent. After
 * super.onCreate, the same manager provides a SavedStateHandleHolder that onDestroy clears.
 * ViewModels are built by a factory wrapping the inherited default.
 */
package com.example.ayun.workbee.ui.share;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ShareSearchGroupListActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, inject returns without touching the component, so injection runs at most once per
   * instance.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ShareSearchGroupListActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Public and not final, so a subclass may return another manager; here only
   * getActivityComponentManager calls it, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // The holder is set only when the application also implements GeneratedComponentManager. Otherwise it stays null
      // and onDestroy skips it.
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are filled only while the holder reports itself invalid, so a holder that is
        // already filled is left as it is.
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  // Creates the component manager lazily, at most once.
  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in with this activity, so DefaultViewModelFactories builds
    // on it instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a nested call to inject made during injection returns at
      // once.
      injected = true;
      ((ShareSearchGroupListActivityComponent) generatedComponent()).injectShareSearchGroupListActivity((ShareSearchGroupListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager or onCreate never ran.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
