package com.example.ayun.workbee.ui.user.service.help;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for WorkersHelpActivity: it holds the component lazily and injects the activity once.
 */
public abstract class Hilt_WorkersHelpActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager never sees a half-built instance.
   */
  private volatile v4.a_2 componentManager;

  private v4.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkersHelpActivity() {
    super();
    // Registered here so the listener is in place before onCreate signals context availability,
    // which triggers injection.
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
    // Otherwise the holder stays null, which onDestroy checks for.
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
   * Runs at most once per instance. Both casts throw ClassCastException on a type mismatch.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((WorkersHelpActivity_GeneratedInjector) generatedComponent()).injectWorkersHelpActivity((WorkersHelpActivity) x4.d_2.a(this));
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
    // The second check under the lock stops createComponentManager from running twice when threads
    // race.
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
