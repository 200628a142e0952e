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

import r4.a_2;

import v4.f_2;

import x4.b_2;

/**
 * Base for PaymentBottomDialog. It is injected on attach and serves a context and inflater that
 * f_2 builds from the host's context.
 */
public abstract class Hilt_PaymentBottomDialog extends BottomSheetDialogFragment implements b_2 {

  private ContextWrapper componentContext;


  private volatile f_2 componentManager;


  private final Object componentManagerLock = new Object();


  private boolean injected = false;


  private boolean disableGetContextFix;

  public f_2 createComponentManager() {
    return new f_2(this);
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
    // The wrapper from the first attach is kept. Attaching again to a different activity fails
    // here instead of silently keeping the old one.
    x4.c.c(
          wrappedActivity == null || f_2.d(wrappedActivity) == activity,
          "onAttach called multiple times with different Context! "
                  + "Hilt Fragments should not be retained.");
    // The wrapper is attached before inject, so getContext already returns it during injection.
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
    // The inflater is cloned so that views inflated by this dialog receive the wrapped context,
    // not the host's.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached, this returns null like the superclass, unless disableGetContextFix was set;
    // then the wrapper kept from attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  private void attachComponentContext() {
    // Built only once. Later attaches reuse this wrapper and flag, which is why onAttach(Activity)
    // checks that the activity still matches.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public final f_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

    public void inject() {
    if (!injected) {
      // The flag is set first, so repeated onAttach calls and re-entrant calls never inject twice.
      injected = true;
      ((PaymentBottomDialogComponent) generatedComponent()).injectPaymentBottomDialog(x4.d_2.a(this));
    }
  }
}
