/*
 * Holds the update-version info for the settings screen and passes push stop and resume calls
 * straight to the repository. checkUpdate collects the repository's version-config flow in
 * viewModelScope, so the collection is cancelled when the ViewModel is cleared.
 */
package com.example.ayun.workbee.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.config.UpdateVersionInfo
import com.example.ayun.workbee.domain.repository.PushRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingViewModel(private val pushRepository: PushRepository) : ViewModel() {

    val versionInfo = MutableStateFlow<UpdateVersionInfo?>(null)

    fun checkUpdate() {
        viewModelScope.launch {
            pushRepository.getVersionConfig().collect {
                // Loading and error states fall through to Unit, so a failed check shows nothing
                // to the user.
                when (it) {
                    is Resource.Success -> {
                        if (it.data == null) {
                            toast("暂无新版本")
                            // Leaves only this emission; collection goes on, and versionInfo keeps
                            // its previous value.
                            return@collect
                        }
                        versionInfo.value = it.data
                    }
                    else -> Unit
                }
            }
        }
    }

    fun stopPush() {
        pushRepository.stopPush()
    }

    fun resumePush() {
        pushRepository.resumePush()
    }

}
