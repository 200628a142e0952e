/*
 * Uploads local files through a shared Qiniu UploadManager and turns each upload into a public URL
 * made of domain plus object key. Every path gets a key of the form
 * prefix/userId_timestamp_random.suffix. Both upload methods start all puts at once and collect
 * successes in a SparseArray keyed by the path's position. They finish when every position is
 * filled or at the first failure. uploadFile delivers the outcome as a Flow item, while
 * uploadFile2 suspends and returns it.
 */
package com.example.ayun.workbee.data.remote

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import androidx.core.util.forEach
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class FileOssClient {

    companion object {
        /**
         * Kept in the companion, so all instances share one manager, built by whichever instance
         * is constructed first.
         */
        private var uploadManager: UploadManager? = null
    }

    enum class Type {
        TOPIC, USER
    }

    init {
        if (uploadManager == null) {
            // 通过配置生成
            val configuration = Configuration.Builder()
                .connectTimeout(90) // 连接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量为3
                .responseTimeout(90)       // 服务器响应超时
                .build()
            uploadManager = UploadManager(configuration)
        }
    }

    /** Where the uploaded files are served: the upload token's "domain" when the server gives one. */
    var domain: String = "https://image.cdn.example/"

    /**
     * The suffix is everything after the last dot, so "/img/a.b.png" gives "png".
     */
    private fun getFileNameWithSuffix(path: String, userId: Int): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        val dotIndex = path.lastIndexOf(".")
        val suffix = path.substring(dotIndex + 1)
        // The random part lies in 100000..999999: a random value of 0.5 gives (0.5*9+1)*100000 =
        // 550000, so user 7 gets names like 7_yyyyMMddHHmmss_550000.png.
        return "${userId}_${
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        }_${
            (((Math.random() * 9.0 + 1.0)) * 100000).toInt()
        }.$suffix"
    }

    private fun getPrefixByType(type: Type): String {
        return when (type) {
            Type.TOPIC -> "topics"
            Type.USER -> "users"
        }
    }

    /**
     * Emits one success holding every URL in path order, or one error for the first failed upload,
     * after which the flow is closed.
     */
    fun uploadFile(type: Type, paths: List<String>, token: String, userId: Int): Flow<OldResource<List<String>>> {
        if (uploadManager == null)
            return flow { emit(OldResource.error("请先初始化", data = null)) }
        return callbackFlow {
            // Indexing by position keeps results in paths order, even though the concurrent
            // uploads may finish in any order.
            val array = SparseArray<String>()
            paths.forEachIndexed { index, path ->
                val key = "${getPrefixByType(type)}/${getFileNameWithSuffix(path, userId)}"
                uploadManager?.put(
                    path, key, token,
                    { key, info, _ ->
                        if (info.isOK) {
                            array.put(index, "$domain$key")
                            if (array.size() == paths.size) {
                                val list = mutableListOf<String>()
                                // SparseArray iterates keys in ascending order, so the URLs come
                                // out in the same order as paths.
                                array.forEach { key, value ->
                                    list.add(value)
                                }
                                Log.d("FileOssClient", "uploadFile: ${list.joinToString()}")
                                if (isActive) {
                                    this.trySend(OldResource.success(list)).isSuccess
                                }
                            }
                        } else {
                            // After clearing, the remaining successes can no longer reach
                            // paths.size, so no partial list is sent.
                            array.clear()
                            if (isActive)
                                this.trySend(OldResource.error(info.message, data = null)).isSuccess
                            // Cancelling the producer scope ends awaitClose and closes the flow,
                            // and the isActive checks then stop later callbacks from sending.
                            cancel()
                        }
                    },
                    null
                )
            }
            // Keeps the callbackFlow open after the loop returns, so the upload callbacks can
            // still send; it ends only on cancellation or when collection stops.
            awaitClose { }
        }
    }

    suspend fun uploadFile2(type: Type, paths: List<String>, token: String, userId: Int): Resource<List<String>> {
        if (uploadManager == null)
            return Resource.Error(message = "请先初始化")
        return suspendCancellableCoroutine<Resource<List<String>>> { continuation ->
            val array = SparseArray<String>()
            paths.forEachIndexed { index, path ->
                val key = "${getPrefixByType(type)}/${getFileNameWithSuffix(path, userId)}"
                uploadManager?.put(
                    path, key, token,
                    { key, info, _ ->
                        if (info.isOK) {
                            array.put(index, "$domain$key")
                            if (array.size() == paths.size) {
                                val list = mutableListOf<String>()
                                array.forEach { key, value ->
                                    list.add(value)
                                }
                                Timber.tag("FileOssClient").d("uploadFile: %s", list.joinToString())
                                // A continuation resumes only once, so this check and the one
                                // below let the first outcome win and ignore later callbacks.
                                if (continuation.isActive) {
                                    continuation.resume(Resource.Success(list))
                                }
                            }
                        } else {
                            array.clear()
                            if (continuation.isActive)
                                continuation.resume(Resource.Error(message = info.message))
                        }
                    },
                    null
                )
            }
        }
    }
}
