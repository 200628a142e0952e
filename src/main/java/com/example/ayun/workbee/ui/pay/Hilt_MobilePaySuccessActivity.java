/*
 * Connects the payment-success activity to dependency injection through an activity component
 * manager that is built on first use. The constructor registers a context-available listener that
 * calls inject. inject casts the component to MobilePaySuccessActivityComponent and injects this
 * activity once. generatedComponent, componentManager and initSavedStateHandle all read the same
 * manager. onCreate attaches a saved-state holder after the superclass call, and onDestroy clears
 * it.
 */
package com.example.ayun.workbee.ui.pay;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobilePaySuccessActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager; it stays null
   * until componentManagerInternal first runs.
   */
  private volatile ActivityComponentManager componentManager;


  private final Object componentManagerLock = new Object();


  /**
   * Limits injection to a single pass per instance.
   */
  private boolean injected = false;


  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MobilePaySuccessActivity() {
    super();

    // Registered in the constructor so injection runs as soon as the activity has a context.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Not final, so a subclass can return a different manager; componentManagerInternal calls it at
   * most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void initSavedStateHandle() {
    // Only when the application itself hosts a generated component
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer check skips the lock once the manager exists; the inner check stops a thread that
    // waited on the lock from building a second one.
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
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the fallback for view models the Hilt factory
    // does not create.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

    public void inject() {
    if (!injected) {
      // Set before the call, so a repeated listener callback or a direct inject call does nothing.
      injected = true;
      ((MobilePaySuccessActivityComponent) generatedComponent()).injectMobilePaySuccessActivity(UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager, because initSavedStateHandle
    // then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
