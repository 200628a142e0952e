/*
 * Sets up Hilt injection for the location activity. componentManager() lazily builds an
 * ActivityComponentManager whose component fills the activity's fields. The constructor registers
 * a listener so that inject() runs once a context is available. onCreate then fetches the
 * SavedStateHandleHolder, and onDestroy clears it. View models come from Hilt's activity factory
 * wrapped around the default factory.
 */
package com.example.ayun.workbee.ui.location;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationActivity extends AppCompatActivity  implements GeneratedComponentManager {

    /**
     * Built lazily by componentManager(). It is volatile so that threads see a fully constructed
     * manager once it is non-null.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps creation to one manager while skipping the lock after the
        // first call.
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

    private SavedStateHandleHolder savedStateHandleHolder;

    // Initializes the SavedStateHandleHolder
    private void initSavedStateHandle() {
        // The holder is fetched only when the application object is itself a component manager;
        // otherwise the field stays null, and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    public Hilt_LocationActivity() {
        // Injection is tied to context availability rather than onCreate, so fields are filled
        // before the subclass's onCreate code uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // Setting the flag first means a second context callback does not inject again.
        if (!injected) {
            injected = true;
            ((LocationActivityComponent) generatedComponent()).injectActivity((LocationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandle skipped the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
