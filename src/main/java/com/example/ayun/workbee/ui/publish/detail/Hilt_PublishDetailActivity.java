/*
 * Base for the publish detail screen that injects its fields once a context exists and supplies
 * Hilt's view-model factory. A listener added in the constructor calls inject, which casts the
 * lazily created activity component to PublishDetailInjector and passes this activity.
 * componentManagerInstance holds the one manager used for injection and for the saved-state
 * holder. onCreate wires that holder only when the application is a component manager, and
 * onDestroy clears it.
 */
package com.example.ayun.workbee.ui.publish.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManagerInstance publishes a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a re-entrant or repeated inject returns without injecting
   * again.
   */
  private boolean injected = false;

  public Hilt_PublishDetailActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      PublishDetailInjector injector = ((PublishDetailInjector) (generatedComponent()));
      // UnsafeCasts.unsafeCast gives up the compile-time type check; at runtime the instance must
      // be a PublishDetailActivity or the explicit cast fails.
      injector.injectPublishDetailActivity((PublishDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInstance() {
    // The first check avoids locking once the manager exists; the second stops two threads from
    // both creating one.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Only when the application hosts the components: fetch the holder and, if its check
    // passes, hand it this activity's default creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if the application was not a component manager when onCreate ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
