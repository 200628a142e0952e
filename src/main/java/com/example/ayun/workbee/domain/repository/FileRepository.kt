/*
 * Uploads local files through FileOssClient after fetching a token and domain map from the API,
 * returning the resulting strings. Each upload first requests that map, reads its "token" and
 * optional "domain" entries, then passes the paths, type and stored user id to the client. Two
 * parallel routes exist: a Flow of OldResource built on NetworkResource, and a suspend function
 * returning Resource. LocalMedia selections are turned into path lists by mediaListFormat before
 * uploading.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doSimpleRequest
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class FileRepository(private val apiService: ApiService,private val preferenceStorage: PreferenceStorage) {

    private fun getOssProfile(): Flow<OldResource<Map<String, String>>> {
        val result = object : NetworkResource<DataBean<Map<String, String>>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<Map<String, String>>>> {
                return apiService.qiniuToken()
            }
        }.asFlow()
        // The response wraps the map in a DataBean, so on success the inner data is unwrapped; any
        // other status, or a success without data, is forwarded through copyNothing.
        return result.flatMapConcat { netResource ->
            flow {
                emit(
                    if (netResource.status == Status.SUCCESS && netResource.data != null) {
                        OldResource.success(netResource.data.data)
                    } else {
                        netResource.copyNothing()
                    }
                )
            }
        }
    }

    private suspend fun getOssProfile2(): Resource<out Map<String, String>> {
        return doSimpleRequest { apiService.qiniuToken2() }
    }

    suspend fun uploadFilesV2(paths: List<String>,
                              type: FileOssClient.Type = FileOssClient.Type.USER): Resource<List<String>> {
        // An empty list returns None before any network request is made.
        if (paths.isEmpty()) {
            return Resource.None
        }
        val ossProfile = getOssProfile2()
        // The error is rebuilt because ossProfile is typed Resource<out Map>, which cannot be
        // returned as Resource<List<String>>.
        if (ossProfile is Resource.Error) {
            return Resource.Error(ossProfile.code,ossProfile.message)
        }
        if (ossProfile.data == null) {
           return  Resource.None
        }
        // A missing token becomes an empty string and the upload still runs; the domain only
        // replaces the client's value when present.
        val token = ossProfile.data["token"]?:""
        val upload = FileOssClient()
        ossProfile.data["domain"]?.let { upload.domain = it }
        return upload.uploadFile2(type,paths,token,preferenceStorage.userId)
    }

    /**
     * Converts the selection with mediaListFormat, then delegates to the path-based overload.
     */
    fun uploadFiles(files: List<LocalMedia>, type: FileOssClient.Type = FileOssClient.Type.USER): Flow<OldResource<List<String>>> {
        return uploadFiles(type, mediaListFormat(files))
    }

    fun uploadFiles(type: FileOssClient.Type,paths: List<String>): Flow<OldResource<List<String>>> {
        if (paths.isEmpty()) {
            return flow { emit(OldResource.none()) }
        }
        // Each emission from getOssProfile gets its own inner flow, concatenated in order; only
        // emissions carrying data start an upload.
        return getOssProfile().flatMapConcat { ossProfile ->
            val data = ossProfile.data
            if (data == null) {
                flow { emit(ossProfile.copyNothing()) }
            } else {
                val token = data["token"] ?: ""
                val upload = FileOssClient()
                data["domain"]?.let { upload.domain = it }
                upload.uploadFile(type,paths,token,preferenceStorage.userId)
            }
        }
    }

    companion object {
        /**
         * LocalMedia 类型转换string地址
         */
        fun mediaListFormat(chooseResult: List<LocalMedia>): List<String> {
            // A single video yields two entries, compressPath first and then path; otherwise each
            // item gives one path, preferring compressed, then cut, then the original.
            if (chooseResult.size == 1) {
                val mimeType = chooseResult[0].mimeType
                if (mimeType.contains("video")) {
                    val path = chooseResult[0]
                    return mutableListOf(path.compressPath, path.path)
                }
            }
            val filePaths = mutableListOf<String>()
            for (result in chooseResult) {
                filePaths.add(
                    when {
                        result.isCompressed -> result.compressPath
                        result.isCut -> result.cutPath
                        else -> result.path
                    }
                )
            }
            return filePaths
        }
    }
}
