// Stand-in for drake BRV (com.drake.brv.utils RecyclerView extensions), written from the app's calls.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

/**
 * Puts [space] pixels between rows (VERTICAL) or between the columns of a grid (HORIZONTAL). Called
 * again (a list set up anew), it replaces the earlier gap of that orientation.
 */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.VERTICAL): RecyclerView =
    apply {
        (0 until itemDecorationCount).map { getItemDecorationAt(it) }
            .filter { it is SpaceDecoration && it.orientation == orientation }
            .forEach { removeItemDecoration(it) }
        addItemDecoration(SpaceDecoration(space, orientation))
    }

private class SpaceDecoration(val space: Int, val orientation: DividerOrientation) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (orientation == DividerOrientation.VERTICAL) {
            if (position >= spans) outRect.top = space
        } else if (spans > 1) {
            // each column gives up the same width; the gaps between columns are [space]
            val column = position % spans
            outRect.left = space * column / spans
            outRect.right = space - space * (column + 1) / spans
        }
    }
}

/** Makes a BindingAdapter, lets [block] configure it, and sets it on this list. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
    BindingAdapter().also {
        it.block(this)
        adapter = it
    }

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter: call setup")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

@JvmName("setModelList")
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable
