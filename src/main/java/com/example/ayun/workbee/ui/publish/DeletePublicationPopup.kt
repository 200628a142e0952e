/*
 * Popup holding the delete menu item. A tap on that item is forwarded to the listener most
 * recently stored by setOnMenuItemClickListener, and it is ignored while no listener has been set.
 */
package com.example.ayun.workbee.ui.publish

import android.content.Context
import android.view.View
import com.example.ayun.workbee.R
import razerdp.basepopup.BasePopupWindow

class DeletePublicationPopup(context: Context) : BasePopupWindow(context) {

    private var onMenuItemClickListener: ((View) -> Unit)? = null

    init {
        setContentView(R.layout.popup_delete)
        findViewById<View>(R.id.tv_menu_item_delete).setOnClickListener {
            onMenuItemClickListener?.invoke(it)
        }
    }

    fun setOnMenuItemClickListener(listener: (View) -> Unit) {
        onMenuItemClickListener = listener
    }
}
