/*
 * Provides factory functions that build use cases from dependencies handed in by the caller. One
 * combines the recommend, user and pay repositories into a CallPhoneUseCase, and the other wraps a
 * PreferenceStorage in a RegisterImListener. Each call creates a new instance, and nothing is
 * cached.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository

object UserDomainModule {

    fun provideCallPhoneUseCase(
            recommendRepository: RecommendRepository,
            userRepository: UserRepository,
            payRepository: PayRepository
    ) =
            CallPhoneUseCase(recommendRepository, userRepository, payRepository)

    fun provideRegisterImListenerUseCase(
            storage: PreferenceStorage
    ) =
            RegisterImListener(storage)

}
