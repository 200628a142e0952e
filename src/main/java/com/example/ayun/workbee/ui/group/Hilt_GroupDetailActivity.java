/*
 * Base activity that connects GroupDetailActivity to Hilt. Its constructor registers a
 * context-available listener that injects the activity once, through the component held by a
 * lazily created ActivityComponentManager. onCreate then fetches that manager's
 * SavedStateHandleHolder, and onDestroy clears it. Default view models come from Hilt's activity
 * factory, which is wrapped around the superclass one.
 */
package com.example.ayun.workbee.ui.group;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupDetailActivity extends AppCompatActivity
        implements GeneratedComponentManager {

    // Generated Component
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards first creation in getComponentManager; componentManager is volatile so the unlocked
     * read sees a fully built manager.
     */
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the component call, so a repeated context callback or an outside inject() call
     * does nothing.
     */
    private boolean injected = false;

    public Hilt_GroupDetailActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so the listener is in place before the activity ever gets
        // a context.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandle() {
        // Runs only when the application implements GeneratedComponentManager; otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default creation extras; a valid one
            // is kept unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * getComponentManager calls this once, under its lock; every other member gets the manager
     * through that getter.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GroupDetailActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test stops two threads that both saw null from each creating a manager.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
