/*
 * Gives MineRelatedActivity dependency injection and ViewModel support through one lazily created
 * ActivityComponentManager. The constructor registers a context listener, so inject runs once a
 * context exists, casting the component to MineRelatedActivityInjector and passing this activity
 * to it. onCreate gets the SavedStateHandleHolder from the same manager and seeds its extras when
 * invalid, and onDestroy clears it. The default ViewModel factory wraps the superclass factory
 * through DefaultViewModelFactories.
 */
package com.example.ayun.workbee.ui.user.related;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for MineRelatedActivity: inject expects UnsafeCasts.unsafeCast(this) to yield a MineRelatedActivity, so
 * another subclass fails that cast.
 */
public abstract class Hilt_MineRelatedActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Volatile, so a manager published inside the lock is seen whole by threads that read it without
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, so repeated context callbacks do not inject fields twice.
   */
  private boolean injected = false;

  /**
   * Stays null unless onCreate ran with an application that manages components; onDestroy relies
   * on that null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MineRelatedActivity() {
    registerContextListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped when the application is not a GeneratedComponentManager; the holder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();

      // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass may return another manager; lazyComponentManager calls it
   * at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null when initSavedStateHandle skipped setup, so clear is called only on a holder that was
    // obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the casts, so a failed cast or injection is not retried on a later
      // call.
      injected = true;
      // Throws ClassCastException if the component does not implement MineRelatedActivityInjector.
      MineRelatedActivityInjector injector = ((MineRelatedActivityInjector) generatedComponent());
      MineRelatedActivity uncheckedActivity = (MineRelatedActivity) UnsafeCasts.unsafeCast(this);
      injector.injectMineRelatedActivity(uncheckedActivity);
    }
  }

  // Creates the component manager once, using double-checked locking.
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
