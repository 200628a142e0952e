/*
 * Drives paged list loading for a SwipeRefreshLayout and an optional load-more module. It keeps
 * the next page number and passes it to the request lambda on start, on pull-to-refresh and on
 * load-more. The caller feeds each result back through either handleData overload, which passes
 * the rows to load with their page, then advances the page or ends paging.
 */
package com.example.ayun.workbee.widget

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doOnSuccess

/**
 * 只支持列表数据
 */
class RefreshHelper<T>(
    private val refreshLayout: SwipeRefreshLayout,
    private val loadMoreModule: BaseLoadMoreModule? = null,
    autoRequest: Boolean = true,
    private val request: (Int) -> Unit
) {
    /**
     * Page to request next. It starts at 1, refresh resets it, and only a full page of results
     * increments it.
     */
    private var page = 1
    init {
        // The spinner shows at once, even when autoRequest is false, and stays until handleData
        // sees a non-loading state.
        refreshLayout.isRefreshing = true
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(refreshLayout.context,R.color.primary))
        if (autoRequest) {
            request.invoke(page)
        }
        refreshLayout.setOnRefreshListener { refresh() }
        loadMoreModule?.apply {
            isAutoLoadMore = true
            preLoadNumber = 2
            isEnableLoadMoreIfNotFullPage = false
            // Requests the current page, which handleData already advanced after the previous full
            // page.
            setOnLoadMoreListener{
                isEnableLoadMore = true
                request.invoke(page)
            }
        }
    }

    fun handleData(data: OldResource<ListBean<T>>, load: (Int, List<T>)->Unit){
        // The spinner shows only while page 1 loads; later pages rely on the load-more footer.
        refreshLayout.isRefreshing = data.status == Status.LOADING && page == 1
        loadMoreModule?.isEnableLoadMore = data.status != Status.LOADING
        if (data.status == Status.SUCCESS) {
            data.data?.data?.let { rows ->
                load.invoke(page, rows)
                // Fewer than 10 rows marks the last page. For example, page 1 with 7 rows turns
                // load-more off entirely, while page 3 with 7 rows calls loadMoreEnd.
                if (rows.size < 10) {
                    if (page == 1) {
                        loadMoreModule?.isEnableLoadMore = false
                    } else {
                        loadMoreModule?.loadMoreEnd(page == 1)
                    }
                } else {
                    // Only a full page advances the page, so after a short page the next load-more
                    // asks for the same page again.
                    page++
                    loadMoreModule?.apply {
                        isEnableLoadMore = true
                        loadMoreComplete()
                    }
                }
            }
        }
    }

    fun refresh() {
        refreshLayout.isRefreshing = true
        page = 1
        request.invoke(page)
        // Load-more stays off until handleData gets a result, so scrolling during a refresh cannot
        // request another page.
        loadMoreModule?.isEnableLoadMore = false
    }

    /**
     * Same flow as the OldResource overload, but the page threshold is a parameter: with pageSize
     * 20, a result of 20 rows moves page from 1 to 2.
     */
    fun handleData(data: Resource<List<T>>, pageSize: Int = 10, load: (Int, List<T>) -> Unit) {
        refreshLayout.isRefreshing = data is Resource.Loading && page == 1
        loadMoreModule?.isEnableLoadMore = data != Resource.Loading
        data.doOnSuccess {
            load.invoke(page, it)
            if (it.size < pageSize) {
                if (page == 1) {
                    loadMoreModule?.isEnableLoadMore = false
                } else {
                    loadMoreModule?.loadMoreEnd(page == 1)
                }
            } else {
                page++
                loadMoreModule?.apply {
                    isEnableLoadMore = true
                    loadMoreComplete()
                }
            }
        }
    }
}
