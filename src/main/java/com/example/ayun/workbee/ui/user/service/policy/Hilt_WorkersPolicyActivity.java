package com.example.ayun.workbee.ui.user.service.policy;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for WorkersPolicyActivity. It holds a lazily built component and injects the activity
 * exactly once.
 */
public abstract class Hilt_WorkersPolicyActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile so the first, unlocked null check in getComponentManager sees a fully constructed
   * value.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkersPolicyActivity() {
    super();
    // Registered before onCreate, whose context-available dispatch calls inject().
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
    // When this is false the holder stays null, and onDestroy skips cleanup.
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
   * The injected flag makes repeat calls no-ops. The casts throw ClassCastException if the types
   * are wrong.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersPolicyActivity_GeneratedInjector) generatedComponent()).injectWorkersPolicyActivity((WorkersPolicyActivity) x4.d_2.a(this));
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
        // Checking again under the lock prevents a second createComponentManager call when threads
        // race.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
