/*
 * Turns Retrofit calls into app results: NetworkResource emits loading and then one success or
 * error, toasting most failures, while doSimpleRequest returns a single Resource directly.
 * doRequest and request adapt a block into NewNetworkResource and NetworkResource flows, and
 * request's block runs again each time its flow is collected.
 */
package com.example.ayun.workbee.domain.util

import androidx.annotation.MainThread
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.util.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class NetworkResource<RequestType> {
    fun asFlow(): Flow<OldResource<RequestType>> = flow {
        emit(OldResource.loading())
        val networkResponse = createCall()
        val body = networkResponse.body()
        val data = body?.data
        // A 200 body code with null data still emits success with null.
        if (networkResponse.isSuccessful && body?.code == 200) {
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

suspend fun <T> doSimpleRequest(createCall: suspend () -> retrofit2.Response<NetworkResponse<T>>) =
    try {
        val response = createCall()
        val body = response.body()
        val responseData = body?.data

        // Success unwraps two levels: the body's data, then that object's own data field.
        if (response.isSuccessful && body != null && body.code == 200) {
            Resource.Success(responseData?.data)
        } else if (response.isSuccessful && (body == null || body.code != 200)) {
            // Codes 401 and 40010 return an error without a toast; a null body gives code 0 and an
            // empty message.
            if (body?.code != 401 && body?.code != 40010) {
                ToastUtils.show(body?.msg ?: "")
            }

            Resource.Error(code = body?.code ?: 0, message = body?.msg ?: "")
        } else {
            ToastUtils.show(response.message())
            Resource.Error(response.code(), response.message())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including one from createCall, becomes code 0 with a generic message
        // instead of propagating.
        Resource.Error(code = 0, message = "Network error! Can't get latest posts.")
    }


fun <T> doRequest(block: suspend () -> retrofit2.Response<NetworkResponse<T>>): Flow<Resource<T>> {
    return object : NewNetworkResource<T>() {
        override suspend fun createCall(): retrofit2.Response<NetworkResponse<T>> {
            return block()
        }
    }.asFlow()
}


fun <T> request(block: suspend () -> retrofit2.Response<BaseResult<T>>): Flow<OldResource<T>> {
    return object : NetworkResource<T>() {
        override suspend fun createCall(): retrofit2.Response<BaseResult<T>> {
            return block()
        }
    }.asFlow()
}
