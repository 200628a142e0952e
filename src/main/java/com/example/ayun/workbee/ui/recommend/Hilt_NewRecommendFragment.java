/*
 * Hilt base for NewRecommendFragment. When attached, it builds a component-aware ContextWrapper
 * around the host context once, then injects members by casting the lazily created
 * FragmentComponentManager's component to NewRecommendFragmentInjector. getContext returns that
 * wrapper instead of the host context, and onGetLayoutInflater clones the inflater into a fresh
 * wrapper, so views and code in the fragment resolve through the fragment's component. The wrapper
 * and disableGetContextFix are set together and are not rebuilt later.
 */
package com.example.ayun.workbee.ui.recommend;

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

public abstract class Hilt_NewRecommendFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Built by the first attach or getContext call and kept afterwards; the Activity overload of
   * onAttach checks it against each new activity.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject(), so this flag keeps injection to a single run.
   */
  private boolean injected = false;
  /**
   * Only matters in getContext when the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails with IllegalStateException when the kept wrapper belongs to another activity, for
    // example a retained fragment reattached after its activity is recreated.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // On reattach this keeps the first wrapper, because componentContext is already non-null.
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // No activity comparison is done on this path before the wrapper is built or reused.
    ensureComponentContext();
    inject();
  }

  /**
   * Gets the cached {@link FragmentComponentManager} or creates it through {@link
   * #createComponentManager()}.
   */
  @NonNull
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second test under the lock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call; a component that does not implement
      // NewRecommendFragmentInjector makes the cast throw ClassCastException.
      injected = true;
      ((NewRecommendFragmentInjector) generatedComponent()).inject(UnsafeCasts.<NewRecommendFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Clones the inflater into the component's context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater anew instead of reusing componentContext.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // A detached fragment reports no context; with the fix disabled, execution continues and
      // returns the wrapper kept from a previous attach.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt to obtain this fragment's default ViewModel
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
}
