package com.example.ayun.workbee.ui.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.g_2;

import x4.b_2;
import x4.d_2;

/**
 * Activity base that injects TopicSearchResultActivity through Hilt. Both casts in inject() throw
 * ClassCastException if the types don't match.
 */
public abstract class Hilt_TopicSearchResultActivity extends AppCompatActivity implements b_2 {
  private volatile v4.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  public Hilt_TopicSearchResultActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // The listener fires once the activity has a Context, during super.onCreate, so subclass code
    // after that call sees injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // This is skipped unless the Application implements b_2. The holder then stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = this.componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public v4.a_2 createComponentManager() {
    return new v4.a_2(this);
  }

  @Override
  public final v4.a_2 componentManager() {
    // The volatile field lets the fast path skip the lock, and the lock makes sure only one
    // manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point for Hilt.
   */
  public void inject() {
    // The flag makes repeat calls no-ops, so the listener and any direct call inject only once.
    if (!injected) {
      injected = true;
      ((TopicSearchResultActivity_GeneratedInjector) generatedComponent()).injectTopicSearchResultActivity(((TopicSearchResultActivity) d_2.a(this)));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses must call super.onCreate, or neither injection nor the holder setup happens.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private boolean injected = false;
}
