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

import r4.a_2;

import v4.f_2;

import x4.b_2;

public abstract class Hilt_GroupDetailFragment extends Fragment implements b_2 {
    /**
     * Built once from the first attached context and never reset, so attaching later to another
     * activity fails the onAttach check.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    // Generated Component.
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public b_2 componentManager() {
        return getComponentManager();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * The framework's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so both reach here; the flag turns repeats into no-ops.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((GroupDetailFragmentInjector) generatedComponent())
                    .inject((GroupDetailFragment) x4.d_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() is non-null when the component context
        // is built.
        ensureComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes only on the first attach, or when f_2.d of the cached context returns this same
        // activity.
        x4.c.c(
                wrappedContext == null
                        || f_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the f_2.c context, not the plain one.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking; volatile lets other threads see the manager only once it is
        // fully built.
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
        // disableGetContextFix is set; then the cached context keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
