package com.example.ayun.workbee.ui.user.service.training;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for FunctionalTrainingActivity. It creates its component lazily and injects the
 * activity once the context is available.
 */
public abstract class Hilt_FunctionalTrainingActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile, so the unlocked check in getComponentManager cannot observe a partly constructed
   * manager.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FunctionalTrainingActivity() {
    super();
    // The listener has to be registered before onCreate, because the context-available dispatch
    // there runs inject().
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
    // The holder is only set inside this branch, so it may be null in onDestroy.
    if (getApplication() instanceof x4.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public x4.b_2 componentManager() {
    return getComponentManager();
  }

  public v4.a_2 createComponentManager() {
    return new v4.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Does nothing after the first call. Each cast throws ClassCastException if its type does not
   * match.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FunctionalTrainingActivity_GeneratedInjector) generatedComponent()).injectFunctionalTrainingActivity((FunctionalTrainingActivity) x4.d_2.a(this));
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
      savedStateHandleHolder.a();
    }
  }

  public final v4.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null check under the lock means only one thread ever creates and stores the
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
