/*
 * Row holder that keeps the typed ViewBinding next to its view for convert.
 */
package com.example.ayun.workbee.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
