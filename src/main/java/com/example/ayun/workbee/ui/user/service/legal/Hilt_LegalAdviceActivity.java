/*
 * Gives LegalAdviceActivity a base class that fills its fields and supplies view model factories
 * through a per-activity ActivityComponentManager. Creation runs in order: the constructor adds a
 * context listener, the listener calls inject once, and onCreate fetches and primes a
 * SavedStateHandleHolder. onDestroy releases that holder after the superclass has finished tearing
 * down. All component access goes through getComponentManager, so the manager is created lazily
 * and only once.
 */
package com.example.ayun.workbee.ui.user.service.legal;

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

public abstract class Hilt_LegalAdviceActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Read without the lock on the fast path; volatile makes the write in getComponentManager
   * visible to those reads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector call, so an inject call made while injection is running
   * returns at once.
   */
  private boolean injected = false;

  public Hilt_LegalAdviceActivity() {
    super();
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
    // When the application does not implement GeneratedComponentManager, the holder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Runs after super.onCreate, so getDefaultViewModelCreationExtras reflects the activity's
      // current state.
      if (savedStateHandleHolder.isInvalid()) {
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

  /**
   * Called only from getComponentManager, once per instance; it is public and non-final, so a
   * subclass can return a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models the wrapper does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LegalAdviceActivity_GeneratedInjector) generatedComponent()).injectLegalAdviceActivity((LegalAdviceActivity) UnsafeCasts.unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The second null check inside the lock stops a thread that waited on the lock from replacing
    // a manager another thread already built.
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
