/*
 * Wraps vararg or array items in Resource.Success as a newly built mutable list.
 */
@file:JvmName("ListBeanKt")

package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.domain.util.Resource

fun <T> createListResource(vararg t: T): Resource<List<T>> {
    return Resource.Success(mutableListOf(*t))
}

/**
 * Renamed because both functions would otherwise compile to the same createListResource(Object[])
 * signature.
 */
@JvmName("createArrayListResource")
fun <T> Array<T>.createListResource(): Resource<List<T>> = createListResource(*this)
