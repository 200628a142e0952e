/*
 * Connects PaymentHoneyBottomDialog, a bottom-sheet dialog, to Hilt. On attach it wraps the host
 * context for Hilt and passes the dialog once to PaymentHoneyBottomDialogComponent.inject. That
 * component comes from a FragmentComponentManager built lazily on first use. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups and inflated views reach the component,
 * and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentHoneyBottomDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Volatile so the lock-free null check in componentManagerInternal sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Taken from the host context when the wrapper is first built. It controls whether getContext
    * still returns the wrapper after detach.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject so the component injects this dialog at most once per instance.
    */
   private boolean injected;

   public Hilt_PaymentHoneyBottomDialog() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initComponentContext() {
      if (this.componentContext == null) {
         // Requires the host context that super.onAttach sets. Later calls keep the first wrapper.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.componentManagerInternal();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   // Returns null while detached, unless the context fix is disabled.
   @Override
   public Context getContext() {
      // Example: when detached with the fix enabled, the result is null. With the fix disabled,
      // the earlier wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PaymentHoneyBottomDialogComponent)this.generatedComponent()).inject((PaymentHoneyBottomDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // If super.onAttach already called onAttach(Activity), both calls here find their work done
      // and return at once.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is created on every call, so views inflated for this dialog reach the Hilt
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Creates the component manager lazily, double-checked under the lock.
   public final FragmentComponentManager componentManagerInternal() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // Passes on a first attach, or when the cached wrapper belongs to this same activity. A
      // different activity throws, because the cached wrapper and the injected fields stay tied to
      // the first.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
