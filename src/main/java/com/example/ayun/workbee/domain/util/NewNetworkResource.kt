/*
 * Turns one suspending Retrofit call into a Flow of Resource states: Loading first, then Success
 * only when the HTTP call succeeded and the body's own code is 200, otherwise Error.
 */
package com.example.ayun.workbee.domain.util

import androidx.annotation.MainThread
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.util.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class NewNetworkResource<RequestType> {
	@MainThread
	abstract suspend fun createCall(): retrofit2.Response<NetworkResponse<RequestType>>

	/**
	 * Emits Loading, then the result of [createCall] as Success or Error.
	 * Any exception is turned into a generic network Error.
	 */
	fun asFlow(): Flow<Resource<RequestType>> = flow {
		emit(Resource.Loading)
		val response = createCall()
		val body = response.body()
		val responseData = body?.data

		if (response.isSuccessful && body != null && body.code == 200) {
			// Success unwraps two levels, the body's data and then that object's data, and either
			// may be null.
			emit(Resource.Success(responseData?.data))
		} else if (response.isSuccessful && (body == null || body.code != 200)) {
			emit(Resource.Error(code = body?.code ?: 0, message = body?.msg ?: ""))
			// A 401 body code still emits Error but skips the toast.
			if (body?.code == 401) return@flow

			ToastUtils.show(body?.msg ?: "")
		} else {
			emit(Resource.Error(code = response.code(), message = response.message()))
			ToastUtils.show(response.message())
		}
	}.catch { e ->
		e.printStackTrace()
		emit(Resource.Error(code = 0, message = "Network error! Can't get latest posts."))
	}
}
