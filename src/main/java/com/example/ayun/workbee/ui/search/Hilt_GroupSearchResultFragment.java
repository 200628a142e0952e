package com.example.ayun.workbee.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import x4.b_2;
import x4.c;
import x4.d_2;

/**
 * Fragment base that injects GroupSearchResultFragment through Hilt when it is attached.
 */
public abstract class Hilt_GroupSearchResultFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile v4.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void ensureComponentContext() {
    // Built once from the first host context. disableGetContextFix is read at the same moment, and
    // neither is refreshed on later attaches.
    if (componentContext == null) {
      componentContext = v4.f_2.b(super.getContext(), this);
      disableGetContextFix = r4.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final v4.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public v4.f_2 createComponentManager() {
    return new v4.f_2(this);
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the flag is set. With the flag set, the context from
    // the first attach keeps being returned.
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

  /**
   * Injection entry point for Hilt.
   */
  public void inject() {
    // Both onAttach overloads call this, and onAttach(Context) also reaches onAttach(Activity)
    // under an Activity host, so the flag keeps injection to one pass.
    if (!injected) {
      injected = true;
      ((GroupSearchResultFragment_GeneratedInjector) generatedComponent()).injectGroupSearchResultFragment(((GroupSearchResultFragment) d_2.a(this)));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext, so the check compares against an earlier attach. On the
    // first attach it is null and passes.
    ContextWrapper componentContext = this.componentContext;
    c.c(componentContext == null
        || v4.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here use a clone bound to the f_2.c context, not the host's plain inflater.
    return inflater.cloneInContext(v4.f_2.c(inflater, this));
  }
}
