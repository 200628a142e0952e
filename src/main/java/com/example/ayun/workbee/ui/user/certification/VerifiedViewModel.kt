/*
 * Backs identity verification. uploadImage uploads a single picked image and, depending on
 * isFront, stores the first returned path as the front or back image. verify then submits two
 * paths with a name and an ID number. Both methods write the same uiState, so an upload and a
 * submission in flight at once overwrite each other's Loading, and only verify ever reaches
 * Success.
 */
package com.example.ayun.workbee.ui.user.certification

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

class VerifiedViewModel(
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
) : ViewModel() {
    /**
     * Has no backing field; reads and writes go straight to the repository property.
     */
    var showVerifiedDialog: Boolean
    get() = userRepository.showVerifiedDialog
    set(value) { userRepository.showVerifiedDialog = value }

    private val _imageFront = mutableStateOf("")
    val imageFront: State<String> = _imageFront

    private val _imageBack = mutableStateOf("")
    val imageBack: State<String> = _imageBack

    private val _uiState = mutableStateOf<VerifyUiState>(VerifyUiState.Nothing)
    val uiState: State<VerifyUiState> = _uiState

    /**
     * isFront picks which single slot a success fills; the other image keeps its previous path.
     */
    fun uploadImage(media: LocalMedia, isFront: Boolean) {
        viewModelScope.launch {
            fileRepository.uploadFiles(listOf(media)).collect {
                _uiState.value = when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { imgList ->
                            if (isFront) _imageFront.value = imgList[0]
                            else _imageBack.value = imgList[0]
                        }
                        VerifyUiState.Nothing
                    }
                    Status.LOADING -> {
                        VerifyUiState.Loading
                    }
                    else -> {
                        // Failure also yields Nothing, which clears Loading.
                        VerifyUiState.Nothing
                    }
                }
            }
        }
    }

    fun verify(avatar: String, back: String, name: String, idNumber: String) {
        viewModelScope.launch {
            userRepository.verify(avatar, back, name, idNumber).collect {
                _uiState.value = when (it) {
                    is Resource.Success -> {
                        VerifyUiState.Success
                    }
                    is Resource.Error -> {
                        VerifyUiState.Nothing
                    }
                    is Resource.Loading -> {
                        VerifyUiState.Loading
                    }
                    else -> {
                        VerifyUiState.Nothing
                    }
                }
            }
        }
    }
}
