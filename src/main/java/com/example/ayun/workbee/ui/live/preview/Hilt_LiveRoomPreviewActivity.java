/*
 * Connects LiveRoomPreviewActivity to Hilt. A listener registered in the constructor passes the
 * activity once to LiveRoomPreviewActivityComponent.inject, using a lazily built
 * ActivityComponentManager. onCreate prepares the SavedStateHandleHolder only when the application
 * is itself a GeneratedComponentManager, and onDestroy clears it. The default ViewModel factory
 * goes through DefaultViewModelFactories.
 */
package com.example.ayun.workbee.ui.live.preview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomPreviewActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so the lock-free null check in componentManagerInternal sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Limits injection to one run, whether it comes from the listener or from a direct call.
    */
   private boolean injected;

   public Hilt_LiveRoomPreviewActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered before onCreate, so injection runs when the context becomes available inside
      // super.onCreate.
      this.addContextListener();
   }

   private void addContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LiveRoomPreviewActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandle() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManagerInternal().getSavedStateHandleHolder();
         // Only an invalid holder receives the default ViewModel creation extras. A valid holder
         // is left unchanged.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.componentManagerInternal();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag flips before injecting, so a nested call made during injection does nothing.
         this.injected = true;
         ((LiveRoomPreviewActivityComponent)this.generatedComponent()).inject((LiveRoomPreviewActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, by which point the context listener has already injected.
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is null when the application is not a GeneratedComponentManager.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Creates the component manager lazily, double-checked under the lock.
   public final ActivityComponentManager componentManagerInternal() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
