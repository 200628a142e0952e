package com.example.ayun.workbee.util

import android.content.Context
import java.io.File
import java.text.DecimalFormat

/**
 * Measures and clears the app's cache directories (internal and external).
 */
object CacheCleaner {

    /**
     * The size of both cache directories in megabytes, e.g. "1.25M"; "0M" when empty.
     */
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        if (bytes == 0L) return "0M"
        return DecimalFormat("0.##").format(bytes / 1024.0 / 1024.0) + "M"
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
