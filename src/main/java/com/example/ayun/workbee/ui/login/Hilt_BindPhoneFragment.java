/*
 * Sets up Hilt injection for the bind phone fragment. A lazily built FragmentComponentManager
 * supplies the component, and inject() uses it through BindPhoneFragmentComponent to fill the
 * fragment's fields exactly once. Each onAttach overload first wraps the host context in
 * componentContext and then injects. getContext and onGetLayoutInflater return wrapped contexts so
 * that lookups from this fragment reach its component. View models are created through Hilt's
 * fragment factory over the default one.
 */
package com.example.ayun.workbee.ui.login;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BindPhoneFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built lazily by componentManager(). It is volatile so that a non-null value is seen fully
     * constructed across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    /**
     * False until ensureComponentContext reads it. While it is false, a null host context makes
     * getContext return null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: at most one manager is created, and the lock is skipped once one
        // exists.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper from an earlier attach must belong to the same activity. Reattaching to
        // another activity fails with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and this returns null unless
        // the fix flag was found disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Both fields are set once from the first host context, and they are not recomputed on
            // later attaches.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone uses a wrapper so that inflated views can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so if onAttach runs twice, or both overloads run, the fields
            // are still injected once.
            injected = true;
            ((BindPhoneFragmentComponent) generatedComponent()).injectFragment((BindPhoneFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
