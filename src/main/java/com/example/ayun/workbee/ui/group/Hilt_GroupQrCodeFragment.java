/*
 * Base fragment that ties GroupQrCodeFragment to Hilt. Both onAttach overloads ensure a single
 * context wrapper exists, then inject once, through the component of a lazily created
 * FragmentComponentManager. getContext returns that wrapper, and inflated views receive one too.
 * The default view model factory is Hilt's fragment factory layered over the superclass one.
 */
package com.example.ayun.workbee.ui.group;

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

public abstract class Hilt_GroupQrCodeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Made from the host context on first attach and kept afterwards; reattaching to a different
     * activity fails the check in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is built, so getContext on a never-attached fragment returns
     * null.
     */
    private boolean disableGetContextFix;

    // Generated Component.
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards componentManager's one-time creation; the volatile field makes the unlocked first
     * read see a complete manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Becomes true before injection, so a second onAttach or a direct inject() call skips the
     * component.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() directly because the overridden getContext would loop back
            // here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GroupQrCodeFragmentInjector) generatedComponent())
                    .inject((GroupQrCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Wrapper exists before inject runs, so getContext during injection already returns it.
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext; on a first attach it is null and the check passes at
        // once.
        ContextWrapper wrappedContext = componentContext;
        // Passes only on the first attach, or when FragmentComponentManager.findActivity of the cached context returns this same
        // activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory built over the superclass default, used by
        // ViewModelProvider when no factory is passed.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the FragmentComponentManager.createContextWrapper context, not the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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
        // Example: when detached with the fix enabled (flag false), this returns null; with the
        // fix disabled, it continues and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext is reached while attached before onAttach has
        // created it.
        ensureComponentContext();
        return componentContext;
    }
}
