/*
 * Turns chosen file paths into URLs. If every entry passes StringUtils.isHttpOrHttps, the list is
 * returned as-is in a Success. Otherwise the whole list goes to fileRepository.uploadFilesV2 with
 * the given type.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.StringUtils

/**
 * 图片等资源 上传
 */
class UploadFileUseCase(
        private val fileRepository: FileRepository
) {

    suspend operator fun invoke(chooseResult: List<String>,
                                type: FileOssClient.Type = FileOssClient.Type.USER): Resource<List<String>> {
        val filteredUrl = mutableListOf<String>()
        chooseResult.forEach {
            if (with(StringUtils) { it.isHttpOrHttps() }) {
                filteredUrl.add(it)
            }
        }
        // An empty list also matches, giving Success of an empty list with no upload. A single
        // non-matching entry sends the full original list, URLs included, to the upload.
        if (chooseResult.size == filteredUrl.size) {
            return Resource.Success(filteredUrl)
        }

        return fileRepository.uploadFilesV2(chooseResult, type)
    }
}
