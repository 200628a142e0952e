/*
 * A vertical card that lets the user pick a station, a shop layout tab, a single seat in that
 * layout's grid, and a rental length of either a preset 7 days or a typed number of days. The host
 * fills it by calling initSeats, then setStationList and setSeatLayouts, and receives station,
 * seat and day changes through three callbacks. initSeats must run before setSeatLayouts, because
 * building seat views reads the lateinit checkSeatIds. The view only reads that set and never
 * writes it. Whether a second click on a seat deselects it therefore depends on the caller
 * updating the set it passed in.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ShopLayout
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.databinding.ListItemSeatBinding
import com.example.ayun.workbee.databinding.ViewStationSeatBinding
import com.example.ayun.workbee.ui.home.station.StationDetailActivity
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.dip2px
import com.luck.picture.lib.tools.ScreenUtils

class StationSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly under this LinearLayout.
     */
    private val binding = ViewStationSeatBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Seat items and layout tabs are inflated from the application context. setStationList builds
     * its own inflater from this view's context instead.
     */
    private val inflater = LayoutInflater.from(App.instance)
    /**
     * Child index in ll1 of the bold, selected station. setStationList resets it to 0.
     */
    private var stationSelectedIndex = 0
    private var stationClickListener: (Station) -> Unit = {}
    private var seatClickListener: (Boolean, Int) -> Unit = { _, _ -> }
    private var onDayChangedListener: (Int) -> Unit = {}
    /**
     * Seat ids to show as selected. It is read in getSeatItemView, so initSeats has to assign it
     * first or access throws.
     */
    private lateinit var checkSeatIds: Set<Int>
    private var shopLayouts: List<ShopLayout> = emptyList()
    /**
     * Holds 7 when the preset is chosen, otherwise the last number typed.
     */
    private var currentDay = 0

    init {
        this.orientation = VERTICAL
        setBackgroundResource(R.drawable.ic_bg_station_view)
        val padding = 14f.dip2px()
        setPadding(padding, padding, padding, padding)

        // Builds the preset label with the "7" part drawn large, bold and black between the two
        // plain segments.
        binding.tv5.text = SpannableBuilder()
            .append("推荐")
            .append(" 7") {
                textColor(Color.BLACK)
                absoluteSize(24f.dip2px())
                bold()
            }.append("天").build()

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Non-empty input switches the highlight from the preset to the custom frame and
            // reports the parsed number. Clearing the field only removes the frame highlight and
            // reports nothing.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                if (s?.isNotEmpty() == true) {
                    binding.frame.isSelected = true
                    binding.tv5.isSelected = false
                    currentDay = text.toInt()
                    onDayChangedListener.invoke(currentDay)
                } else {
                    binding.frame.isSelected = false
                }
            }
        })

        // Clearing the field runs the watcher's empty branch, so the frame stays unselected and
        // only this handler reports 7.
        binding.tv5.setOnClickListener {
            binding.frame.isSelected = false
            binding.tv5.isSelected = true
            binding.et.setText("")
            currentDay = 7
            onDayChangedListener.invoke(currentDay)
        }

        // Opens the detail screen for the first layout's shop. It does nothing when there are no
        // layouts or the shopId is null.
        binding.tv2.setOnClickListener {
            shopLayouts.firstOrNull()?.shopId?.let { shopId ->
                StationDetailActivity.start(context, shopId)
            }
        }
    }

    /**
     * Builds one seat cell for the seat at index, or returns null past the end. The local binding
     * shadows the field, which is why the click handler writes this.binding to reach the card's
     * own views.
     */
    private fun getSeatItemView(shopLayout: ShopLayout, index: Int): View? {
        if(index >= shopLayout.shopLayoutSeats!!.size) return null

        val shopLayoutSeat = shopLayout.shopLayoutSeats[index]
        val binding = ListItemSeatBinding.inflate(inflater, binding.ll2, false)
        val tvSeat = binding.textAlias

        // Front-type seats with status 2 stay unlabeled. Every other seat shows prefix plus
        // number.
        if(shopLayout.type != "front" || shopLayoutSeat.status != 2) tvSeat.text = shopLayout.prefix + shopLayoutSeat.no

        val layoutParams = (tvSeat.layoutParams as ViewGroup.LayoutParams)
        // Wide rows shrink each cell to fit the screen. For example, with a 1080px screen,
        // 56dp=168px, 3dp=9px and 12 per line, the width is (1080-168-11*9)/12 = 67px.
        if(shopLayout.preLineCount>11){
            layoutParams.width = (ScreenUtils.getScreenWidth(context)-56f.dip2px() - 3f.dip2px()*(shopLayout.preLineCount-1))/shopLayout.preLineCount
            tvSeat.layoutParams = layoutParams
        }

        // If the seat is in checkSeatIds, the click reports a deselect and clears the summary.
        // Otherwise it unhighlights every cell in the grid and reports every seat of every layout
        // as deselected. Only then does it report this seat, so the host ends up with at most one
        // seat chosen.
        tvSeat.setOnClickListener {
            val text = shopLayout.prefix + shopLayoutSeat.no
            if (checkSeatIds.contains(shopLayoutSeat.id)) {
                tvSeat.isSelected = false
                seatClickListener.invoke(false, shopLayoutSeat.id)
                this.binding.tv3.text = "所选位置"
                this.binding.tv4.text = ""
            } else {

                val llSeats = this.binding.ll10
                val seatCount = llSeats.childCount
                // 循环遍历所有子组件
                for (i in 0 until seatCount) {
                    val seatView = llSeats.getChildAt(i)
                    seatView.isSelected = false
                }

                shopLayouts.forEach { shopLayout->
                    shopLayout.shopLayoutSeats?.forEach { shopSeat->
                        seatClickListener.invoke(false, shopSeat.id)
                    }
                }

                shopLayout.shopLayoutSeats
                this.binding.tv3.text = "所选位置   $text"
                this.binding.tv4.text = "(${shopLayout.price}蜂蜜/天)"
                tvSeat.isSelected = true
                seatClickListener.invoke(true, shopLayoutSeat.id)
            }
        }

        // Already chosen seats return early. They skip the status styling below and stay enabled
        // whatever their status.
        if(checkSeatIds.contains(shopLayoutSeat.id)){
            tvSeat.isSelected = true
            return binding.root
        }

        // Only status 0 stays clickable. Status 2 is also tinted purple, and 1 or any other value
        // is simply disabled.
        when(shopLayoutSeat.status){
            0-> {
                tvSeat.isSelected = false
                tvSeat.isEnabled = true
            }
            1 -> {
                tvSeat.isEnabled = false
            }
            2 -> {
                tvSeat.isEnabled = false
                binding.textAlias.setBackgroundColor(resources.getColor(R.color.mediumPurple, null))
            }
            else -> {
                tvSeat.isEnabled = false
            }
        }
        return binding.root
    }

    /**
     * Grid container width. At 11 or more seats per line it takes the screen width minus 56dp.
     * Otherwise it is n cells of 26dp plus n-1 gaps of 3dp, e.g. 5 seats give 130dp + 12dp =
     * 142dp.
     */
    private fun getSeatWidth(shopLayout: ShopLayout): Int {
        val preLineCount = shopLayout.preLineCount
        val seatWidth = if (preLineCount >= 11) {
            ScreenUtils.getScreenWidth(context) - 56f.dip2px()
        } else {
            preLineCount * 26f.dip2px() + (preLineCount - 1) * 3f.dip2px()
        }
        return seatWidth
    }

    /**
     * Rebuilds the grid for the layout at index. Clearing comes first, so a missing layout or a
     * null seat list leaves the grid empty.
     */
    private fun setSeatsView(index:Int) {
        binding.ll10.removeAllViews()
        val shopLayout = shopLayouts.getOrNull(index)?:return
        val shopLayoutSeats = shopLayout.shopLayoutSeats ?: return
        val layoutParams = binding.ll10.layoutParams
        layoutParams.width = getSeatWidth(shopLayout)
        binding.ll10.layoutParams = layoutParams
        var firstOccupiedIndex = -1
        var lastOccupiedIndex = -1

        // Cells are added in seat order and never skipped inside this range, so seat index i is
        // child i. The overlay below relies on that.
        shopLayoutSeats.forEachIndexed { i, seat ->
            val itemView = getSeatItemView(shopLayout, i)
            itemView?.let{ binding.ll10.addView(it)}

            // 找到 status=2 的第一个和最后一个索引
            if (seat.status == 2 && firstOccupiedIndex == -1) {
                firstOccupiedIndex = i
            }
            if (seat.status == 2) {
                lastOccupiedIndex = i
            }
        }

        // Posted so it runs after ll10 is laid out, when the child bounds are real.
        binding.ll10.post {
            // The v1 overlay is only used for front layouts.
            if(shopLayout.type != "front"){
                binding.v1.visibility = View.GONE
                return@post
            }
            // When a front layout has no status-2 seats, v1 keeps whatever visibility it already
            // had.
            if(firstOccupiedIndex != -1 && lastOccupiedIndex != -1){
                binding.v1.visibility = View.VISIBLE
                val firstOccupiedItem = binding.ll10.getReorderedChildAt(firstOccupiedIndex)
                val x1 = firstOccupiedItem.left // 获取第一个 status=2 的 item 的左边位置
                val y1 = firstOccupiedItem.top  // 获取第一个 status=2 的 item 的上边位置

                val lastOccupiedItem = binding.ll10.getReorderedChildAt(lastOccupiedIndex)
                val x2 = lastOccupiedItem.right  // 获取最后一个 status=2 的 item 的右边位置
                val y2 = lastOccupiedItem.bottom // 获取最后一个 status=2 的 item 的下边位置

                // The overlay starts at the first status-2 cell's top-left. Its width reaches the
                // last one's right edge, and its height is set to that cell's bottom coordinate.
                val layoutParams = binding.v1.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = x1
                layoutParams.topMargin = y1
                layoutParams.width = x2 - x1  // 宽度
                layoutParams.height = y2 // 高度

                binding.v1.layoutParams = layoutParams  // 更新布局参数
            }
        }
    }

    /**
     * Selection also toggles bold, so the chosen station stands out.
     */
    private fun setTextViewSelect(textView: TextView, isSelected: Boolean) {
        textView.isSelected = isSelected
        textView.typeface =
            if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Days of 0 or less leave the day controls untouched. A value other than 7 is written into the
     * field, which fires the watcher. An onDayChangedListener set earlier is therefore called from
     * here.
     */
    fun initSeats(seatIds: Set<Int>, days: Int) {
        checkSeatIds = seatIds
        currentDay = days
        if (days > 0) {
            if (days == 7) {
                binding.tv5.isSelected = true
                binding.frame.isSelected = false
            } else {
                binding.tv5.isSelected = false
                binding.frame.isSelected = true
                binding.et.setText(days.toString())
            }
        }
    }

    fun setOnClickStationListener(listener: (Station) -> Unit) {
        stationClickListener = listener
    }

    fun setOnDayChangedListener(listener: (Int) -> Unit) {
        onDayChangedListener = listener
    }

    fun setSeatClickListener(listener: (Boolean, Int) -> Unit) {
        seatClickListener = listener
    }

    /**
     * Rebuilds one tab per layout, marks the first tab selected and shows layout 0. With empty
     * data the grid is just cleared.
     */
    fun setSeatLayouts(data: List<ShopLayout>) {
        this.shopLayouts = data
        binding.ll2.removeAllViews()
        data.forEachIndexed { i, shopLayout ->
            val view = inflater.inflate(R.layout.view_tab, binding.ll2, false) as TextView
            if (i == 0) view.isSelected = true
            view.text = shopLayout.name
            binding.ll2.addView(view)

            // A tab click clears every tab's highlight, selects this one and rebuilds the grid for
            // its layout.
            view.setOnClickListener {
                val seatCount = binding.ll2.childCount
                for (j in 0 until seatCount) {
                    val seatView = binding.ll2.getChildAt(j)
                    seatView.isSelected = false
                }
                view.isSelected = true
                setSeatsView(i)
            }
        }
        setSeatsView(0)
    }

    /**
     * Rebuilds the station row and always starts with the first station selected.
     */
    fun setStationList(stations: List<Station>) {
        val inflater = LayoutInflater.from(context)
        binding.ll1.removeAllViews()
        stationSelectedIndex = 0
        stations.forEachIndexed { i, station ->
            val view = inflater.inflate(R.layout.view_station_new, binding.ll1, false)
                    as TextView

            // The cast assumes ll1 sits in a FrameLayout. More than three stations are
            // start-aligned with a visible divider, otherwise they are centered with a blank
            // divider. The result is the same on every pass of the loop.
            var layoutParams = binding.ll1.layoutParams
            layoutParams = layoutParams as FrameLayout.LayoutParams
            if (stations.size > 3){
                layoutParams.gravity = Gravity.START;
                binding.ll1.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.linear_divider)
            } else{
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                binding.ll1.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.linear_divider_blank)
            }
            binding.ll1.layoutParams = layoutParams

            view.text = station.shortName
            setTextViewSelect(view, i == 0)
            // Tapping the current station does nothing. Otherwise every station is unbolded, the
            // tapped one is bolded and the host is notified.
            view.setOnClickListener {
                if (stationSelectedIndex != i) {
                    val oldTextView = binding.ll1.getChildAt(stationSelectedIndex)
                    val newTextView = binding.ll1.getChildAt(i)
                    stationSelectedIndex = i
                    oldTextView.isSelected = false
                    val childCount = binding.ll1.childCount

                    for (j in 0 until childCount) {
                        val view1 = binding.ll1.getChildAt(j) as TextView
                        setTextViewSelect(view1, false)
                    }
                    setTextViewSelect(newTextView as TextView, true)
                    stationClickListener.invoke(station)
                }
            }
            binding.ll1.addView(view)
        }
    }
}
