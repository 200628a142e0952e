/*
 * Models two category lists read from JSON by Gson. Each Category can nest child categories,
 * travel between Android components as a Parcelable, and serve as a multi-type list item.
 */
package com.example.ayun.workbee.data.remote

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

data class ConfigData(
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("categories2") val categories2: List<Category>
) {
    /**
     * itemType defaults to 0, so every Category shares one view type unless a caller passes
     * another.
     */
    @Parcelize
    data class Category(
        val id: Int,
        val name: String="",
        val icon: String?="",
        @SerializedName("group_num") val groupNum: Int=0,
        // Not written to the parcel; comes back as an empty list.
        @IgnoredOnParcel val children: List<Category> = ArrayList(),
        override val itemType: Int = 0
    ) :Parcelable,MultiItemEntity
}
