/*
 * Exposes the injected UserRepository's party value to the UI through a Hilt ViewModel; getParty
 * reads it fresh on each call.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.ViewModel
import com.example.ayun.workbee.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PublishSelectBottomViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    fun getParty(): Int{
        return userRepository.party
    }
}
