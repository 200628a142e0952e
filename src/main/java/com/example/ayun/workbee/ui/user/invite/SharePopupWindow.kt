/*
 * Shows a popup with two share targets, and reports which one was tapped as a ShareType through a
 * single listener that callers register after building the popup.
 */
package com.example.ayun.workbee.ui.user.invite

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.util.ShareType
import razerdp.basepopup.BasePopupWindow

class SharePopupWindow : BasePopupWindow {
    
    /**
     * Stays null until setShareClickListener is called, so taps before that are ignored.
     */
    private var listener: ((ShareType) -> Unit)? = null
    
    constructor(context: Context?) : super(context) {
        initView()
    }
    
    constructor(fragment: Fragment?) : super(fragment) {
        initView()
    }
    
    private fun initView() {
        setContentView(R.layout.popup_share)
        
        // Both constructors run this after the base popup is built.
        findViewById<View>(R.id.share_linear_wechat).setOnClickListener {
            listener?.invoke(ShareType.WECHAT)
        }
        
        findViewById<View>(R.id.share_linear_circle).setOnClickListener {
            listener?.invoke(ShareType.CIRCLE)
        }
    }
    
    fun setShareClickListener(listener: (ShareType) -> Unit) {
        this.listener = listener
    }
}
