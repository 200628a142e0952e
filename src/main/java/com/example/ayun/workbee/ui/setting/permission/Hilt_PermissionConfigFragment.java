/*
 * Hooks PermissionConfigFragment into Hilt. On attach it wraps the host context and injects the
 * fragment's members once, through the fragment component cast to
 * PermissionConfigFragmentComponent. A lazily created component manager, guarded by a lock, backs
 * generatedComponent and componentManager. getContext and the layout inflater both return the
 * wrapped context, so lookups and inflated views reach the component. View models are built by
 * Hilt's fragment factory, which is given the default factory.
 */
package com.example.ayun.workbee.ui.setting.permission;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PermissionConfigFragment, built on Fragment: wraps its context and injects it on attach.
 */
public abstract class Hilt_PermissionConfigFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Filled by the first ensureComponentContext call and never cleared in this class.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is wrapped, and false before that.
     */
    private boolean disableGetContextFix;

    /**
     * volatile, so a manager set under the lock is visible to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag limits injection to a single run. It is
     * set before injecting, so a throwing injection is not repeated.
     */
    private boolean injected = false;

    /**
     * Uses super.getContext(), the unwrapped host context. Going through this class's getContext
     * would recurse into this method.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Delegates to the lazily created manager, so the component exists from the first call.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Called once from getComponentManager. A subclass may override it to return another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Hands this object to the component as the PermissionConfigFragment subclass that extends
     * this base, so its members get filled.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PermissionConfigFragmentComponent) generatedComponent())
                    .injectPermissionConfigFragment((PermissionConfigFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The superclass attach comes first so a host context exists to wrap. Injection follows so
     * members are ready before onCreate.
     */
    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, it must resolve to this same activity. Reattaching to a
        // different activity fails here.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Hilt's fragment factory creates view models that have no explicit factory, and it is handed
     * the superclass default factory.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Rebinds the inflater to a component-backed context so views inflated for this fragment see
     * that context.
     */
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. After creation the unlocked read suffices, and the inner recheck
     * keeps two first callers from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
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
    @Nullable
    public Context getContext() {
        // A detached fragment returns null, as Fragment.getContext does, unless
        // disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // After the null check, the wrapper is built on first use and then the same wrapper is
        // returned every time.
        ensureComponentContext();
        return componentContext;
    }
}
