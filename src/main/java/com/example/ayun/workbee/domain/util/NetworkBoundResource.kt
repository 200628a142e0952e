/*
 * Serves cached database data, optionally refreshes it from the network, then streams the database
 * again; subclasses supply loadFromDb, createCall and saveCallResult, and shouldFetch chooses
 * whether the network step runs.
 */
package com.example.ayun.workbee.domain.util

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.example.ayun.workbee.data.remote.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

abstract class NetworkBoundResource<RESULT, REQUEST> {
    fun asFlow(): Flow<OldResource<RESULT>> = flow {
        // first() emits only the first cached value, and does so before any fetch.
        val dbValue = loadFromDb().first()
        emit(OldResource.success(dbValue))
        if (shouldFetch(dbValue)) {
            emit(OldResource.loading())
            val networkResponse = createCall()
            val body = networkResponse.body()
            val data = body?.data
            // Success needs both an HTTP 2xx status and a body code of 200; null data is not
            // saved.
            if (networkResponse.isSuccessful && body?.code == 200) {
                if (data != null) {
                    saveCallResult(data)
                }
            } else if (networkResponse.isSuccessful && (body?.code != 200)) {
                val msg = body?.msg ?: ""
                emit(OldResource.error(msg, body?.code ?: 0, null))
            } else {
                // Each branch falls through to the reload below, so an error is followed by the
                // database values again.
                emit(OldResource.error(networkResponse.message(), networkResponse.code(), null))
            }
            // reload from the database so saved network data is emitted
            emitAll(loadFromDb().map {
                OldResource.success(it)
            })
        }
    }.catch {
        it.printStackTrace()
        emit(OldResource.error("Network error! Can't get latest posts.", data = null))
    }


    @WorkerThread
    abstract suspend fun saveCallResult(item: REQUEST)

    @MainThread
    open fun shouldFetch(data: RESULT?) = true

    @MainThread
    abstract fun loadFromDb(): Flow<RESULT>

    @MainThread
    abstract suspend fun createCall(): Response<BaseResult<REQUEST>>
}
