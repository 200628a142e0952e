/*
 * Backs the publish screen: it keeps the categories the user has chosen, reads the loaded category
 * tree from the config repository, and sends new or edited posts through the recommend repository.
 * Each PublishBody is built from the categories in selectList, from party, and from the caller's
 * text, images, region and salary range. Both publish and editPublish push every emitted result
 * into publishResult, so one observer handles both paths, while recommendDetail fills
 * publishDetail and consumeHoney reports to urgentResult.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UrgentGoods
import com.example.ayun.workbee.data.remote.request.PublishBody
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class PublishViewModel(
    private val recommendRepository: RecommendRepository,
    private val incomeRepository: PayRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Starts as an empty list, so the !! reads below hold unless a caller sets it to null; its ids
     * become categoryIds in both publish and editPublish.
     */
    var selectList = MutableLiveData<MutableList<ConfigData.Category>>(mutableListOf())
    var closePopup = MutableLiveData<Boolean>()

    /**
     * Yields the children of the first top-level category, or an empty list while category data is
     * not loaded or has no entries.
     */
    fun getFirstChildCategory() =
        configRepository.categoriesData.value?.data?.firstOrNull()?.children ?: emptyList()

    /**
     * Copies the top-level categories into a new list, so adding or removing entries here leaves
     * the repository's list unchanged.
     */
    fun getCategoriesById() = mutableListOf<ConfigData.Category>().apply {
        addAll(configRepository.categoriesData.value?.data ?: emptyList())
    }

    fun consumeHoney(topicId: Int) {
        viewModelScope.launch {
            // Spends one honey on the topic, passing its id as a string; the result goes to
            // urgentResult, not publishResult.
            urgentResult.value = incomeRepository.consumeHoneys(topicId.toString(), 1)
        }
    }

    fun removeCategory(index: Int) {
        // Reassigning the same list notifies observers; an index outside 0 until size makes
        // removeAt throw.
        selectList.value = selectList.value!!.apply {
            removeAt(index)
        }
    }

    fun addCategory(data: ConfigData.Category) {
        // Adds in place without setting value, so observers are not notified until the list is
        // next reassigned.
        selectList.value!!.add(data)
    }

    fun closePopup() {
        closePopup.value = true
    }

    var party = 0
    var publishResult = MutableLiveData<Resource<UrgentGoods>>()
    var publishDetail = MutableLiveData<OldResource<Recommend>>()
    val urgentResult = MutableLiveData<Resource<Unit>>()

    fun publish(
        content: String,
        images: List<String>,
        title: String,
        region: NearbyIntentData,
        salaryMin: String? = null,
        salaryMax: String? = null
    ) {
        viewModelScope.launch {
            recommendRepository.publish(
                PublishBody(
                    categoryIds = selectList.value!!.map { it.id },
                    content = content,
                    images = images,
                    party = party,
                    address = region.name,
                    lat = region.lat,
                    lng = region.lng,
                    title = title,
                    salaryMin = salaryMin,
                    salaryMax = salaryMax
                )
            ).collect {
                // Each Resource the flow emits replaces the previous one, so observers see every
                // status in order.
                publishResult.value = it
            }
        }
    }

    fun editPublish(
        id: Int,
        content: String,
        title: String,
        images: List<String>,
        region: NearbyIntentData,
        salaryMin: String? = null,
        salaryMax: String? = null
    ) {
        viewModelScope.launch {
            recommendRepository.editPublish(
                id,
                PublishBody(
                    categoryIds = selectList.value!!.map { it.id },
                    content = content,
                    images = images,
                    party = party,
                    address = region.name,
                    lat = region.lat,
                    lng = region.lng,
                    title = title,
                    salaryMin = salaryMin,
                    salaryMax = salaryMax
                )
            ).collect {
                publishResult.value = it
            }
        }
    }

    fun recommendDetail(id: Int) {
        viewModelScope.launch {
            recommendRepository.recommendDetail(id).collect {
                // The response wraps the record in its own data field; only a success carrying
                // that wrapper is unwrapped, and every other case goes through copyNothing.
                publishDetail.value = if (it.status == Status.SUCCESS && it.data != null) {
                    OldResource.success(it.data!!.data)
                } else {
                    it.copyNothing()
                }
            }
        }
    }

}
