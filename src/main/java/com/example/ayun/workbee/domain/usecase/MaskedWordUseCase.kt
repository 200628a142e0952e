/*
 * Masks words in live-room text on the IO dispatcher, first with a per-room filter built from that
 * room's word list, then with a shared filter reloaded on every call. The last room id and its
 * filter are cached, so the room list is fetched only when the room changes.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wordfilter.WordDictionary
import wordfilter.WordFilter

class MaskedWordUseCase(
    private val maskedWordRepository: MaskedWordDownloadRepository,
    private val wordFilter: WordFilter,
    private val liveRoomDataRepository: LiveRoomDataRepository
) {
    private var currentMaskedWordRoom: Int = 0
    private var roomWordFilter: WordFilter? = null

    suspend operator fun invoke(roomId: Int, text: String): String = withContext(Dispatchers.IO) {
        maskedWordRepository.download()
        //公屏敏感词过滤
        wordFilter.reload()
        // The cache starts at 0, so room id 0 never builds a room filter and its text passes only
        // the shared filter.
        if (currentMaskedWordRoom != roomId) {
            val resource = liveRoomDataRepository.roomMaskedWord(roomId)
            roomWordFilter = WordFilter(WordDictionary().apply {
                // A null word set gives an empty dictionary.
                addWords(resource.data ?: emptySet())
            })
            currentMaskedWordRoom = roomId
        }
        // The room filter runs before the shared filter. With no room filter, the text goes on as
        // it is.
        val result = roomWordFilter?.replace(text) ?: text
        wordFilter.replace(result)
    }
}
