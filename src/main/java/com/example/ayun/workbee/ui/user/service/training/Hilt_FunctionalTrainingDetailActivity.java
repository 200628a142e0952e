/*
 * Gives FunctionalTrainingDetailActivity a base class that fills its fields and sets up its view
 * models through an ActivityComponentManager. Creation has a fixed order: the constructor adds a
 * context listener, that listener calls inject, and onCreate fetches the SavedStateHandleHolder
 * from the same manager. inject casts the manager's component to
 * FunctionalTrainingDetailActivity_GeneratedInjector and runs it once per instance. onDestroy
 * clears the holder after the superclass teardown.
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

public abstract class Hilt_FunctionalTrainingDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager; volatile so threads reading it outside the lock see the
   * finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject do nothing after its first run.
   */
  private boolean injected = false;

  public Hilt_FunctionalTrainingDetailActivity() {
    super();
    // The listener must be added during construction; if it were added after the context attached,
    // inject would not be triggered by it.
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
    // If the application lacks GeneratedComponentManager, the holder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // The default creation extras are set only when the holder reports itself invalid.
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
    // Reached only through getComponentManager, once per instance; a subclass may override it to
    // supply a different manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate, so view models it can build still work.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FunctionalTrainingDetailActivity_GeneratedInjector) generatedComponent()).injectFunctionalTrainingDetailActivity((FunctionalTrainingDetailActivity) UnsafeCasts.unsafeCast(this));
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
    // The outer check skips the lock once the manager exists; the inner one keeps a thread that
    // waited on the lock from creating a second manager.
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
