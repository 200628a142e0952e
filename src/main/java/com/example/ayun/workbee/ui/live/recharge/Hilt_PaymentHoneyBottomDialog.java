package com.example.ayun.workbee.ui.live.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import r4.a_2;

import v4.f_2;

import x4.b_2;

/**
 * Base for PaymentHoneyBottomDialog that builds a wrapped context and injects dependencies into
 * the dialog on its first attach.
 */
public abstract class Hilt_PaymentHoneyBottomDialog extends BottomSheetDialogFragment implements b_2 {
   private ContextWrapper componentContext;
   private volatile f_2 componentManager;
   private final Object componentManagerLock;
   private boolean disableGetContextFix;
   /**
    * Ensures inject runs at most once per instance, even though both onAttach overloads call it.
    */
   private boolean injected;

   public Hilt_PaymentHoneyBottomDialog() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = f_2.b(super.getContext(), this);
         // Read only together with the first wrapper, so later attaches keep the first value.
         this.disableGetContextFix = a_2.a(super.getContext());
      }
   }

   public b_2 componentManager() {
      return this.componentManagerInternal();
   }

   public f_2 createComponentManager() {
      return new f_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   // Returns null while detached, unless the context fix is disabled.
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return u4.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a failed injection is never retried.
         this.injected = true;
         ((PaymentHoneyBottomDialogComponent)this.generatedComponent()).inject((PaymentHoneyBottomDialog)x4.d_2.a(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before inject, so getContext already returns it during injection.
      this.initComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a context derived from this dialog, so views inflated here see it rather
      // than the plain inflater context.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   // Creates the component manager lazily, double-checked under the lock.
   public final f_2 componentManagerInternal() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * A first attach has no wrapper yet and always passes the check. A later attach to another
    * activity fails it.
    */
   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      x4.c.c(context == null || f_2.d(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
