package com.example.ayun.workbee.data.remote.request

import k2.c

data class BlockWordsBody(
    @field:c("block_words") val blockWords: List<String>
)
