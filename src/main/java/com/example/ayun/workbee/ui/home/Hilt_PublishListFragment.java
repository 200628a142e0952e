/*
 * Base fragment that injects PublishListFragment's dependencies when it is attached, using a
 * fragment component built lazily and once under a lock. ensureComponentContext wraps the host
 * context a single time, and both getContext and the layout inflater hand out wrapped contexts, so
 * lookups made through them reach this fragment's component. Both onAttach overloads wrap and then
 * inject, and the injected flag stops the second from injecting again. Attaching to a different
 * activity after the wrapper exists fails a state check.
 */
package com.example.ayun.workbee.ui.home;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishListFragment extends Fragment implements GeneratedComponentManager {
  // ContextWrapper for this fragment.
  private ContextWrapper componentContext;

  // Generated Component holder.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // State flag needed to ensure we do not call inject() more than once.
  private boolean injected = false;

  // When false, getContext() returns null while the fragment has no context.
  private boolean disableGetContextFix;

  /**
   * Builds the wrapper only once: later calls keep the first wrapper and the flag read alongside
   * it, even if super.getContext() has since changed.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With disableGetContextFix false, a fragment without a context reports null instead of the
    // wrapper built earlier; with it true, that earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build injected ViewModels for this fragment, with the
    // framework default used for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, so a repeated attach or re-entrant call returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((PublishListFragmentComponent) generatedComponent()).inject(((PublishListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach; ensureComponentContext and inject each act
    // only once, so the repeat is harmless.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context, so views inflated by this fragment can reach its
    // component instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager using double-checked locking. */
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext runs, so on the first attach it is null and the check
    // passes.
    ContextWrapper wrappedActivity = componentContext;
    // Fail if the fragment is attached again to a different activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

}
