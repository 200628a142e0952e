/*
 * Retrofit interface that downloads a response body from a URL supplied on each call.
 */
package com.example.ayun.workbee.data.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    companion object {
        const val BASE_URL = "https://dev.oss.files.example/"
    }
}
