/*
 * Hooks JobWallFragment into Hilt dependency injection. Each onAttach overload first builds a
 * component context wrapper around the host context, then calls inject(). inject() asks the
 * component from the lazily created FragmentComponentManager to fill in JobWallFragment's members,
 * and the injected flag limits this to one call. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts so lookups and inflated views reach this fragment's component. ViewModel
 * creation goes through Hilt's fragment factory.
 */
package com.example.ayun.workbee.ui.home.job;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobWallFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManagerInternal() hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Returns null once detached, unless the getContext fix is disabled.
  @Nullable
  @Override
  public Context getContext() {
    // Until the first initComponentContext() the flag is false, so a fragment that was never
    // attached also gets null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and every later getContext() call uses
      // this cached value.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    // Fragment.onAttach(Context) may also invoke the Activity overload; the injected flag keeps
    // injection to one call either way.
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet; a later attach from a different
    // activity throws IllegalStateException, because the cached wrapper still points at the old
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views inflated through it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this,factory);
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so if that call throws, later attaches do not retry it.
      injected = true;
      ((JobWallFragmentComponent) generatedComponent()).injectJobWallFragment((JobWallFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
