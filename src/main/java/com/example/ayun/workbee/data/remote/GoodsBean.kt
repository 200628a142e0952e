package com.example.ayun.workbee.data.remote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * A goods item of the shop (GET goods/{goods_id}) and the SKUs that can be bought for it.
 */
data class GoodsBean(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("goods_skus")
    val goodsSkus: List<GoodsSku> = emptyList()
) {
    /**
     * One purchasable SKU. goodsId is what an order is placed with; callers may set it to the
     * SKU's own id before handing the SKU to the payment dialog.
     */
    @Parcelize
    data class GoodsSku(
        val id: Int = 0,
        @SerializedName("goods_id")
        var goodsId: Int = 0,
        val name: String = "",
        val subhead: String? = null,
        val price: String = "",
        val times: Int = 0,
        @SerializedName("total_fee")
        val totalFee: Int = 0
    ) : Parcelable
}
