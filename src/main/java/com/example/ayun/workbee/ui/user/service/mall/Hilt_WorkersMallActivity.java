package com.example.ayun.workbee.ui.user.service.mall;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for WorkersMallActivity. It creates the component lazily and injects the activity
 * when its context appears.
 */
public abstract class Hilt_WorkersMallActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile so the double-checked read in getComponentManager never returns a partly built
   * manager.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkersMallActivity() {
    super();
    // Added in the constructor so injection fires from onCreate's context-available dispatch.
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
    // The holder is assigned only under this condition, which is why onDestroy guards against
    // null.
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
   * Idempotent. A component or instance of the wrong type throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersMallActivity_GeneratedInjector) generatedComponent()).injectWorkersMallActivity((WorkersMallActivity) x4.d_2.a(this));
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
        // The re-check inside the lock ensures only one manager is ever stored.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
