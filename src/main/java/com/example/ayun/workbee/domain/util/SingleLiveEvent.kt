/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapped observer clears the flag before forwarding the value. The first observer to run consumes
 * the value, and later observers or re-observations get nothing.
 */
package com.example.ayun.workbee.domain.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class that only sends updates to its observers once.
 *
 * 只允许推送事件一次，不允许对应多个观察者
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
  companion object {
    private const val TAG = "SingleLiveEvent"
  }

  private val pending = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }

    super.observe(owner) {
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(it)
      }
    }
  }

  @MainThread
  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }

  @MainThread
  fun call() {
    // Null still counts as a pending event and reaches the observer as null.
    value = null
  }
}
