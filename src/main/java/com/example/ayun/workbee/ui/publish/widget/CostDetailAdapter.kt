/*
 * Fills a LinearLayout with one inflated cost row per detail entry, followed by one row per
 * addition.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.databinding.ListItemPostCostBinding

class CostDetailAdapter() {

    fun bindData(container: LinearLayout, data: CostData) {
        // Clears old rows first, so binding again replaces the list instead of appending to it.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        // A null details or additions list adds no rows for that part. A detail with amount 30,
        // prePrice 10 and days 3 reads "30蜂蜜", "10蜂蜜/天" and "x 3".
        data.details?.forEach {
            val item = ListItemPostCostBinding.inflate(inflater)
            item.fourthText.text = it.seatName
            item.firstText.text ="${it.amount}蜂蜜"
            item.thirdText.text ="${it.prePrice}蜂蜜/天"
            item.secondText.text ="x ${it.days}"
            container.addView(item.root)
        }
        data.additions?.forEach {
            val item = ListItemPostCostBinding.inflate(inflater)
            item.fourthText.text = it.title
            item.firstText.text ="${it.amount}蜂蜜"
            // Addition rows hide the price and days layout, leaving only title and amount.
            item.layout.visibility = View.GONE
            container.addView(item.root)
        }
    }
}
