/*
 * Base activity that injects HomeFilterActivity's dependencies from an activity component as soon
 * as the activity's context becomes available. The component manager is built lazily, once, under
 * a lock, and is shared by componentManager, generatedComponent and inject. After creation,
 * onCreate links a SavedStateHandleHolder used for ViewModel creation, and onDestroy clears it
 * again. The injected flag keeps injection to a single run.
 */
package com.example.ayun.workbee.ui.home;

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

public abstract class Hilt_HomeFilterActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated private lock for the one-time creation in lazyComponentManager, so no outside code
   * can synchronize on it.
   */
  private final Object componentManagerLock = new Object();

  // Holds the SavedStateHandle extras used when creating ViewModels.
  private SavedStateHandleHolder savedStateHandleHolder;

  // State flag needed to ensure we do not call inject() more than once.
  private boolean injected = false;

  public Hilt_HomeFilterActivity() {
    _initHiltInternal();
  }

  private  void _initHiltInternal() {
    // Registered in the constructor, so injection runs during creation when the context first
    // becomes available, before subclass code that follows super.onCreate reads injected fields.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only an application exposing a generated component supplies a holder; otherwise the field
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already valid keeps
      // the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build injected ViewModels, while other ViewModels
    // still go through the framework default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so any later or re-entrant call returns without injecting
    // a second time.
    if (!injected) {
      injected = true;
      ((HomeFilterActivityComponent) generatedComponent()).inject(((HomeFilterActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the context listener has already injected, so the component
    // manager and the creation extras are available.
    this.initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle found an application without a generated component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** Lazily creates the component manager using double-checked locking. */
  public final ActivityComponentManager lazyComponentManager() {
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
