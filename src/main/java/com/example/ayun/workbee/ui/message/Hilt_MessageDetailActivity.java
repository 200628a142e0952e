package com.example.ayun.workbee.ui.message;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MessageDetailActivity, built on ComponentActivity. The injection listener fires during
 * the first onCreate, before the subclass's own code there.
 */
public abstract class Hilt_MessageDetailActivity extends ComponentActivity implements x4.b_2 {

  /**
   * Volatile so that the double-checked creation hands other threads a fully constructed manager.
   */
  private volatile v4.a_2 componentManager;


  private final Object componentManagerLock = new Object();


  private boolean injected = false;


  private v4.g_2 savedStateHandleHolder;

  public Hilt_MessageDetailActivity() {
    super();

    // Added in the constructor so injection happens before any subclass onCreate logic.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public v4.a_2 createComponentManager() {
    return new v4.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void initSavedStateHandle() {
    // Only when the application itself hosts a generated component
    if (getApplication() instanceof x4.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: only one manager is created, even if several threads call this at
   * once.
   */
  public final v4.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public x4.b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

    public void inject() {
    if (!injected) {
      // Set first, so a nested call to inject while injection is running returns without injecting
      // twice.
      injected = true;
      ((MessageDetailActivityComponent) generatedComponent()).injectMessageDetailActivity(x4.d_2.a(this));
    }
  }

    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already taken place.
    initSavedStateHandle();
  }

    @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if the application check failed or onCreate did not reach initSavedStateHandle.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
