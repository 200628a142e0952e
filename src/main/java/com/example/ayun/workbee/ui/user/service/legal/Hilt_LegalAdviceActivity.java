package com.example.ayun.workbee.ui.user.service.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for LegalAdviceActivity. The component is created on first use, and injection runs
 * once the context is available.
 */
public abstract class Hilt_LegalAdviceActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile, so the lock-free first check in getComponentManager sees only a fully constructed
   * object.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LegalAdviceActivity() {
    super();
    // The listener must exist before onCreate dispatches context availability, because that
    // dispatch performs injection.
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
    // When the application does not implement x4.b_2, the holder remains null.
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
   * The flag keeps repeated calls from injecting twice. The casts fail if the types don't match.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LegalAdviceActivity_GeneratedInjector) generatedComponent()).injectLegalAdviceActivity((LegalAdviceActivity) x4.d_2.a(this));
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
    // Null if initSavedStateHandle skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public final v4.a_2 getComponentManager() {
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
