/*
 * Backs enterprise certification through two independent flows. uploadImage uploads one picked
 * media item, stores the first returned path in imageEnterprise and publishes Loading or Nothing
 * in uiState. enterpriseAuth forwards each emission of the repository's auth flow unchanged into
 * verifyResult. The dialog flag has no backing field and reads and writes the repository's
 * property.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.ayun.workbee.data.remote.request.EnterpriseBody
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.coroutines.launch

class EnterpriseViewModel(
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
) : ViewModel() {
    /**
     * Every enterpriseAuth call overwrites this with the latest emission; assigning value directly
     * works because viewModelScope runs on the main thread.
     */
    val verifyResult = MutableLiveData<OldResource<Any>>()

    fun enterpriseAuth(request: EnterpriseBody) {
        viewModelScope.launch {
            userRepository.enterpriseAuth(request).collect{
                verifyResult.value = it
            }
        }
    }

    var showEnterpriseCertificationDialog: Boolean
        get() = userRepository.showEnterpriseCertificationDialog
        set(value) { userRepository.showEnterpriseCertificationDialog = value }

    /**
     * Stays empty until an upload succeeds; each later success replaces the path.
     */
    private val _imageEnterprise = mutableStateOf("")
    val imageEnterprise: State<String> = _imageEnterprise

    private val _uiState = mutableStateOf<VerifyUiState>(VerifyUiState.Nothing)
    val uiState: State<VerifyUiState> = _uiState

    fun uploadImage(media: LocalMedia) {
        viewModelScope.launch {
            fileRepository.uploadFiles(listOf(media)).collect {
                _uiState.value = when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { imgList ->
                            _imageEnterprise.value = imgList[0]
                        }
                        VerifyUiState.Nothing
                    }
                    Status.LOADING -> {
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
