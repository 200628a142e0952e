/*
 * Builds the live-room use cases, passing each factory's repository and word-filter arguments
 * straight into the matching constructor; every call returns a new instance, so callers must keep
 * one to keep its state.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository
import wordfilter.WordFilter

object LiveRoomDomainModule {
    fun provideRoomOperatorUseCase(
        repository: LiveRoomDataRepository
    ) = RoomOperatorUseCase(repository)

    fun provideFilterOutCityUseCase() = FilterOutCity()

    fun provideMixedLiveStreamUseCase() = MixedLiveStream()

    fun provideMaskedWordUseCase(
        publicMaskedWordRepository: MaskedWordDownloadRepository,
        wordFilter: WordFilter,
        liveRoomDataRepository: LiveRoomDataRepository
    ) = MaskedWordUseCase(publicMaskedWordRepository, wordFilter, liveRoomDataRepository)
}
