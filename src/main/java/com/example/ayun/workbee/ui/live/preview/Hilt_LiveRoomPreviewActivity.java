package com.example.ayun.workbee.ui.live.preview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import v4.a_2;
import v4.g_2;

import x4.b_2;

/**
 * Base for LiveRoomPreviewActivity that injects dependencies once its context is available.
 */
public abstract class Hilt_LiveRoomPreviewActivity extends AppCompatActivity implements b_2 {
   private volatile a_2 componentManager;
   private final Object componentManagerLock;
   private g_2 savedStateHandleHolder;
   private boolean injected;

   public Hilt_LiveRoomPreviewActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener exists before the context becomes available.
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
      // Without this the holder stays null, and onDestroy then skips it.
      if (this.getApplication() instanceof b_2) {
         this.savedStateHandleHolder = this.componentManagerInternal().b();
         if (this.savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public b_2 componentManager() {
      return this.componentManagerInternal();
   }

   public a_2 createComponentManager() {
      return new a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return u4.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a failed injection is never retried.
         this.injected = true;
         ((LiveRoomPreviewActivityComponent)this.generatedComponent()).inject((LiveRoomPreviewActivity)x4.d_2.a(this));
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // This runs after super.onCreate, by which point the context listener has already injected.
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is null when the application is not a b_2.
      g_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.a();
      }

   }

   // Creates the component manager lazily, double-checked under the lock.
   public final a_2 componentManagerInternal() {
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
