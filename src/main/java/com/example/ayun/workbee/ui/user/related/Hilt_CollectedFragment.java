/*
 * Gives CollectedFragment dependency injection by wrapping the host context in a component-aware
 * ContextWrapper and injecting on attach. Both onAttach overloads build the wrapper once through
 * ensureComponentContext and then call inject, which acts only on its first call. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host's. generatedComponent and
 * componentManager share one lazily created FragmentComponentManager. The ViewModel factory is
 * wrapped through DefaultViewModelFactories.
 */
package com.example.ayun.workbee.ui.user.related;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for CollectedFragment: inject expects UnsafeCasts.unsafeCast(this) to yield a CollectedFragment.
 */
public abstract class Hilt_CollectedFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on the first attach or getContext call and kept afterwards; onAttach checks its activity
   * against the newly attached one.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built, so it stays false until
   * ensureComponentContext first runs.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper and reads the flag only once; later calls reuse both even if the host
   * context changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass may return another manager; lazyComponentManager calls it
   * at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  // Without an attached context, no wrapped context is returned unless the fix is disabled.
  @Override
  public Context getContext() {
    // Example: before any attach the flag is false, so null comes back. After a detach,
    // super.getContext() is null, and the earlier wrapper is returned only if the flag read at
    // attach was true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to the same activity; a different activity
    // makes checkState throw.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // If the superclass routes this call into onAttach(Activity), inject is reached twice, and the
    // injected flag turns the second call into a no-op.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater is built first and then cloned, so only its context differs.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from FragmentComponentManager.createContextWrapper instead of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the casts, so a failed cast or injection is not retried on the next attach.
      injected = true;
      // Throws ClassCastException if the component does not implement CollectedFragmentInjector.
      CollectedFragmentInjector injector = ((CollectedFragmentInjector) generatedComponent());
      CollectedFragment uncheckedFragment = (CollectedFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCollectedFragment(uncheckedFragment);
    }
  }

  // Creates the component manager once, using double-checked locking.
  public final FragmentComponentManager lazyComponentManager() {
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
