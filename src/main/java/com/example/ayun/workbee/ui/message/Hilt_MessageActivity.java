package com.example.ayun.workbee.ui.message;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MessageActivity. Injection runs once, from the context-available listener, which fires
 * during the first onCreate before the subclass's own code there.
 */
public abstract class Hilt_MessageActivity extends AppCompatActivity implements x4.b_2 {

  /**
   * Volatile so that the double-checked creation below hands other threads a fully built manager.
   */
  private volatile v4.a_2 componentManager;


  private final Object componentManagerLock = new Object();


  private boolean injected = false;


  private v4.g_2 savedStateHandleHolder;

  public Hilt_MessageActivity() {
    super();

    // Registering in the constructor makes the listener fire before any onCreate work in the
    // subclass.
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
   * Double-checked locking, so that at most one manager is ever created, even with concurrent
   * callers.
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
      // The flag is set before the call, so a re-entrant inject during injection does nothing.
      injected = true;
      ((MessageActivityComponent) generatedComponent()).injectMessageActivity(x4.d_2.a(this));
    }
  }

    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has already injected the activity.
    initSavedStateHandle();
  }

    @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null if the application check failed or onCreate never reached initSavedStateHandle.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
