/*
 * Gives WorkersHelpActivity a base class that fills its fields and sets up its view models through
 * an ActivityComponentManager. The constructor registers a context listener that calls inject,
 * which casts the manager's component to WorkersHelpActivity_GeneratedInjector. onCreate then
 * prepares the saved-state holder and onDestroy clears it. One lazily built manager serves every
 * method that needs the component.
 */
package com.example.ayun.workbee.ui.user.service.help;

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

public abstract class Hilt_WorkersHelpActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built once on first use by getComponentManager; volatile so that a reference set under the
   * lock is seen by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once per activity instance, however many times
   * inject is called.
   */
  private boolean injected = false;

  public Hilt_WorkersHelpActivity() {
    super();
    // The listener is registered in the constructor so that it is in place before the activity
    // receives its context, which makes injection part of creation.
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
      // already has.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the fallback for view models the wrapping factory
    // does not build itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersHelpActivity_GeneratedInjector) generatedComponent()).injectWorkersHelpActivity((WorkersHelpActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is null when initSavedStateHandle skipped it, so clearing is conditional.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check inside stops two racing threads from each creating one.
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
