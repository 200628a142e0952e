/*
 * Uploads files through FileRepository and writes each result its flow emits into the single
 * LiveData uploadUrls. Each of the three methods launches in viewModelScope, so uploads are
 * cancelled when the ViewModel is cleared. They differ only in how the input becomes strings.
 */
package com.example.ayun.workbee.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class FileUploadViewModel(
    private val fileRepository: FileRepository
) : ViewModel() {
    /**
     * Shared by all methods, so overlapping uploads overwrite each other's results.
     */
    var uploadUrls = MutableLiveData<OldResource<List<String>>>()

    fun uploadCommonFile(
        data: List<String>,
        type: FileOssClient.Type = FileOssClient.Type.USER
    ) {
        viewModelScope.launch {
            fileRepository.uploadFiles(type, data).collect {
                uploadUrls.value = it
            }
        }
    }

    fun uploadFile(
        chooseResult: List<LocalMedia>,
        type: FileOssClient.Type = FileOssClient.Type.USER
    ) {
        // Converts picked media to the string list the repository accepts.
        val list = FileRepository.mediaListFormat(chooseResult)
        viewModelScope.launch {
            fileRepository.uploadFiles(type, list).collect {
                uploadUrls.value = it
            }
        }
    }

    fun uploadImages(
        chooseResult: List<String>,
        type: FileOssClient.Type = FileOssClient.Type.USER
    ) {
        viewModelScope.launch {
            fileRepository.uploadFiles(type, chooseResult).collect {
                uploadUrls.value = it
            }
        }
    }
}
