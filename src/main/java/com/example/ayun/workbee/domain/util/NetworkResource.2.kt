package com.example.ayun.workbee.domain.util

import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.util.ToastUtils
import kotlinx.coroutines.flow.Flow

/**
 * Returns one Resource rather than a flow; any exception, including one from the toast, becomes
 * Error with code 0.
 */
suspend fun <T> doSimpleRequest(createCall: suspend () -> retrofit2.Response<NetworkResponse<T>>) =
    try {
        val response = createCall()
        val body = response.body()
        val responseData = body?.data

        if (response.isSuccessful && body != null && body.code == 200) {
            // The payload sits two levels deep and may be null even on success.
            Resource.Success(responseData?.data)
        } else if (response.isSuccessful && (body == null || body.code != 200)) {
            // Codes 401 and 40010 skip the toast but still return an Error.
            if (body?.code != 401 && body?.code != 40010) {
                ToastUtils.show(body?.msg ?: "")
            }

            Resource.Error(code = body?.code ?: 0, msg = body?.msg ?: "")
        } else {
            ToastUtils.show(response.message())
            Resource.Error(response.code(), response.message())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.Error(code = 0, msg = "Network error! Can't get latest posts.")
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
