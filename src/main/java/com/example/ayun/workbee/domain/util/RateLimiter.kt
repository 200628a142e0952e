/*
 * Tracks, per key, when a fetch was last allowed and answers whether the timeout has passed. A
 * true answer records the current time, and reset forgets the key so the next check passes.
 */
package com.example.ayun.workbee.domain.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

/**
 * Utility class that decides whether we should fetch some data or not.
 */
class RateLimiter<KEY>(timeout: Int, timeUnit: TimeUnit) {
  private val timestamps = ArrayMap<KEY, Long>()
  private val timeout = timeUnit.toMillis(timeout.toLong())

  private fun now(): Long = SystemClock.uptimeMillis()

  @Synchronized
  fun reset(key: KEY) {
    timestamps.remove(key)
  }

  @Synchronized
  fun shouldFetch(key: KEY): Boolean {
    val lastFetched = timestamps[key]
    val now = now()
    if (lastFetched == null) {
      timestamps[key] = now
      return true
    }
    // The comparison is strict: with a one-minute timeout, a check exactly 60000 ms later returns
    // false.
    if (now - lastFetched > timeout) {
      timestamps[key] = now
      return true
    }
    return false
  }
}
