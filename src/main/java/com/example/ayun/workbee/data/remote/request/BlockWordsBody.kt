/*
 * Request body holding a list of block words, which Gson writes under the JSON key block_words.
 */
package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName

data class BlockWordsBody(
    @field:SerializedName("block_words") val blockWords: List<String>
)
