/*
 * Holds a job-post preview that Gson maps from snake_case JSON keys and that Android can pass as a
 * Parcelable. Only constructor values go into the Parcel, so category and coordinate fields set
 * later are lost when parceled. The lat, lng and region fields are JVM-transient, so Gson skips
 * them by default.
 */
package com.example.ayun.workbee.ui.publish.model

import android.os.Parcelable
import android.text.TextUtils
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

@Parcelize
data class PublishPreviewModel(
    val id: Int? = null,
    var title: String? = null,
    var content: String? = null,
    @SerializedName("salary_min") var salaryMin: String? = null,
    @SerializedName("salary_max") var salaryMax: String? = null,
    var address: String? = null,
    var company: String? = null,
    val phone: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    var images: List<String>? = null,
    @Transient var region: NearbyIntentData? = null,
) : Parcelable {
    @IgnoredOnParcel
    @SerializedName("category_id") var categoryId: Int? = null
    @IgnoredOnParcel
    @SerializedName("category_ids") var categoryIds: List<Int>? = null

    @IgnoredOnParcel
    @Transient var lat: Double? = null
    @IgnoredOnParcel
    @Transient var lng: Double? = null

    companion object {
        /**
         * Builds a filled sample with categoryId 10 and with categoryIds, images and id left null.
         */
        fun default(): PublishPreviewModel {
            val result = PublishPreviewModel(title = "xx", content = "xxx", salaryMin = "1",salaryMax = "2",
                address = "address", company = "company", phone = "1232313")
            result.categoryId = 10
            return result
        }
    }

    val salaryDesc: String
        get() {
            // Only when both bounds are null or empty is the fixed label returned. With min "3000"
            // and max null, the result is "3000-/月".
            if (TextUtils.isEmpty(salaryMin) && TextUtils.isEmpty(salaryMax)) {
                return "面议"
            }
            return "${salaryMin ?: ""}-${salaryMax ?: ""}/月"
        }
}
