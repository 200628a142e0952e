/*
 * Exposes message endpoints of ApiService as flows. Each flow is built from an anonymous
 * NewNetworkResource whose createCall issues one request.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.Message
import com.example.ayun.workbee.domain.util.NewNetworkResource

class MessageRepository(private val apiService: ApiService) {

    fun messageList(type: Int, page: Int) =
        object : NewNetworkResource<List<Message>>() {
            // Requests the given page of the given message type with a fixed page size of 10.
            override suspend fun createCall() = apiService.messageList(type, page, 10)
        }.asFlow()

    fun readAllMessage() =
        object : NewNetworkResource<Any>() {
            override suspend fun createCall() = apiService.readAllMessage()
        }.asFlow()

    fun readMessage(id: String) =
        object : NewNetworkResource<Any>() {
            override suspend fun createCall() = apiService.readMessage(id)
        }.asFlow()
}
