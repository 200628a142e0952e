/*
 * Base activity that injects OrderBillActivity through Hilt and connects its view model support. A
 * context listener registered in the constructor triggers injection. The component, the view model
 * factory and the saved-state holder all come from one lazily built component manager. The holder
 * is prepared after super.onCreate and cleared in onDestroy.
 */
package com.example.ayun.workbee.ui.user.bill;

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

public abstract class Hilt_OrderBillActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile, so a manager assigned under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OrderBillActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection waits for this callback because the activity has no context while its constructor
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Creates the component manager on first use (double-checked locking).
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

  /**
   * Overridable factory for the manager; the double-checked lock ensures it runs at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to the Hilt helper, whose result serves this activity's view
    // models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // For a non-Hilt application nothing is fetched, and the null holder is then ignored by
    // onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already valid is left
      // as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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

  public void inject() {
    if (!injected) {
      // Marked before calling the component, so repeated listener calls or manual calls never
      // inject twice.
      injected = true;
      ((OrderBillComponent) generatedComponent()).inject(UnsafeCasts.<OrderBillActivity>unsafeCast(this));
    }
  }
}
