/*
 * Holds the state of the veteran certification screen: the uploaded photo address and a shared
 * progress state. uploadImage sends one picked media file through the file repository and keeps
 * the first returned value in imageFront. verify sends a picture string to the user repository.
 * Both write the same uiState from viewModelScope, so the latest emission from either flow decides
 * what the screen shows. Errors reset it to Nothing.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class VeteranVerifiedViewModel(
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
) : ViewModel() {

    private val _imageFront: MutableState<String> = mutableStateOf("")
    val imageFront: State<String> = _imageFront

    private val _uiState: MutableState<VeteranVerifyUiState> = mutableStateOf(VeteranVerifyUiState.Nothing)
    val uiState: State<VeteranVerifyUiState> = _uiState

    fun uploadImage(media: LocalMedia) {
        viewModelScope.launch {
            // The repository takes a list, so the single picked file is wrapped in a one-element
            // list.
            fileRepository.uploadFiles(listOf(media)).collect { resource ->
                _uiState.value = when (resource.status) {
                    Status.LOADING -> VeteranVerifyUiState.Loading
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // Only the first entry is kept, matching the one file sent.
                            _imageFront.value = it[0]
                        }
                        // A finished upload returns to Nothing rather than Success, so Success
                        // means only that verification passed.
                        VeteranVerifyUiState.Nothing
                    }
                    else -> VeteranVerifyUiState.Nothing
                }
            }
        }
    }

    fun verify(picture: String) {
        viewModelScope.launch {
            userRepository.verifyVeteran(picture).collect { resource ->
                _uiState.value = when (resource) {
                    is Resource.Loading -> VeteranVerifyUiState.Loading
                    is Resource.Success -> VeteranVerifyUiState.Success
                    is Resource.Error -> VeteranVerifyUiState.Nothing
                    is Resource.None -> VeteranVerifyUiState.Nothing
                }
            }
        }
    }
}
