/*
 * Base for the job detail screen that fills its injected fields once a context exists and lets
 * Hilt build its view models. A listener added in the constructor calls inject, which casts the
 * lazily created activity component to JobDetailInjector and passes this activity to it. onCreate
 * sets up the saved-state holder only when the application is itself a component manager, and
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

public abstract class Hilt_JobDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in componentManagerInstance hands other threads a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_JobDetailActivity() {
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
      // Throws ClassCastException if the component does not implement JobDetailInjector.
      JobDetailInjector injector = ((JobDetailInjector) (generatedComponent()));
      injector.injectJobDetailActivity((JobDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInstance() {
    // The unlocked check is the fast path; the second check under the lock keeps two racing
    // threads from each creating a manager.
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
    // Stays null when the application is not a component manager, because
    // initSavedStateHandleHolder then skips the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
