/*
 * Gives the screen the repository's Config, which is read once when the view model is created.
 */
package com.example.ayun.workbee.ui.user.about

import androidx.lifecycle.ViewModel

import com.example.ayun.workbee.data.remote.Config
import com.example.ayun.workbee.domain.repository.ConfigRepository

class CompanyInfoViewModel(
    configRepository: ConfigRepository
): ViewModel(){
    val config: Config = configRepository.config
}
