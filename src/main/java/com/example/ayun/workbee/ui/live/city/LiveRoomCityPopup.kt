/*
 * Shows a city picker popup with two lists that swap on search text: a collapsible province/city
 * tree topped by a hot-city header, and a flat list of search results. Taps on a hot city, a city
 * node or a search result all go to the listener set with setCityItemClickListener, which is read
 * at click time, so it may be set after the popup is built. Typing passes the word to filterWord,
 * and the caller answers by giving the matches to setFilterCityList; region data arrives through
 * setRegionInfo. Both setters drop their data while the popup is not showing, so they must be
 * called after it is shown.
 */
package com.example.ayun.workbee.ui.live.city

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListHeaderLiveRoomCityBinding
import com.example.ayun.workbee.databinding.PopupLiveRoomCityBinding
import com.example.ayun.workbee.domain.room.LiveRegion
import com.example.ayun.workbee.domain.room.LiveRegionInfo
import razerdp.basepopup.BasePopupWindow

class LiveRoomCityPopup(
    activity: Activity,
    private val filterWord: (String) -> Unit
) : BasePopupWindow(activity) {

    private val inflater = LayoutInflater.from(activity)
    private val adapter = LiveCityAreaNodeAdapter {
        onMenuItemClickListener?.invoke(it)
    }
    private val hotAdapter by lazy { CityHotAdapter() }
    /**
     * Assigned in onViewCreated; initAdapter and the search watcher read it, so they run only
     * after that assignment.
     */
    private lateinit var binding: PopupLiveRoomCityBinding
    private val searchResultAdapter = CityResultAdapter()

    init {
        setContentView(R.layout.popup_live_room_city)
    }

    private fun initAdapter() {
        val headerBinding = ListHeaderLiveRoomCityBinding.inflate(inflater)
        headerBinding.apply {
            cityList.adapter = hotAdapter
            hotAdapter.setOnItemClickListener { _, _, position ->
                val item = hotAdapter.getItem(position)
                onMenuItemClickListener?.invoke(item)
            }
            // Swallows clicks on the header label without further action
            citySelectText.setOnClickListener {
            }
        }
        // As a header of the tree adapter, the hot-city grid scrolls together with the province
        // list.
        adapter.addHeaderView(headerBinding.root)
        binding.firstList.adapter = adapter
        binding.secondList.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { _, _, position ->
            val item = searchResultAdapter.getItem(position)
            onMenuItemClickListener?.invoke(item)
        }
    }

    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        if (touchInBackground) {
            // A touch on the dimmed background closes the popup and consumes the event; other
            // outside touches go to the base class with touchInBackground forced to false.
            dismiss()
            return true
        }
        return super.onOutSideTouch(event, false, isPressed)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupLiveRoomCityBinding.bind(contentView)

        initAdapter()

        binding.divider.setOnClickListener {
            dismiss()
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val word = s.toString()
                filterWord(word)
                // An empty word shows the tree and hides the results; typing one letter hides the
                // tree, shows the result list and clears the old matches.
                binding.firstList.visibility = if (word.isEmpty()) View.VISIBLE else View.GONE
                binding.secondList.visibility = if (word.isNotEmpty()) View.VISIBLE else View.GONE
                if (word.isNotEmpty()) searchResultAdapter.setList(emptyList())
            }
        })
    }

    private var onMenuItemClickListener: ((LiveRegion) -> Unit)? = null

    fun setCityItemClickListener(listener: (LiveRegion) -> Unit) {
        onMenuItemClickListener = listener
    }

    fun setFilterCityList(data: List<LiveRegion>) {
        if (!isShowing()) return
        searchResultAdapter.setList(data)
    }

    fun setRegionInfo(data: LiveRegionInfo) {
        if (!isShowing()) return
        hotAdapter.setList(data.hotRegions)
        adapter.setList(data.regions)
    }
}
