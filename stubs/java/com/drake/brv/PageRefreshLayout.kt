// Stand-in for drake BRV (com.drake.brv.PageRefreshLayout), written from the app's calls: pull to refresh
// (androidx SwipeRefreshLayout) plus paging. onRefresh runs with index 1 on refresh and with the next
// index when the list is scrolled to its end while more pages remain; addData fills the list's
// BindingAdapter and shows the empty view when the first page is empty.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.statelayout.StateLayout

open class PageRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    /** The page to load: 1 on refresh, one more on each load-more. */
    var index = 1
        private set

    /** Holds the views declared inside this layout, and the empty view. */
    private val stateLayout = StateLayout(context)

    /** SwipeRefreshLayout's own children (its spinner), added before any declared view. */
    private val ownChildren = childCount

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var recyclerView: RecyclerView? = null
    private var hasMore = true
    private var loadingMore = false

    init {
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "empty_layout", View.NO_ID)
            ?.takeIf { it != View.NO_ID }?.let { stateLayout.emptyLayout = it }
        setOnRefreshListener { refresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // SwipeRefreshLayout drives a single child: the state layout, holding the declared views
        val declared = (ownChildren until childCount).map { getChildAt(it) }
        declared.forEach {
            removeView(it)
            stateLayout.addView(it)
        }
        addView(stateLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recyclerView = findRecyclerView(stateLayout)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) = loadMoreAtEnd(rv)
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) loadMoreAtEnd(rv)
                }
            })
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    override fun canChildScrollUp(): Boolean = recyclerView?.canScrollVertically(-1) ?: super.canChildScrollUp()

    /** [block] loads page [index]; its result comes back through addData. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }

    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout = apply { stateLayout.onEmpty(block) }

    /** Shows the spinner and loads the first page. */
    fun autoRefresh() {
        isRefreshing = true
        refresh()
    }

    private fun refresh() {
        index = 1
        hasMore = true
        loadingMore = false
        onRefresh?.invoke(this)
    }

    private fun loadMoreAtEnd(rv: RecyclerView) {
        if (hasMore && !loadingMore && !isRefreshing && onRefresh != null &&
            (rv.adapter?.itemCount ?: 0) > 0 && !rv.canScrollVertically(1)
        ) {
            loadingMore = true
            index++
            onRefresh?.invoke(this)
        }
    }

    /**
     * Takes page [index]: page 1 replaces the list, a later page is appended. [hasMore] tells, from the
     * page, whether another page may follow.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.(List<Any?>) -> Boolean = { true }) {
        val page = data.orEmpty()
        val adapter = recyclerView?.adapter as? BindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout needs a RecyclerView set up with a BindingAdapter")
        if (index == 1) {
            adapter.models = ArrayList(page)
        } else {
            val start = adapter.itemCount
            adapter.mutable.addAll(page)
            adapter.notifyItemRangeInserted(start, page.size)
        }
        this.hasMore = adapter.hasMore(page)
        isRefreshing = false
        loadingMore = false
        if (index == 1 && adapter.itemCount == 0) showEmpty() else showContent()
    }

    fun showEmpty() = stateLayout.showEmpty()

    fun showContent() = stateLayout.showContent()
}
