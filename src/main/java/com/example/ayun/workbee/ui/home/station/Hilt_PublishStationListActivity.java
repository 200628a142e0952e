/*
 * Hooks PublishStationListActivity into Hilt dependency injection. The constructor registers a
 * context-available listener, so inject() runs once the activity first has a context. inject()
 * fetches the component from the lazily created ActivityComponentManager and fills in the
 * activity's members once. When the application holds a Hilt component, onCreate takes the
 * SavedStateHandleHolder from that manager and seeds it with default creation extras if it is
 * invalid. onDestroy clears the holder, and ViewModel creation goes through Hilt's activity
 * factory.
 */
package com.example.ayun.workbee.ui.home.station;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishStationListActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PublishStationListActivity() {
    // Registered in the constructor so the listener exists before the activity first receives a
    // context.
    _initHiltInternal();
  }

  // Injects as soon as a context becomes available.
  private void _initHiltInternal() {
     addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null when the application is not a GeneratedComponentManager, so there is nothing to
    // clear then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void _initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Only an invalid holder receives the default creation extras; a valid one keeps the extras
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this,factory);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection call that throws is not retried by later context
      // events.
      injected = true;
      ((PublishStationListActivityComponent) generatedComponent()).injectPublishStationListActivity((PublishStationListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
