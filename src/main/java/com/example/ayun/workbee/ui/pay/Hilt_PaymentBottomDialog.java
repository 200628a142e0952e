/*
 * Connects a bottom-sheet dialog fragment to dependency injection. Each onAttach overload first
 * builds the component context, at most once, and then injects this fragment through
 * PaymentBottomDialogComponent. A flag keeps injection to a single pass. getContext hands out the
 * cached wrapper, or null while the superclass has no context unless the context fix is disabled.
 * The fragment component manager is created lazily under a lock.
 */
package com.example.ayun.workbee.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PaymentBottomDialog. It is injected on attach and serves a context and inflater that
 * FragmentComponentManager builds from the host's context.
 */
public abstract class Hilt_PaymentBottomDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Built from the first host context and never reset, so later attaches reuse it.
   */
  private ContextWrapper componentContext;


  private volatile FragmentComponentManager componentManager;


  private final Object componentManagerLock = new Object();


  /**
   * Stops a second injection when both onAttach overloads run or the fragment attaches again.
   */
  private boolean injected = false;


  /**
   * Read once from the host context; while it is false, getContext returns null whenever the
   * superclass has no context.
   */
  private boolean disableGetContextFix;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must resolve to this same activity, otherwise
    // checkState fails with the retained-fragment message.
    Preconditions.checkState(
          wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
          "onAttach called multiple times with different Context! "
                  + "Hilt Fragments should not be retained.");
    // The context comes before inject; a repeated attach changes neither, because both steps are
    // guarded.
    attachComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapped by the fragment component manager, so views
    // inflated for this fragment see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so the
    // result is null. After a detach with the fix disabled, the cached wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  private void attachComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper and reads the fix flag; both then stay fixed for
      // the fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The outer check skips the lock once the manager exists; the inner check stops a thread that
    // waited on the lock from building a second one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the fallback for view models the Hilt factory
    // does not create.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

    public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentBottomDialogComponent) generatedComponent()).injectPaymentBottomDialog(UnsafeCasts.unsafeCast(this));
    }
  }
}
