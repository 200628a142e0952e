package com.example.ayun.workbee.ui.user.invite;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.g_2;

import x4.d_2;

public abstract class Hilt_InviteActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile, so the unlocked read in componentManager() sees a fully built instance.
   */
  private volatile v4.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the call, so inject() runs its body at most once per instance, even if that call
   * fails.
   */
  private boolean injected = false;

  public Hilt_InviteActivity() {
    super();
    // Injection runs once a context is available, before subclass code after super.onCreate.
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

  /** Hands the default view model creation extras to the saved-state holder when it asks for them. */
  private void initSavedStateHandle() {
    // If the application fails this check, the holder stays null, and onDestroy allows for that.
    if (getApplication() instanceof x4.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private g_2 savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public v4.a_2 createComponentManager() {
    return new v4.a_2(this);
  }

  @Override
  public final v4.a_2 componentManager() {
    if (componentManager == null) {
      // Double-checked locking, so concurrent first calls still create only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InviteActivityInjector) generatedComponent())
          .injectInviteActivity((InviteActivity) d_2.a(this));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
