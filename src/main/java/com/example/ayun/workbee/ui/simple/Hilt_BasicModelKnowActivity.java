package com.example.ayun.workbee.ui.simple;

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
 * Base for BasicModelKnowActivity: injects its fields once and exposes the component. inject()
 * casts this instance to BasicModelKnowActivity.
 */
public abstract class Hilt_BasicModelKnowActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  public Hilt_BasicModelKnowActivity() {
    // The listener is registered in the constructor, so injection runs as soon as the context is
    // available, before subclass code that follows super.onCreate.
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

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getActivityComponentManager().b();
      // The holder is set only when the application also implements b_2. Otherwise it stays null
      // and onDestroy skips it.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Creates the component manager lazily, at most once.
  public final a_2 getActivityComponentManager() {
    // Because the field is volatile, the unlocked first check sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return getActivityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so repeated context callbacks never inject twice.
      injected = true;
      ((BasicModelKnowActivityComponent) generatedComponent()).injectBasicModelKnowActivity(((BasicModelKnowActivity) d_2.a(this)));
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
    // This is null when the application is not a b_2 or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
