package com.example.ayun.workbee.di

import android.content.Context

import java.io.File

import v1.c
import v1.e

class WordFilterModule {

    /**
     * The path is under cacheDir, which the system may clear when storage is low.
     */
    fun provideWordContext(context: Context): c {
        // Stop-word list kept in the app's cache directory
        return c(context.cacheDir.absolutePath + File.separator + "stop-words.txt", "")
    }

    fun provideWordFilter(wordContext: c): e {
        return e(wordContext)
    }

}
