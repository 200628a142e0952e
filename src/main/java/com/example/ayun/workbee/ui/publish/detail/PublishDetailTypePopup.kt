/*
 * Shows a two-pane category picker: the left list holds top-level categories from the view model,
 * and tapping one fills the right list with its children. Tapping a child either removes it
 * through the view model or, up to a limit set by viewModel.party, reports it to the menu listener
 * and adds it locally. A local copy of viewModel.selectList is refreshed by an observer that is
 * attached on view creation and on each showing, and detached on dismiss.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.CategoryAdapter
import com.example.ayun.workbee.adapter.HomeClassifyAdapter
import com.example.ayun.workbee.data.remote.ConfigData.Category
import com.example.ayun.workbee.ui.publish.PublishViewModel
import com.example.ayun.workbee.util.ToastUtils
import razerdp.basepopup.BasePopupWindow

class PublishDetailTypePopup(
    private val activity: AppCompatActivity,
    private val viewModel: PublishViewModel,
) :
    BasePopupWindow(activity) {
    private var onMenuItemClickListener: ((category: Category) -> Unit)? = null
    /**
     * Local mirror of viewModel.selectList; the right adapter is built with this same list object,
     * so the observer's clear and addAll change the adapter's data in place.
     */
    private var selectList = mutableListOf<Category>()
    private val leftAdapter = HomeClassifyAdapter()
    private val rightAdapter: CategoryAdapter by lazy {
        CategoryAdapter(selectList)
    }
    @SuppressLint("NotifyDataSetChanged")
    private val selectObserver = Observer<List<Category>> {
        selectList.clear()
        selectList.addAll(it)
        rightAdapter.notifyDataSetChanged()
    }

    init {
        setContentView(createPopupById(R.layout.popup_publish_category))
    }

    /**
     * A touch on the background is consumed after asking the view model to close; other touches
     * fall through, where passing false matches the actual touchInBackground value.
     */
    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        if (touchInBackground) {
            viewModel.closePopup()
            return true
        }
        return super.onOutSideTouch(event, false, isPressed)
    }

    @SuppressLint("StartActivityForResult", "NotifyDataSetChanged")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The !! throws if selectList has no value yet, so the view model must set it before the
        // content view is created.
        selectList.addAll(viewModel.selectList.value!!)
        val rv = findViewById<RecyclerView>(R.id.rv)
        val rvRight = findViewById<RecyclerView>(R.id.rv_waiting_comment_member_list)
        val iv_close = findViewById<View>(R.id.iv_close)
        iv_close.setOnClickListener { dismiss() }
        rv.adapter = leftAdapter
        rvRight.adapter = rightAdapter
        leftAdapter.setList(viewModel.getCategoriesById())
        rightAdapter.setList(viewModel.getFirstChildCategory())
        // Marks the tapped parent, shows its children on the right and scrolls back to the top so
        // the new list starts at its first child.
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.selectItem(position)
            val item = leftAdapter.getItem(position)
            rightAdapter.setList(item.children)
            rvRight.scrollToPosition(0)
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            val item = rightAdapter.getItem(position)
            // A category that is already selected is removed again
            val index =
                selectList.indexOfFirst { (it.id == item.id) }
            if (index > -1) {
                viewModel.removeCategory(index)
                return@setOnItemClickListener
            }
            // When party is not 1, only one pick is allowed, otherwise three; e.g. party 2 with
            // one selected shows the toast and stops, while party 1 stops only at three.
            if (selectList.size == 1 && viewModel.party != 1) {
                ToastUtils.show("最多选择1个种类")
                return@setOnItemClickListener
            }
            if (selectList.size == 3) {
                ToastUtils.show("最多选择3个种类")
                return@setOnItemClickListener
            }

            val category = rightAdapter.getItem(position)
            // Unlike the id match above, this uses equality, so it blocks only an item equal to
            // one already held.
            if (selectList.contains(category)) {
                return@setOnItemClickListener
            } else {
                // The pick is reported to the listener and also added locally, and only that row
                // is refreshed.
                onMenuItemClickListener?.invoke(rightAdapter.getItem(position))
                selectList.add(rightAdapter.getItem(position))
            }
            rightAdapter.notifyItemChanged(position)
        }
        // This observer is bound to the activity's lifecycle and is removed when the popup is dismissed.
        viewModel.selectList.observe(activity, selectObserver)
    }

    override fun onShowing() {
        super.onShowing()
        // Observing again on each show re-attaches the observer that onDismiss removed.
        viewModel.selectList.observe(activity, selectObserver)
    }

    override fun onDismiss() {
        viewModel.selectList.removeObserver(selectObserver)
        super.onDismiss()
    }

    fun setOnMenuItemClickListener(listener: (category: Category) -> Unit) {
        onMenuItemClickListener = listener
    }
}
