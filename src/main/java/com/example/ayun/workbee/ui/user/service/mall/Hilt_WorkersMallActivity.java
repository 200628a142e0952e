/*
 * Gives WorkersMallActivity a base class that fills its fields and sets up its view models through
 * an ActivityComponentManager. Once a context is available, the registered listener calls inject,
 * which casts the shared component to WorkersMallActivity_GeneratedInjector. onCreate links a
 * SavedStateHandleHolder when the application implements GeneratedComponentManager, and onDestroy
 * clears it. The single lazily built manager holds the state that inject, generatedComponent and
 * the saved-state setup all share.
 */
package com.example.ayun.workbee.ui.user.service.mall;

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

public abstract class Hilt_WorkersMallActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Stays null until the first getComponentManager call; after that every caller gets this same
   * instance.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once per instance; later inject calls do nothing.
   */
  private boolean injected = false;

  public Hilt_WorkersMallActivity() {
    super();
    // Must run in the constructor so the listener exists before the context arrives; adding it
    // later could miss injection.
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
    // With any other application type the holder stays null, and onDestroy then skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // The holder gets the default creation extras only when it reports itself invalid.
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
    // The superclass factory is passed in as the delegate, so view models it can build still work.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersMallActivity_GeneratedInjector) generatedComponent()).injectWorkersMallActivity((WorkersMallActivity) UnsafeCasts.unsafeCast(this));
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
    // The null check covers the case where initSavedStateHandle set no holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking avoids taking the lock on every call once the manager exists, while
    // still creating just one manager.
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
