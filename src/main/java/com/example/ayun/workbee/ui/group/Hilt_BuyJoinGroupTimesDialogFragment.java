package com.example.ayun.workbee.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import r4.a_2;

import v4.f_2;

import x4.b_2;

/**
 * Bottom-sheet base for BuyJoinGroupTimesDialogFragment: wraps its context and injects it on
 * attach.
 */
public abstract class Hilt_BuyJoinGroupTimesDialogFragment extends BottomSheetDialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, or when the existing wrapper maps back to this same activity.
    x4.c.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both overloads may run for one attach; the null check and the injected flag make the repeat
    // harmless.
    inject();
  }

  private void ensureComponentContext() {
    // Both values are fixed at the first attach and kept for the life of this instance.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix was set, then the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater wrappedInflater = super.onGetLayoutInflater(savedInstanceState);
    return wrappedInflater.cloneInContext(f_2.c(wrappedInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return u4.a_2.b(this, super.getDefaultViewModelProviderFactory()
       );
  }

  public void inject() {
    if (!injected) {
      // Set first, so repeat calls do nothing and a failed injection is not retried.
      injected = true;
      ((BuyJoinGroupTimesDialogFragmentInjector) generatedComponent()).inject((BuyJoinGroupTimesDialogFragment) x4.d_2.a(this));
    }
  }
}
