/*
 * Wraps the join-organization request, sending the given code, as a Flow built by an anonymous
 * NetworkResource.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.domain.util.NetworkResource

/**
 * 机构数据相关
 */
class OrganizationRepository(
    private val apiService: ApiService
) {

    /**
     * 加入组织
     */
    fun joinOrganization(code: String) = object : NetworkResource<Any>() {
        override suspend fun createCall() = apiService.joinOrganization(code)
    }.asFlow()
}
