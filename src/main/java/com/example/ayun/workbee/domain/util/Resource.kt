/*
 * Sealed result wrapper that carries optional data through success, error, loading and empty
 * states.
 */
package com.example.ayun.workbee.domain.util

sealed class Resource<out T>(val data: T? = null) {
  class Success<T>(data: T?) : Resource<T>(data)
  class Error<T>(val code: Int = 0, val message: String? = null, data: T? = null ) : Resource<T>(data)
  data object Loading : Resource<Nothing>()
  data object None : Resource<Nothing>()

  /**
   * True for any Success, even one with null data, unlike isSuccess.
   */
  val isCodeSuccess:Boolean
    get() = this is Success

  val isSuccess:Boolean
    get() = this is Success && data != null
}
