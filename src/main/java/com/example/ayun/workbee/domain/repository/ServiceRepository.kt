/*
 * Exposes the two service-list endpoints as suspend calls that wrap each ApiService request with
 * doSimpleRequest and return a Resource.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.Lawyer
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest

class ServiceRepository(private val apiService: ApiService) {

    suspend fun getLawyers(): Resource<List<Lawyer>> = doSimpleRequest { apiService.getLawyers() }
    /**
     * Training institutions come back with the same Lawyer element type as getLawyers.
     */
    suspend fun getTrainingInstitutions(): Resource<List<Lawyer>> = doSimpleRequest { apiService.getTrainingInstitutions() }

}
