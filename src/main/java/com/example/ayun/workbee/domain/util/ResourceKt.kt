/*
 * Helpers that map, copy or consume a Resource while keeping its state. Error results come out
 * without data.
 */
package com.example.ayun.workbee.domain.util

fun <T, R> Resource<T>.flatMap(transform: (T) -> R): Resource<R> {
  return when (this) {
    is Resource.Success -> {
      // A Success holding null data becomes None instead of calling transform.
      data?.let { Resource.Success(transform(it)) } ?: Resource.None
    }

    is Resource.Loading -> Resource.Loading
    is Resource.None -> Resource.None
    is Resource.Error -> Resource.Error(code, message, null)
  }
}

fun <T> Resource<T>.copyNothing(): Resource<T> {
  // Only Success keeps its data. Error keeps its code and message but drops its data.
  return when (this) {
    is Resource.Success -> Resource.Success(data)
    is Resource.Loading -> Resource.Loading
    is Resource.None -> Resource.None
    is Resource.Error -> Resource.Error(code, message, null)
  }
}

fun <T> Resource<T>.doOnSuccess(block: (T) -> Unit) {
  if (this is Resource.Success && data != null) block(data)
}
