package com.example.ayun.workbee.ui.user.service.training;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for FunctionalTrainingDetailActivity. It builds the component lazily and injects the
 * activity once its context exists.
 */
public abstract class Hilt_FunctionalTrainingDetailActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FunctionalTrainingDetailActivity() {
    super();
    // Done in the constructor so the listener exists before onCreate's context-available dispatch
    // triggers injection.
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
    // If the application lacks x4.b_2, the holder stays null and onDestroy skips it.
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
   * Guarded by the injected flag so it runs only once. Mismatched types make the casts throw
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FunctionalTrainingDetailActivity_GeneratedInjector) generatedComponent()).injectFunctionalTrainingDetailActivity((FunctionalTrainingDetailActivity) x4.d_2.a(this));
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
        // The second null check inside the lock stops a racing thread from replacing the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
