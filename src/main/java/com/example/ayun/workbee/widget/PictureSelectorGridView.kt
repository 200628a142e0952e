/*
 * A RecyclerView image grid whose column count, fill direction, edit mode and placeholder come
 * from XML attributes. When editable, tapping the adapter's add action opens a photo chooser
 * dialog, and the chosen media replace both list and the adapter data. When not editable, a
 * URL-only adapter just shows strings passed to setUrlData. The adapter and layout are set up only
 * when the context is an Activity or directly wraps one.
 */
package com.example.ayun.workbee.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.GridImageAdapter
import com.example.ayun.workbee.adapter.GridUrlImageAdapter
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

class PictureSelectorGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Defaults to 1; it sets both the span count and the selection limit passed to the adapter and
     * the chooser.
     */
    private val maxCount: Int
    private val fromRight: Boolean
    private var disableAdapter: GridUrlImageAdapter? = null
    internal var imageAdapter: GridImageAdapter? = null
    private var canEdit: Boolean = true
    private var placeHolderDrawable: Drawable? = null
    /**
     * Holds the current selection and is replaced, not mutated, by the chooser result or by
     * setUrlData.
     */
    internal var list: MutableList<LocalMedia> = mutableListOf()

    /**
     * The attributes must be read before initAdapter, which depends on maxCount, fromRight,
     * canEdit and the placeholder; the typed array is recycled only afterwards.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.wk_rv_picture_layout, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.PictureSelectorGridView, defStyleAttr, 0)
        maxCount = array.getInt(R.styleable.PictureSelectorGridView_maxNum, 1)
        fromRight = array.getBoolean(R.styleable.PictureSelectorGridView_fromRight, false)
        canEdit = array.getBoolean(R.styleable.PictureSelectorGridView_canEdit, true)
        placeHolderDrawable = array.getDrawable(R.styleable.PictureSelectorGridView_placeHolderDrawable)
        initAdapter()
        array.recycle()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // If no Activity is found, the method returns early and the view is left without a layout
        // manager or an adapter.
        val activity = when {
            context is Activity -> context as Activity
            (context as ContextWrapper).baseContext is Activity -> (context as ContextWrapper).baseContext as Activity
            else -> return
        }
        // A single-image picker uses one full-width column; any other maxCount, such as 9, gives
        // three columns.
        val spanCount = if (maxCount == 1) {
            1
        } else {
            3
        }

        // 自定义的GridLayoutManager
        val manager = FullyGridLayoutManager(
            context,
            spanCount,
            GridLayoutManager.VERTICAL, false
        )
        addItemDecoration(GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(context, 8f), false))
        layoutManager = manager
        // RTL makes the grid fill from the right edge.
        layoutDirection = if (fromRight) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
        if (canEdit) {
            imageAdapter = GridImageAdapter(context, placeHolderDrawable) {
                // This guard skips opening the dialog when the host Activity is already destroyed.
                if (activity.isDestroyed) {
                    return@GridImageAdapter
                }
                // 进入相册
                PhotoChooseUtil.showDialog(activity, maxCount, list) { result ->
                    list = result
                    imageAdapter?.setList(result)
                    imageAdapter?.notifyDataSetChanged()
                }
            }.apply {
                setSelectMax(maxCount)
            }
            adapter = imageAdapter
        } else {
            disableAdapter = GridUrlImageAdapter()
            adapter = disableAdapter
        }
    }

    /**
     * This returns the list as it stands at call time, so a later chooser result or setUrlData
     * call swaps in a different list.
     */
    val selectImages
        get() = list

    fun setUrlData(urlData: List<String>) {
        if (canEdit) {
            // In edit mode each URL is wrapped in a LocalMedia whose path is that URL, and the
            // same list is given to both the adapter and list.
            val data = urlData.map {
                LocalMedia().apply {
                    path = it
                }
            }.toMutableList()
            imageAdapter?.setList(data)
            list = data
            imageAdapter?.notifyDataSetChanged()
        } else {
            // In read-only mode the raw strings go to the URL adapter and list is left unchanged,
            // so selectImages does not reflect them.
            disableAdapter?.setList(urlData)
        }
    }
}
