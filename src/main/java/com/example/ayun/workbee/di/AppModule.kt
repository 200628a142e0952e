/*
 * Builds the app's shared objects by hand. The OkHttp client from provideOkHttpClient carries
 * TokenInterceptor over preference storage and feeds the Retrofit builders for ApiService and
 * LiveRoomService, which share a base URL and the GsonFactory converter. A second client with
 * longer timeouts and no interceptor suits DownloadService. Each call builds fresh Retrofit and
 * OkHttp objects, so the caller decides how many exist.
 */
package com.example.ayun.workbee.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.local.SharedPreferenceStorage
import com.example.ayun.workbee.data.local.db.AppDatabase
import com.example.ayun.workbee.data.local.db.RegionsDao
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.DownloadService
import com.example.ayun.workbee.data.remote.LiveRoomService
import com.example.ayun.workbee.data.remote.TokenInterceptor
import com.example.ayun.workbee.domain.repository.LoginRepository
import com.example.ayun.workbee.domain.repository.UserRepository

import com.example.ayun.workbee.ui.user.UserViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hjq.gson.factory.GsonFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppModule {

    /**
     * The factory knows only UserViewModel, so asking it for any other ViewModel class throws;
     * every instance it creates shares the two repositories captured here.
     */
    fun provideUserViewModel(
        userRepository: UserRepository,
        loginRepository: LoginRepository
    ): ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().run {
        addInitializer(UserViewModel::class) {
            UserViewModel(userRepository, loginRepository)
        }
        build()
    }

    fun providePreference(context: Context): PreferenceStorage =
        SharedPreferenceStorage(context)

    /**
     * When the workbee.api.url system property is set it replaces the default; Retrofit requires
     * the base URL to end in a slash.
     */
    fun provideRetrofitService(okHttpClient: OkHttpClient): ApiService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("workbee.api.url") ?: "https://api.service.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
            .create(ApiService::class.java)

    /**
     * Reads the same workbee.api.url property as the API services, so setting it moves downloads
     * to that host too; with no converter factory, only Retrofit's built-in types such as
     * ResponseBody work as return types.
     */
    fun providedDownloadService(okHttpClient: OkHttpClient): DownloadService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("workbee.api.url") ?: "https://dev.oss.service.example/")
            .client(okHttpClient)
            .build()
            .create(DownloadService::class.java)

    fun provideLiveRoomService(okHttpClient: OkHttpClient): LiveRoomService {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("workbee.api.url") ?: "https://api.service.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
            .create(LiveRoomService::class.java)
    }

    fun provideRegionsDao(context: Context): RegionsDao {
        return AppDatabase.getInstance(context).getRegionDao()
    }


    /**
     * Plain default Gson, separate from the GsonFactory singleton the Retrofit converters use, so
     * settings on one never reach the other.
     */
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Every request through this client passes TokenInterceptor; connect, read and write each time
     * out after 20 seconds.
     */
    fun provideOkHttpClient(
        context: Context,
        storage: PreferenceStorage
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenInterceptor(storage, context))
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Without TokenInterceptor, requests get nothing it would add; 60-second limits give long
     * transfers three times the API client's 20 seconds.
     */
    fun provideDownloadOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
