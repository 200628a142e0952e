/*
 * Hooks Hilt injection into the LiveRoomBottomFragment built on this abstract base. On attach,
 * ensureComponentContext wraps the host context in a ContextWrapper tied to this fragment.
 * inject() then fills the fragment once through the component from lazyComponentManager.
 * getContext hands out that wrapper instead of the raw context, and onGetLayoutInflater gives
 * inflated views a wrapper of the same kind.
 */
package com.example.ayun.workbee.ui.live;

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

public abstract class Hilt_LiveRoomBottomFragment extends Fragment
implements GeneratedComponentManager {
    /**
     * Built once, on the first attach; later attaches reuse it, and onAttach(Activity) checks that
     * it still belongs to the new activity.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read when the wrapper is built; while false, getContext returns null whenever the fragment
     * has no host context.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override

    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is false and super gives null, so null comes back.
        // After a detach with the fix disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory builds Hilt view models and passes any other view model to the wrapped
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call so a re-entrant inject does nothing; the casts throw
            // ClassCastException unless the component implements LiveRoomBottomFragmentComponent
            // and this object is a LiveRoomBottomFragment.
            injected = true;
            ((LiveRoomBottomFragmentComponent) generatedComponent()).inject(
                    (LiveRoomBottomFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException when an existing wrapper's activity differs from the one
        // now attaching, as when a retained fragment is reattached.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Fragment.onAttach(Context) calls this overload for an activity host, so for such a host
        // injection happens here and the steps in the Context overload then change nothing.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper gives views inflated for this fragment a context that carries its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking on the volatile field: only the first thread past the inner check
        // creates the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
