/*
 * Extension helpers that read an OldResource by its status and data, convert it to the sealed
 * Resource type, and merge paged Resource results into a MutableStateFlow.
 */
package com.example.ayun.workbee.domain.util

import kotlinx.coroutines.flow.MutableStateFlow

fun <T, R> OldResource<T>.flatMap(transform: (T) -> R): OldResource<R> {
  return when (status) {
    Status.SUCCESS -> {
      // A success with null data is not transformed and falls through to copyNothing.
      data?.let { OldResource.success(transform(it)) } ?: copyNothing()
    }
    else -> copyNothing()
  }
}

fun <T> OldResource<T>.doOnSuccess(block: (T) -> Unit) {
  // isSuccess already requires non-null data before the block runs.
  if (isSuccess) block(data!!)
}

fun <T> MutableStateFlow<Resource<List<T>>>.addSource(page: Int, source: Resource<List<T>>) {
  when (source) {
    is Resource.Success -> {
      val items = value.data?.toMutableList() ?: mutableListOf()
      val sourceItems = source.data ?: emptyList()

      // Page 1 replaces the accumulated items and later pages append: [a, b] plus page 2 [c] gives
      // [a, b, c], but page 1 gives [c].
      if (page == 1) items.clear()
      value = Resource.Success(items + sourceItems)
    }

    is Resource.Loading -> Unit

    is Resource.Error -> {
      // Keeps the items already loaded, so the list survives a failed page.
      value = Resource.Error(source.code, source.message, value.data ?: emptyList())
    }

    Resource.None -> Unit
  }
}

val <T> OldResource<T>.isSuccess: Boolean
  get() = status == Status.SUCCESS && data != null

val <T> OldResource<T>.isLoading: Boolean
  get() = status == Status.LOADING

@Suppress("UNCHECKED_CAST")
fun <T> OldResource<T>.asResult(): Resource<T> {
  // Unlike toResource, NONE falls to the else branch and becomes Loading.
  return when (status) {
    Status.SUCCESS -> Resource.Success(data)
    Status.ERROR -> Resource.Error(code, message)
    Status.LOADING -> Resource.Loading
    else -> Resource.Loading
  }
}

@Suppress("UNCHECKED_CAST")
fun <T> OldResource<T>.toResource(): Resource<T> {
  return when (status) {
    Status.SUCCESS -> Resource.Success(data)
    Status.ERROR -> Resource.Error(code, message, null)
    Status.LOADING -> Resource.Loading
    Status.NONE -> Resource.None
  }
}
