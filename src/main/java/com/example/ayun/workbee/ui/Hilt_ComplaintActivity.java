package com.example.ayun.workbee.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.a_2;
import v4.g_2;
import x4.b_2;
import x4.d_2;

/**
 * Base for ComplaintActivity: injects it once its context is available and prepares saved state in
 * onCreate.
 */
public abstract class Hilt_ComplaintActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * The volatile field plus the lock mean createComponentManager runs at most once per activity,
   * even with concurrent callers.
   */
  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_ComplaintActivity() {
    super();
    // Registered in the constructor so injection happens inside super.onCreate, before subclass
    // code that follows that call.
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
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application does not implement b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder =  getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory()
       );
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so repeat calls do nothing and a failed injection is not retried.
      injected = true;
      ((ComplaintActivityComponent) generatedComponent()).injectComplaintActivity((ComplaintActivity) d_2.a(this));
    }
  }
}
