/*
 * Keeps one message list, wrapped in a Resource, in a StateFlow that starts as Loading. The read
 * actions first mark messages read inside the current Success list and republish it, then launch
 * the repository call and drop whatever it emits. requestMessageList collects a page load and
 * passes each emission, with its page number, to addSource on data.
 */
package com.example.ayun.workbee.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Message
import com.example.ayun.workbee.domain.repository.MessageRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MessageChildViewModel(
    private val messageRepository: MessageRepository
) : ViewModel() {

    val data = MutableStateFlow<Resource<List<Message>>>(Resource.Loading)

    /**
     * Does nothing unless data holds Success; while Loading, readAllMessage still sends the
     * request but no local item changes.
     */
    private fun handAllMessageRead() {
        val resource = data.value
        if (resource is Resource.Success) {
            val list = resource.data
            list?.forEach {
                it.isRead = 1
            }
            data.value = Resource.Success(list)
        }
    }

    private fun handMessageRead(id: String) {
        val resource = data.value
        if (resource is Resource.Success) {
            val list = resource.data
            // first throws if no message in the list has this id; the safe call only covers a null
            // list.
            val message = list?.first {
                it.id == id
            }
            message?.isRead = 1
            data.value = Resource.Success(list)
        }
    }

    fun readAllMessage() {
        handAllMessageRead()
        viewModelScope.launch {
            // Read state is already updated locally; the result is ignored.
            messageRepository.readAllMessage()
                .collect {

                }
        }
    }

    fun readMessage(id: String) {
        handMessageRead(id)
        viewModelScope.launch {
            // Read state is already updated locally; the result is ignored.
            messageRepository.readMessage(id)
                .collect {

                }
        }
    }

    /**
     * Loads the given page of messages of the given type into [data].
     */
    fun requestMessageList(type: Int, page: Int) {
        // Each call starts its own collector and earlier loads are not cancelled, so their
        // emissions can still reach data.
        viewModelScope.launch {
            messageRepository.messageList(type, page)
                .collect { res ->
                    data.addSource(page, res)
                }
        }

    }
}
