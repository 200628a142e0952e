package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * BaseQuickAdapter whose rows are view bindings: subclasses inflate the binding in
 * createViewBinding and fill it in convert through holder.vb. A MutableList passed in is used as
 * the adapter's own data, so whoever holds it sees the adapter's changes and the other way round.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, (data as? MutableList<T>) ?: data?.toMutableList()) {

    protected abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val vb = createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(vb, vb.root)
    }
}
