/*
 * Base fragment that wires UserAvatarFragment into Hilt. On attach it lazily builds a wrapped
 * component context from the host context and then injects the fragment's members once, through
 * the component cast to UserAvatarFragmentInjector. getContext returns that wrapper instead of the
 * host context, and layout inflaters are cloned into a fresh wrapper. One lazily built component
 * manager backs the component and the wrapped ViewModel factory.
 */
package com.example.ayun.workbee.ui.user;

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

public abstract class Hilt_UserAvatarFragment extends Fragment implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper, so it stays false until the first attach and getContext
     * returns null before then.
     */
    private boolean disableGetContextFix;

    // Generated Component related
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // Lazily creates the wrapped component context.
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Return null while detached unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        // Reached when attached, or when the fix is disabled; in that case the wrapper built on an
        // earlier attach is still returned after detaching.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Both onAttach overloads call inject, and the flag limits injection to once per
            // instance.
            injected = true;
            ((UserAvatarFragmentInjector) generatedComponent()).injectUserAvatarFragment(
                    UnsafeCasts.<UserAvatarFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into a context wrapped for this fragment.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, separate from componentContext.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    // Generated Component related
    public final FragmentComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field avoids the lock once set, and the inner
            // check prevents two threads from creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so the check sees any wrapper from an earlier attach;
        // on the first attach it is null and the check passes.
        ContextWrapper wrappedContext = componentContext;
        // An existing wrapped context must belong to the same activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Fragment.onAttach(Context) also calls this overload when hosted by an activity, so both
        // may run in one attach; the null check in initComponentContext and the injected flag make
        // the second pass do nothing.
        initComponentContext();
        inject();
    }
}
