/*
 * One region record that Gson parses, Room stores in the regions table, and Parcelize passes
 * between components.
 */
package com.example.ayun.workbee.data.remote

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity(tableName = "regions")
@Parcelize
data class RegionDto(
    @PrimaryKey val id: Int,
    val level: Int,
    val name: String,
    val note: String = "",
    val pid: Int,
    val sn: String,
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("is_directory") val isDirectory: Boolean
) : Parcelable {
    /**
     * These body properties are kept out of the Room table, and Parcelize skips them as they sit
     * outside the constructor.
     */
    @Ignore
    var center: String? = null // 中心点

    @Ignore
    var isSelected: Boolean = false

    /**
     * Starts as an empty list, but the nullable type lets it hold null.
     */
    @Ignore
    var children: List<RegionDto>? = listOf() // 子节点
}
