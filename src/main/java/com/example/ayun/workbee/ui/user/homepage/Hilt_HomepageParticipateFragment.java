/*
 * Base for a fragment that wires its concrete subclass into a fragment-scoped component. Either
 * onAttach overload wraps the host context, lazily creates one FragmentComponentManager, and has
 * the component, cast to HomepageParticipateFragmentInjector, inject the subclass once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and view models are routed through
 * DefaultViewModelFactories.
 */
package com.example.ayun.workbee.ui.user.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomepageParticipateFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built from the host context by initComponentContext; onAttach(Activity) compares its activity
   * with the one attaching.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body once, although both onAttach overloads call it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Only the first call, while componentContext is null, builds the wrapper and reads the flag;
   * later calls keep both.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the  component manager. This method can be overridden to change the behavior
   * of the component manager that is used by this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached the base context is null; unless the flag was set, null is returned instead of
    // the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a repeat call from the other onAttach overload
    // does nothing.
    if (!injected) {
      injected = true;
      ((HomepageParticipateFragmentInjector) generatedComponent()).injectHomepageParticipateFragment((HomepageParticipateFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Superclass attach runs first so super.getContext is non-null when the wrapper is built.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the outer test skips the lock after creation, and the inner test
    // stops two threads each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper must belong to the activity now attaching; for example, moving from
    // activity A to activity B makes checkState throw.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
