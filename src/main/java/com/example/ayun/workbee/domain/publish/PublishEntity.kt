/*
 * Models a published post for display and builds it from the remote PublishDto. toPublishEntity
 * picks a preview image and derives a short area name from the township text and the user's
 * address. It also filters the station seats and converts recommended topics recursively, then
 * sets the mutable flags and stamps coordinates onto each preview topic. The computed properties
 * turn salary, distance and review status into display text.
 */
package com.example.ayun.workbee.domain.publish

import android.text.TextUtils
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import java.text.DecimalFormat
import java.util.Locale
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.PublishDto
import com.example.ayun.workbee.util.GlobalData

/**
 * Only constructor values take part in copy() and equals; the var fields below are set after
 * construction.
 */
data class PublishEntity(
    val id: Int,
    val title: String,
    val content: String,
    val time: String,
    val image: String?,
    val isUrgent: Boolean = false,
    val isQuickRelease: Boolean = false,

    val salaryMin: String? = null,
    val salaryMax: String? = null,
    val userId: Int,
    val isPartyA: Boolean,
    val address: String?,
    val regionName: String?,
    val distance: Double?,
    val userInfo: UserInfo?,
    val status: PublishStatus,
    val topCategoryId: Int?,
    val costData: CostData?,

    val isPaste: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
    val hasStationOrder: Boolean = false,

    val topicCategories: List<Recommend.TopicCategory>,
    val orderItemSeats: List<OrderItemSeat>,
    val recommendTopics: List<PublishEntity>? = null,
    val orderId: Int = 0,

    val paidAmount: Int = 0,
    val hasInvoice: Boolean = false
) {
    var topics: List<PublishPreviewModel>? = emptyList()

    var isHome = false

    var isMine = false

    var feedbackCount: Int = 0

    var isCollected: Boolean = false

    /**
     * Joins the bounds with a dash and one trailing k: min 8000 and max 12500 give 8-12.5k, a
     * single bound gives 8k, and two unparseable bounds give an empty string.
     */
    private fun formatSalaryRange(minSalary: String?, maxSalary: String?): String {
        val minTrimmed = formatSalary(minSalary)
        val maxTrimmed = formatSalary(maxSalary)

        return when {
            minTrimmed != null && maxTrimmed != null -> "$minTrimmed-${maxTrimmed}k"
            minTrimmed != null -> "${minTrimmed}k"
            maxTrimmed != null -> "${maxTrimmed}k"
            else -> ""
        }
    }

    /**
     * Divides by 1000 and drops the fraction when it is whole, so 8000 gives 8 and 12500 gives
     * 12.5 with the locale's decimal separator; null or non-numeric input gives null, so that
     * bound is skipped.
     */
    private fun formatSalary(salary: String?): String? {
        if (salary == null) return null

        val salaryNumber = salary.toDoubleOrNull()
        return if (salaryNumber != null) {
            // 直接除以1000
            val k = salaryNumber / 1000
            // 如果k是整数则返回整数，否则保留1位小数
            if (k % 1 == 0.0) {
                k.toInt().toString()
            } else {
                "%.1f".format(Locale.getDefault(), k)
            }
        } else {
            null
        }
    }

    val distanceDes: String
        get() {
            val distanceDesc = if (distance == null) {
                "距离未知"
            } else {
                val decimalFormat = DecimalFormat("######0.0")
                // distance is in metres: 1530 becomes 1.53 km, which the pattern prints as 1.5.
                val distanceInKm = distance / 1000
                "距离我" + decimalFormat.format(distanceInKm) + "km"
            }

            return "$regionName·$distanceDesc"
        }

    /**
     * The fixed negotiable text is used only when both bounds are null or empty; if a bound is
     * present but none parses, the result is empty.
     */
    val salaryDesc: String
        get() = "${
            if (TextUtils.isEmpty(salaryMin) && TextUtils.isEmpty(salaryMax)) "面议" else formatSalaryRange(
                salaryMin,
                salaryMax
            )
        }"

    /**
     * SUCCESS maps to an empty string, so approved posts show no label.
     */
    val statusDesc: String
        get() = "${
            when (status) {
                PublishStatus.UNDER_REVIEW -> "审核中"
                PublishStatus.SUCCESS -> ""
                PublishStatus.FAILED -> "审核未通过"
            }
        }"

    //是否包含工位购的信息
    fun haveStationOrderInfo(): Boolean {
        // Reads the filtered seat list, so it can be false while hasStationOrder is true if every
        // seat had isPaste 0.
        return orderItemSeats.isNotEmpty()
    }

}

