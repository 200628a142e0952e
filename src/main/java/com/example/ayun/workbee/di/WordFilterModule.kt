/*
 * Builds a WordContext pointing at a file in the cache directory, then wraps it in a WordFilter,
 * so the context must be built first.
 */
package com.example.ayun.workbee.di

import android.content.Context

import java.io.File

import wordfilter.WordContext
import wordfilter.WordFilter

class WordFilterModule {

    fun provideWordContext(context: Context): WordContext {
        // Stop-word list kept in the app's cache directory
        return WordContext(context.cacheDir.absolutePath + File.separator + "stop-words.txt", "")
    }

    fun provideWordFilter(wordContext: WordContext): WordFilter {
        return WordFilter(wordContext)
    }

}
