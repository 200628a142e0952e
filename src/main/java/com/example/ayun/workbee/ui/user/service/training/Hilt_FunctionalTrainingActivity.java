/*
 * Gives FunctionalTrainingActivity a base class that fills its fields and sets up its view models
 * through an ActivityComponentManager. A context listener set up in the constructor calls inject,
 * which casts the manager's component to FunctionalTrainingActivity_GeneratedInjector and calls it
 * at most once. After super.onCreate, the activity links and primes a SavedStateHandleHolder, and
 * onDestroy clears it. One manager per instance, created lazily under a lock, backs injection,
 * generatedComponent and the saved-state setup.
 */
package com.example.ayun.workbee.ui.user.service.training;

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

public abstract class Hilt_FunctionalTrainingActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Null until the first getComponentManager call; volatile for the lock-free read there.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Blocks a second injection of the same instance.
   */
  private boolean injected = false;

  public Hilt_FunctionalTrainingActivity() {
    super();
    // Registering here, before any context exists, makes sure inject runs when the context first
    // becomes available.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // If the application is not a GeneratedComponentManager, no holder is fetched and the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder gets the activity's default creation extras; a valid one is left
        // as it is.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays available as the fallback for view models outside the wrapper's
    // reach.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FunctionalTrainingActivity_GeneratedInjector) generatedComponent()).injectFunctionalTrainingActivity((FunctionalTrainingActivity) UnsafeCasts.unsafeCast(this));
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
    // Skips clearing when no holder was set during onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the first check avoids the lock on later calls, and the second
    // prevents duplicate creation when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