/**
 * A null image still yields a one-element list holding an empty string.
 */
fun PublishEntity.toPreviewModel(): PublishPreviewModel {
    return PublishPreviewModel(
        title = title,
        address = address,
        content = content,
        images = listOf(image.orEmpty()),
        region = NearbyIntentData(
            name = regionName
        )
    ).apply {
        salaryMin = this@toPreviewModel.salaryMin
        salaryMax = this@toPreviewModel.salaryMax
    }
}

fun PublishDto.toPublishEntity(): PublishEntity {
    val previewImages = if (!TextUtils.isEmpty(previewImage)) {
        previewImage
    } else {
        images?.firstOrNull()
    }
    // With no known address, the nationwide placeholder is used, which makes the fallback below
    // take the first token.
    val address = GlobalData.address ?: "全国"
    val parts = township?.full.orEmpty().split(Regex("\\s+"))
    // Takes the token after the user's address: tokens A B C with address B give C, while a
    // missing or final address gives null.
    val addressIndex = parts.indexOf(address)
    var businessCircle =
        if (addressIndex == -1 || addressIndex >= parts.lastIndex) null else parts[addressIndex + 1]
    // A null township splits into one empty token, so this fallback can stay empty.
    if (businessCircle.isNullOrEmpty()) {
        businessCircle = if (address == "全国") {
            parts.firstOrNull()
        } else {
            parts.lastOrNull()
        }
    }
    if (TextUtils.isEmpty(businessCircle)) {
        businessCircle = region?.name   //就用这个原名
    }
    // An empty list becomes null; each item goes through this same function.
    val mTopics = recommendTopics?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) {
        it.toPublishEntity()
    }
    return PublishEntity(
        id = id ?: 0,
        title = title ?: topCategories?.firstOrNull()?.categoryName.orEmpty(),
        content = content ?: "",
        time = publishedAtFmt.split(" ")[0],
        image = previewImages,
        isUrgent = isUrgent,
        isQuickRelease = type == 2,
        salaryMin = salaryMin,
        salaryMax = salaryMax,
        userId = userId,
        isPartyA = party == "1",
        address = this.address,
        regionName = businessCircle,
        distance = distance,
        userInfo = user,
        status = PublishStatus.fromValue(status),
        topCategoryId = topCategory?.id,
        costData = costData,
        lat = lat,
        lng = lng,
        hasStationOrder = !orderItemRelateSeats.isNullOrEmpty(),
        topicCategories = topCategories.orEmpty(),
        orderItemSeats = orderItemRelateSeats?.filter {
            // Drops seats with isPaste 0 and sorts the rest ascending by isPaste.
            it.isPaste != 0
        }?.sortedBy {
            it.isPaste
        }.orEmpty(),
        recommendTopics = mTopics,
        orderId = order?.id ?: 0,
        paidAmount = order?.paidAmount ?: 0,
        hasInvoice = order?.invoice != null
    ).apply {
        // The DTO encodes these flags as 1 for true.
        this.isHome = this@toPublishEntity.isHome == 1
        isCollected = isStar == 1
        feedbackCount = this@toPublishEntity.feedbackCount
        val lat = this.lat
        val lng = this.lng
        val previewTopics = this@toPublishEntity.topics
        // Changes the DTO's topic objects in place and keeps that same list on the entity.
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
