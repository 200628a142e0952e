/*
 * Base activity that connects Hilt member injection and ViewModel setup to the AndroidX lifecycle
 * for TopicSearchResultActivity. The constructor registers a context-available listener that calls
 * inject(). inject() gets the component from a lazily built ActivityComponentManager and casts it
 * to TopicSearchResultActivity_GeneratedInjector. onCreate then takes a SavedStateHandleHolder
 * from the same manager and onDestroy clears it, so componentManager() is the one shared access
 * point.
 */
package com.example.ayun.workbee.ui.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_TopicSearchResultActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Created once by componentManager(); volatile so the double-checked lock publishes the finished
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_TopicSearchResultActivity() {
    registerContextListener();
  }

  /**
   * The listener fires during super.onCreate, so injection is complete before initSavedStateHandle
   * runs in onCreate.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // This is skipped unless the Application implements GeneratedComponentManager. The holder then stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras before any ViewModel
      // reads them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and overridable so a subclass can supply another manager; componentManager() calls it
   * at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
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
    // Hands the superclass factory to DefaultViewModelFactories, whose result is the factory this
    // activity's ViewModels use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point for Hilt.
   */
  public void inject() {
    // The flag limits the injector to one run per activity, however often inject() is called.
    if (!injected) {
      injected = true;
      ((TopicSearchResultActivity_GeneratedInjector) generatedComponent()).injectTopicSearchResultActivity(((TopicSearchResultActivity) UnsafeCasts.unsafeCast(this)));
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
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Initialised before the constructor body registers the listener, so the first dispatch sees
   * false.
   */
  private boolean injected = false;
}
