package com.example.ayun.workbee.ui.user.homepage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.a_2;
import v4.g_2;

import x4.b_2;

/**
 * Base for MyInviteUserActivity: lazily builds one component manager and injects members once a
 * context is available.
 */
public abstract class Hilt_MyInviteUserActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  public Hilt_MyInviteUserActivity() {
    // Injection runs before ComponentActivity.onCreate returns, so code after super.onCreate sees
    // injected members.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped unless the application implements b_2, and the holder then stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = lazyComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the activity component manager. This method can be overridden to change the behavior
   * of the component manager that is used by this class.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // This guard stops a repeated context-available call from injecting again.
    if (!injected) {
      injected = true;
      ((MyInviteUserInjector) generatedComponent()).injectMyInviteUser((MyInviteUserActivity) x4.d_2.a(this));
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
    // Null when initSavedStateHandle was skipped or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public final a_2 lazyComponentManager() {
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
