/*
 * Exposes the user id held by the injected UserRepository as a read-only Int.
 */
package com.example.ayun.workbee.ui.user.service

import androidx.lifecycle.ViewModel
import com.example.ayun.workbee.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Read once at construction and returned unchanged afterwards.
     */
    private val _userId = userRepository.userId
    val userId: Int
        get() = _userId
}
