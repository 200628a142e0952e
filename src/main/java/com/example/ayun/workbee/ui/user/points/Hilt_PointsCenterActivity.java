package com.example.ayun.workbee.ui.user.points;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.g_2;

public abstract class Hilt_PointsCenterActivity extends AppCompatActivity implements x4.b_2 {
  /**
   * Volatile, so the unlocked read in componentManager() never sees a half-built instance.
   */
  private volatile v4.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that its body runs only once per activity instance.
   */
  private boolean injected = false;

  public Hilt_PointsCenterActivity() {
    super();
    // Registered in the constructor, so injection happens before onCreate continues past super.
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
    // If this check fails, savedStateHandleHolder stays null, and onDestroy checks for that.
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
      // Only the first caller through the lock creates the manager; later callers reuse it.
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
      // Set before the call, so a call that throws is not retried.
      injected = true;
      ((PointsCenterActivityInjector) generatedComponent()).injectPointsCenterActivity((PointsCenterActivity) x4.d_2.a(this));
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
