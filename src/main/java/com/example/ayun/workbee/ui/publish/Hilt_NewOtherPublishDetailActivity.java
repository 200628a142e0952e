/*
 * Abstract activity base that adds Hilt injection and a Hilt-aware ViewModel factory to its
 * subclass. A context-available listener set up in the constructor triggers a single inject()
 * call, which creates the ActivityComponentManager on demand and passes the subclass to its
 * component's injector. During onCreate the activity takes a SavedStateHandleHolder from that
 * manager, but only when the application is a component manager, and releases it in onDestroy.
 */
package com.example.ayun.workbee.ui.publish;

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

public abstract class Hilt_NewOtherPublishDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock object used solely for the first, synchronized creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stays true once set, so the injector runs no more than once for this instance.
   */
  private boolean injected = false;

  public Hilt_NewOtherPublishDetailActivity() {
    // Hooking into context availability injects fields during ComponentActivity's onCreate, ahead
    // of subclass code that follows super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // First check skips locking once the manager exists; the second, under the lock, keeps
    // concurrent first calls from creating two managers.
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
   * Invoked only through getActivityComponentManager, so at most once; subclasses may override it.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are built through the component, and any other ViewModel class goes to
    // the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so a nested or later call to inject() is a no-op.
      injected = true;
      ((NewOtherPublishDetailActivityInjector) generatedComponent()).injectNewOtherPublishDetailActivity(UnsafeCasts.<NewOtherPublishDetailActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // Without a component-manager application no holder is fetched and the field remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager()
          .getSavedStateHandleHolder();

      // An invalid holder is given the default ViewModel creation extras, which a SavedStateHandle
      // needs.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, by which point the context listener has already injected.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips clearing when no holder was obtained in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
