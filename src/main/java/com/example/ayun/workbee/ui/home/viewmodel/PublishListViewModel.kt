/*
 * Holds the home work listing. requestTopics adds pages from GetPublishListUseCase to an in-memory
 * list and emits each page on data, while init loads the scrolling notices into publishNotice
 * once. A page-1 request resets the list and records posterAreaId, which isNeedRefresh compares
 * against.
 */
package com.example.ayun.workbee.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HomeArticle
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.GetPublishListUseCase
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 工作列表viewmodel
 *
 */
class PublishListViewModel(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val getPublishListUseCase: GetPublishListUseCase
) : ViewModel() {

    private var prePosterAreaId = 0

    /**
     * Has no replay, so a page emitted while nothing collects is lost, and each emission carries
     * only the new page.
     */
    private val _data = MutableSharedFlow<List<PublishEntity>>()
    val data: SharedFlow<List<PublishEntity>> = _data


    private val _publishNotice = MutableStateFlow<List<HomeArticle>>(emptyList())
    val publishNotice: StateFlow<List<HomeArticle>> = _publishNotice

    private var list:MutableList<PublishEntity> = mutableListOf();

    init {
        requestScrollPublishList()
    }

    private fun requestScrollPublishList() {
        viewModelScope.launch {
            val result = recommendRepository.getHomeScrollList()
            result.doOnSuccess {
               _publishNotice.value = it
            }
        }
    }

    /**
     * Before any page-1 request the saved area is 0, so any other current posterAreaId reports
     * true.
     */
    fun isNeedRefresh(): Boolean {
        return prePosterAreaId != userRepository.posterAreaId
    }

    /**
     *@return 删除的位置
     * */
    fun removeByTopicId(topId: Int):Int {
        // Finds the first entity whose id matches. For example, ids [4,7,9] with topId 7 remove
        // index 1 and return 1, and no match returns -1 and leaves the list unchanged.
        var position=-1
        for((index,publishEntity) in list.withIndex()){
            if(topId ==publishEntity.id){
                position=index
                break
            }
        }
        if(position>-1){
            list.removeAt(position)
        }
        return position
    }

    /**
     * 请求工作列表
     *
     */
    fun requestTopics(page: Int) {
        if (page == 1) {
            prePosterAreaId = userRepository.posterAreaId
            list.clear()
        }
        viewModelScope.launch {
            val result =getPublishListUseCase(page, true, null,  1)
          val listEntity =result.data
            // A null result emits an empty page and leaves the list as it is.
            if(listEntity!=null){
                list.addAll(listEntity)
                _data.emit(listEntity)
            }else{
                _data.emit(emptyList())
            }
        }

    }
}
