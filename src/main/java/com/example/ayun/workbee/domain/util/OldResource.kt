/*
 * Holds a status with optional data, message and code for one result, and offers a factory
 * function for each status.
 */
package com.example.ayun.workbee.domain.util

data class OldResource<out T>(val status: Status, val data: T?, val message: String?, val code: Int = 0) {
	companion object {

		/*      不可用      */
		fun <T> none(): OldResource<T> {
			return OldResource(Status.NONE, null, null)
		}

		/*      加载中      */
		fun <T> loading(): OldResource<T> {
			return OldResource(Status.LOADING, null, null)
		}

		/*      成功     */
		fun <T> success(data: T?): OldResource<T> {
			return OldResource(Status.SUCCESS, data, null)
		}

		/*      失败      */
		fun <T> error(msg: String?, code: Int = 0, data: T?): OldResource<T> {
			return OldResource(Status.ERROR, data, msg, code)
		}
	}

	fun copyNothing(): OldResource<Nothing> {
		// Keeps status, message and code but drops data, so the result can be retyped as
		// OldResource<Nothing>.
		return OldResource(status, null, message,code)
	}
}
