/*
 * Base for the news detail screen that injects its fields as soon as a context is available and
 * routes view-model creation through Hilt. The constructor's listener triggers inject, which casts
 * the activity component to NewsDetailInjector and passes this activity. componentManagerInstance
 * creates that component lazily. The same manager backs generatedComponent and the saved-state
 * holder that onCreate sets up and onDestroy clears.
 */
package com.example.ayun.workbee.ui.publish.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile is required for the double-checked locking in componentManagerInstance to hand other
   * threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewsDetailActivity() {
    // Injection therefore runs when the context becomes available, during the base onCreate.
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public void inject() {
    // Makes inject idempotent, so later calls do nothing.
    if (!injected) {
      injected = true;
      NewsDetailInjector injector = ((NewsDetailInjector) (generatedComponent()));
      injector.injectNewsDetailActivity((NewsDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecks under the lock so a thread that waited does not replace a manager another
        // thread just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory; the library builds the view models it handles and
    // delegates the rest to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Only when the application hosts the components: fetch the holder and, if its check
    // passes, hand it this activity's default creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a component manager, since the holder is then never
    // fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
