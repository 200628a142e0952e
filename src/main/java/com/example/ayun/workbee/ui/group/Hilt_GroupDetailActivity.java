package com.example.ayun.workbee.ui.group;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.a_2;
import v4.g_2;

import x4.b_2;

/**
 * Injection runs at most once, from the context-available callback that the constructor registers.
 */
public abstract class Hilt_GroupDetailActivity extends AppCompatActivity
        implements b_2 {

    // Generated Component
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private g_2 savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_GroupDetailActivity() {
        // Registered in the constructor so injection happens before subclass onCreate code reads
        // injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandle() {
        // Runs only when the application implements b_2; otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public b_2 componentManager() {
        return getComponentManager();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u4.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GroupDetailActivityInjector) generatedComponent())
                    .inject(x4.d_2.a(this));
        }
    }

    public final a_2 getComponentManager() {
        // Double-checked locking; the volatile field lets other threads see the manager only once
        // it is fully built.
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
        // Null when initSavedStateHandle skipped the application check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
