/*
 * Base fragment that wires GroupDeleteMemberFragment into Hilt dependency injection. Either
 * onAttach overload builds a ContextWrapper bound to this fragment once, then injects members a
 * single time through the component of a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater expose wrapped contexts, so lookups and inflated views resolve against this
 * fragment's component. ViewModels come from a Hilt default factory.
 */
package com.example.ayun.workbee.ui.group;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupDeleteMemberFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Attaching again is allowed only to the same activity; if the wrapper was built under
    // activity A, a later attach to activity B makes checkState throw an IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Only the first call builds the wrapper and sets the fix flag from the context at that time;
   * later calls leave both untouched.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and null is returned, unless the fix is disabled,
    // in which case the wrapper built earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater wrappedInflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent inflater is cloned over a wrapper of itself, so views inflated by this fragment
    // see its component context.
    return wrappedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the volatile field combined with a second null test under the lock
   * makes exactly one manager visible to every thread.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // DefaultViewModelFactories wraps the default Fragment factory and returns the factory this
    // fragment uses to create ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()
       );
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first stops the other onAttach overload from injecting twice; the cast
      // requires the component to implement GroupDeleteMemberFragmentInjector.
      injected = true;
      ((GroupDeleteMemberFragmentInjector) generatedComponent()).inject((GroupDeleteMemberFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
