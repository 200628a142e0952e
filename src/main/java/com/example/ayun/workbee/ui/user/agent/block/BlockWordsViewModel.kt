/*
 * Manages the agent's list of at most ten block words, loaded once from the repository when the
 * view model is created. inputWords backs the text field. addWord and removeWord change the list
 * locally and then send the whole list back through editBlockWords. Both refuse to edit until a
 * load has succeeded and start a new load instead, so no edit is built on the empty starting list.
 */
package com.example.ayun.workbee.ui.user.agent.block

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.AgentRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BlockWordsViewModel(
    private val agentRepository: AgentRepository
) : ViewModel() {

    private val _blockWords = MutableStateFlow<List<String>>(emptyList())
    val blockWords: StateFlow<List<String>> = _blockWords

    private var loaded = false

    var inputWords by mutableStateOf("")
        private set

    init {
        loadBlockWords()
    }

    fun enterWords(word: String) {
        inputWords = word
    }

    fun addWord(word: String) {
        // If the first load failed, this call only retries the load and the word is dropped, so
        // the user must add it again.
        if (!loaded) {
            loadBlockWords()
            return
        }
        val previous = _blockWords.value.toMutableList()
        // Empty words are ignored, and duplicates are accepted. With ten words already stored the
        // add is rejected and the input text is kept.
        if (word.isNotEmpty() && previous.size < 10) {
            inputWords = ""
            previous.add(word)
            _blockWords.value = previous
            // 调用接口更新
            viewModelScope.launch {
                // Emitted results are ignored, so the local list stays changed even if the request
                // fails.
                agentRepository.editBlockWords(previous).collect {
                }
            }
        }
    }

    fun removeWord(word: String) {
        if (!loaded) {
            loadBlockWords()
            return
        }
        val previous = _blockWords.value.toMutableList()
        // removeAll drops every equal entry, so duplicates of the word all go.
        previous.removeAll { it == word }
        _blockWords.value = previous
        // 调用接口更新
        viewModelScope.launch {
            agentRepository.editBlockWords(previous).collect {}
        }
    }

    private fun loadBlockWords() {
        viewModelScope.launch {
            // Any other result leaves loaded false, so the next edit triggers another load.
            when (val result = agentRepository.getBlockWords()) {
                is Resource.Success -> {
                    // Null data counts as an empty list.
                    _blockWords.value = result.data ?: emptyList()
                    loaded = true
                }
                // A success without data (no words stored) also counts as loaded.
                Resource.None -> {
                    loaded = true
                }
                else -> {}
            }
        }
    }
}
