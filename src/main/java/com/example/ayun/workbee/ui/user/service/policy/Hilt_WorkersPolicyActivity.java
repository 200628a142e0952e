/*
 * Gives WorkersPolicyActivity a base class that fills its fields and sets up its view models
 * through an ActivityComponentManager. The constructor adds a listener that calls inject when a
 * context becomes available; inject casts the manager's component to
 * WorkersPolicyActivity_GeneratedInjector and runs it once. onCreate obtains a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. getComponentManager
 * creates that manager lazily and thread-safely, and all component access goes through it.
 */
package com.example.ayun.workbee.ui.user.service.policy;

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

public abstract class Hilt_WorkersPolicyActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked read in getComponentManager sees a fully published
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting; with it, repeated inject calls cannot inject the fields twice.
   */
  private boolean injected = false;

  public Hilt_WorkersPolicyActivity() {
    super();
    // Listener registration must come before the context is attached, which is why it happens
    // during construction.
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
    // Holder setup is skipped entirely unless the application implements
    // GeneratedComponentManager, leaving savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder receives the default creation extras.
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
    // The superclass's default factory serves as the fallback inside the returned factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersPolicyActivity_GeneratedInjector) generatedComponent()).injectWorkersPolicyActivity((WorkersPolicyActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder may still be null here if the application check failed at creation.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The manager is created once under componentManagerLock; after that the outer check returns
    // it without locking.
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
