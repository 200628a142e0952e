package com.example.ayun.workbee.domain.util

import androidx.annotation.MainThread
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.util.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Makes one network call with no caching, then emits loading followed by one success or error.
 */
abstract class NetworkResource<RequestType> {
    fun asFlow(): Flow<OldResource<RequestType>> = flow {
        emit(OldResource.loading())
        val networkResponse = createCall()
        val body = networkResponse.body()
        val data = body?.data
        if (networkResponse.isSuccessful && body?.code == 200) {
            // On success, data can still be null and is emitted as is.
            emit(OldResource.success(data))
        } else if (networkResponse.isSuccessful && body?.code != 200) {
            val msg = body?.msg ?: ""
            emit(OldResource.error(msg, body?.code ?: 0, null))
            // no toast for unauthorized responses
            if (body?.code != 401) {
                ToastUtils.show(msg)
            }
        } else {
            emit(OldResource.error(networkResponse.message(), networkResponse.code(), null))
            ToastUtils.show(networkResponse.message())
        }
    }.catch {
        it.printStackTrace()
        emit(OldResource.error("Network error! Can't get latest posts.", data = null))
    }

    @MainThread
    abstract suspend fun createCall(): Response<BaseResult<RequestType>>
}
