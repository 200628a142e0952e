/*
 * Wires SettingActivity into Hilt. The constructor registers a context listener, so inject runs
 * once the activity has a context, before onCreate; that call creates the component manager lazily
 * and casts its component to SettingActivityComponent. onCreate then takes the saved-state holder
 * from the same manager, but only when the application is itself a component manager, and
 * onDestroy clears it. View models come from Hilt's activity factory.
 */
package com.example.ayun.workbee.ui.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SettingActivity. It holds one activity component manager and injects the activity's
 * members once, before the activity uses them.
 */
public abstract class Hilt_SettingActivity extends AppCompatActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;

    // Generated Component related
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a repeated context callback or a direct inject() does
     * nothing.
     */
    private boolean injected = false;

    public Hilt_SettingActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getOrCreateComponentManager().getSavedStateHandleHolder();
            // Only a holder that is not yet valid gets the activity's default creation extras; a
            // valid one keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingActivityComponent) generatedComponent()).injectSettingActivity(
                    UnsafeCasts.<SettingActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a component manager, because initSavedStateHandle
        // then sets nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Generated Component related
    public final ActivityComponentManager getOrCreateComponentManager() {
        // The volatile field lets this unlocked read skip the lock once the manager is set; the
        // second check under the lock stops two threads from both creating one.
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
