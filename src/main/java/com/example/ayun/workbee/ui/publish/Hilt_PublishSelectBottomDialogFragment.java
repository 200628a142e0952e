/*
 * Abstract dialog-fragment base, built on BaseFixedHeightDialogFragment, that gives its subclass
 * Hilt injection. On attach it creates a context wrapper bound to this fragment, checks that a
 * retained wrapper still belongs to the new activity, and injects once through a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater both return wrapped contexts, so
 * lookups from the fragment and its inflated views reach the fragment's component, and the
 * ViewModel factory is wrapped the same way as for the activities.
 */
package com.example.ayun.workbee.ui.publish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.example.ayun.workbee.ui.BaseFixedHeightDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishSelectBottomDialogFragment extends BaseFixedHeightDialogFragment implements GeneratedComponentManager {
  // Context wrapper handed out by getContext(), created on first attach.
  private ContextWrapper componentContext;

  /**
   * Read once when the wrapper is created; when true, getContext keeps returning the wrapper even
   * after the underlying context is gone.
   */
  private boolean disableGetContextFix;

  // Generated Component holder.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so a second onAttach call does not inject again.
   */
  private boolean injected = false;

  /**
   * Does nothing once a wrapper exists, so a fragment reattached to the same activity keeps its
   * first wrapper.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked locking on the volatile field creates one manager per fragment without
    // locking on later calls.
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

  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on first attach, when no wrapper exists, or when the existing wrapper's activity is
    // this activity; a different activity throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach, and the injected flag limits injection to
    // the first.
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once the fragment has no context, null is returned unless the fix flag is disabled, which
    // lets the wrapper be returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PublishSelectBottomDialogFragmentInjector) generatedComponent()).injectPublishSelectBottomDialogFragment(UnsafeCasts.<PublishSelectBottomDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a fragment-bound wrapper, so inflated views can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels Hilt provides come from the fragment's component; others use the inherited
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
