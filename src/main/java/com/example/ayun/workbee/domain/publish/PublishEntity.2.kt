package com.example.ayun.workbee.domain.publish

import android.text.TextUtils
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.PublishDto
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.util.GlobalData

fun PublishEntity.toPreviewModel(): PublishPreviewModel {
    return PublishPreviewModel(
        title = title,
        regionName = address,
        publishedAtFmt = content,
        imgUrls = listOf(image.orEmpty()),
        region = NearbyIntentData(
            name = regionName
        )
    ).apply {
        salaryMin = this@toPreviewModel.salaryMin
        salaryMax = this@toPreviewModel.salaryMax
    }
}

fun PublishDto.toPublishEntity(): PublishEntity {
    // Prefer the preview image; otherwise the first of the images, or null when there are none.
    val previewImages = if (!TextUtils.isEmpty(previewImage)) {
        previewImage
    } else {
        images?.firstOrNull()
    }
    val address = GlobalData.address ?: "全国"
    // An empty or missing township splits to a single empty token, so the fallbacks below yield ""
    // and the region name is used.
    val parts = township?.full.orEmpty().split(Regex("\\s+"))
    val addressIndex = parts.indexOf(address)
    // Take the token after the current address, e.g. "A B C" with address "B" gives "C"; null when
    // the address is absent or last.
    var businessCircle =
        if (addressIndex == -1 || addressIndex >= parts.lastIndex) null else parts[addressIndex + 1]
    if (businessCircle.isNullOrEmpty()) {
        // With the default address, use the first token; otherwise use the last.
        businessCircle = if (address == "全国") {
            parts.firstOrNull()
        } else {
            parts.lastOrNull()
        }
    }
    if (TextUtils.isEmpty(businessCircle)) {
        businessCircle = region?.name   //就用这个原名
    }
    // An empty topic list becomes null, not an empty list.
    val mTopics = recommendTopics?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) {
        it.toPublishEntity()
    }
    return PublishEntity(
        id = id ?: 0,
        title = title ?: topCategories?.firstOrNull()?.categoryName.orEmpty(),
        content = content ?: "",
        time = publishedAtFmt.split(" ")[0],
        image = previewImages,
        isTop = isUrgent,
        isUrgent = type == 2,
        salaryMin = salaryMin,
        salaryMax = salaryMax,
        dataId = userId,
        deleted = party == "1",
        regionAddress = this.address,
        regionName = businessCircle,
        distance = distance,
        userInfo = user,
        publishStatus = PublishStatus.fromValue(status),
        topCategoryId = topCategory?.id,
        costData = costData,
        lat = lat,
        lng = lng,
        isContactOpen = !orderItemRelateSeats.isNullOrEmpty(),
        allTopParentCategories = topCategories.orEmpty(),
        totalBooked = orderItemRelateSeats?.filter {
            // Drop seats with isPaste 0 and order the rest by isPaste, ascending.
            it.isPaste != 0
        }?.sortedBy {
            it.isPaste
        }.orEmpty(),
        recommendTopics = mTopics,
        orderId = order?.id ?: 0,
        orderAmount = order?.paidAmount ?: 0,
        needInvoice = order?.invoice != null
    ).apply {
        home = isHome == 1
        collected = isStar == 1
        feedbackCount = this@toPublishEntity.feedbackCount
        val lat = this.lat
        val lng = this.lng
        val previewTopics = this@toPublishEntity.topics
        // Each topic gets this entity's coordinates and business circle.
        previewTopics.forEach { topic ->
            topic.lat = lat
            topic.lng = lng
            topic.region = NearbyIntentData(
                name = regionName
            )
        }
        this.topics = previewTopics
    }
}
