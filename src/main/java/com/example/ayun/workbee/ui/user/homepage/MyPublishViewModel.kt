/*
 * Holds the userId value read from the injected UserRepository when the view model is created, for
 * MyPublishActivity to pass on.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.lifecycle.ViewModel
import com.example.ayun.workbee.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyPublishViewModel @Inject constructor(userRepository: UserRepository) : ViewModel() {
    val userId = userRepository.userId
}
