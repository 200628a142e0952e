package com.example.ayun.workbee.domain.publish

import android.text.TextUtils
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import java.text.DecimalFormat
import java.util.Locale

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
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so a copy resets them.
     */
    var topics: List<PublishPreviewModel>? = emptyList()

    var isHome = false

    var isMine = false

    var feedbackCount: Int = 0

    var isCollected: Boolean = false

    private fun formatSalaryRange(minSalary: String?, maxSalary: String?): String {
        val minTrimmed = formatSalary(minSalary)
        val maxTrimmed = formatSalary(maxSalary)

        return when {
            // The k suffix appears once, after the whole range, so min 8000 and max 12000 give
            // "8-12k".
            minTrimmed != null && maxTrimmed != null -> "$minTrimmed-${maxTrimmed}k"
            minTrimmed != null -> "${minTrimmed}k"
            maxTrimmed != null -> "${maxTrimmed}k"
            else -> ""
        }
    }

    /**
     * Null or non-numeric input gives null. "8000" becomes "8" and "8500" becomes "8.5", using the
     * default locale's decimal mark.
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
                // Distance is taken as metres, so 1234 shows as "1.2" km.
                val distanceInKm = distance / 1000
                "距离我" + decimalFormat.format(distanceInKm) + "km"
            }

            return "$regionName·$distanceDesc"
        }

    val salaryDesc: String
        get() = "${
            if (TextUtils.isEmpty(salaryMin) && TextUtils.isEmpty(salaryMax)) "面议" else formatSalaryRange(
                salaryMin,
                salaryMax
            )
        }"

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
        // This checks the seat list, not the hasStationOrder flag.
        return orderItemSeats.isNotEmpty()
    }

}
