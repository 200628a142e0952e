package com.example.ayun.workbee.ui.user.related;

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
 * Base for CollectedActivity: inject expects d_2.a(this) to yield a CollectedActivity, so another
 * subclass fails that cast.
 */
public abstract class Hilt_CollectedActivity extends AppCompatActivity implements b_2 {

  /**
   * Volatile so the unlocked first check in lazyComponentManager sees a fully built manager.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a failed injection is never retried.
   */
  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  public Hilt_CollectedActivity() {
    // Registered in the constructor so the listener exists before onCreate dispatches the context.
    registerContextListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped when the application is not a b_2; the holder then stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = lazyComponentManager().b();

      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which has already triggered inject through the context listener.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null whenever initSavedStateHandle skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CollectedActivityInjector injector = ((CollectedActivityInjector) generatedComponent());
      CollectedActivity uncheckedActivity = (CollectedActivity) d_2.a(this);
      injector.injectCollectedActivity(uncheckedActivity);
    }
  }

  // Creates the component manager once, using double-checked locking.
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
