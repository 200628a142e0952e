/*
 * Hooks Hilt injection into the ApplyInformationForJobSeekerActivity built on this abstract base.
 * The constructor registers a context listener that AndroidX fires inside
 * ComponentActivity.onCreate, so inject() runs during super.onCreate and before
 * initSavedStateHandle. Both steps reach the activity component through lazyComponentManager,
 * which builds one ActivityComponentManager per instance. onDestroy clears the saved-state holder
 * that onCreate fetched.
 */
package com.example.ayun.workbee.ui.information;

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

public abstract class Hilt_ApplyInformationForJobSeekerActivity extends AppCompatActivity
implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees it non-null in lazyComponentManager's unlocked check also
     * sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless the application is a GeneratedComponentManager, hence the null check in
     * onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_ApplyInformationForJobSeekerActivity() {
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
            savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder; a valid one keeps the extras it already
            // has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override

    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory builds Hilt view models and passes any other view model to the wrapped
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call so a re-entrant inject returns at once; the casts throw
            // ClassCastException unless the component implements ApplyJobSeekerActivityComponent
            // and this object is an ApplyInformationForJobSeekerActivity.
            injected = true;
            ((ApplyJobSeekerActivityComponent) generatedComponent()).injectApplyJobSeekerActivity(
                    (ApplyInformationForJobSeekerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the inner check under the lock stops two racing threads from
        // each creating a manager.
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
