/*
 * Backs a live-room bottom bar: creating it starts loading the gift list and the honey balance.
 * Gift lists and link-switch results go out as one-shot events through channels exposed as flows,
 * while the balance is a StateFlow that starts at 0. Each successful overview emission replaces
 * the balance, and deduction lowers it locally in between. Keyboard height is kept in the
 * repository.
 */
package com.example.ayun.workbee.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.LiveRoomGifts
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LiveRoomBottomViewModel(
    private val repository: LiveRoomDataRepository,
    private val incomeRepository: IncomeRepository
) :
    ViewModel() {

    /**
     * Unbuffered channel: send suspends until a collector receives, and each item reaches only one
     * collector.
     */
    private val giftChannel = Channel<LiveRoomGifts>()
    val gifts = giftChannel.receiveAsFlow()

    private val _honeyValue = MutableStateFlow(0L)
    val honeyValue: StateFlow<Long> = _honeyValue

    private val _switchLinked = Channel<Resource<Boolean>>()
    val switchLinked = _switchLinked.receiveAsFlow()

    init {
        getGiftList()
        // Each later call starts another collector alongside earlier ones.
        getIntegrals()
    }

    private fun getGiftList() {
        viewModelScope.launch {
            repository.getGiftList().apply {
                data?.let {
                    // Data carried by a non-Success result is dropped, so only successful lists
                    // are sent.
                    if (this is Resource.Success)
                        giftChannel.send(it)
                }
            }
        }
    }

    fun deduction(price: Int) {
        // A local, unbounded subtraction; the next honeysOverview success overwrites it with the
        // server balance.
        _honeyValue.value -= price
    }

    fun getIntegrals() {
        viewModelScope.launch {
            incomeRepository.honeysOverview().collect {
                it.doOnSuccess {
                    _honeyValue.value = it!!.integral
                }
            }
        }
    }

    fun switchLinked(roomId: Int, isSwitchOn: Boolean) {
        viewModelScope.launch {
            val result = repository.toggleLinkedSwitch(roomId, isSwitchOn)
            // Failures are sent too, so collectors must check the Resource type.
            _switchLinked.send(result)
        }
    }

    fun setKeyboardHeight(value: Int) {
        repository.keyboardHeight = value
    }

    fun getKeyboardHeight(): Int = repository.keyboardHeight

}
