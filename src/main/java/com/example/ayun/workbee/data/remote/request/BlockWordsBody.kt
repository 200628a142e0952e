package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName as c

data class BlockWordsBody(
    @field:c("block_words") val blockWords: List<String>
)
