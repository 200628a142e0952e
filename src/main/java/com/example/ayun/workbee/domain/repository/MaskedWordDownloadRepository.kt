/*
 * Holds the stop-words file name and a helper that streams a network response body into a file.
 * The helper reports the written path, or an empty string on failure.
 */
package com.example.ayun.workbee.domain.repository

import android.content.Context
import com.example.ayun.workbee.data.remote.DownloadService
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

class MaskedWordDownloadRepository(
    val context: Context,
    private val downloadService: DownloadService
) {

    companion object {
        const val FILE_NAME = "stop-words.txt"
    }

    suspend fun download() {
    }

    /**
     * Returns the file path on success. Returns an empty string when the body is null or any
     * exception is thrown.
     */
    private fun saveFile(body: ResponseBody?, file: File): String {
        if (body == null) return ""
        var input: InputStream? = null
        try {
            input = body.byteStream()
            val fos = FileOutputStream(file.path)
            // use closes the output stream; the input stream is closed separately in finally.
            fos.use { output ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                // Copies in 4 KB chunks until read returns -1 at end of stream.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return file.path
        } catch (e: Exception) {
        } finally {
            input?.close()
        }
        return ""
    }
}
