package com.example.ayun.workbee.ui.simple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import r4.a_2;

import v4.f_2;

import x4.b_2;
import x4.c;
import x4.d_2;

/**
 * Base for SimpleRecommendFragment: wraps its context, injects its fields once and exposes the
 * component.
 */
public abstract class Hilt_SimpleRecommendFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  private void ensureComponentContext() {
    // The wrapper is built once and never replaced. The flag is read from the context current at
    // that first call.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // Creates the component manager lazily, at most once.
  public final f_2 getFragmentComponentManager() {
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
    return getFragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, such as before attach, this returns null unless the flag recorded
    // earlier is set. In that case the wrapper built before is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u4.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SimpleRecommendFragmentComponent) generatedComponent()).injectSimpleRecommendFragment((SimpleRecommendFragment) d_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext() already returns it while fields are
    // injected.
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must match this activity. It is never rebuilt, so re-attaching to
    // another activity would leave it stale.
    c.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Both onAttach overloads may run, but the injected flag keeps injection to one pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context from f_2.c, so views inflated here use it instead of
    // the plain one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
