package com.example.ayun.workbee.ui.group

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.ServerTest

/** What the group, chat, QR, scan and message job tests add to BackendTest. */
object GroupJobs {
    /** The server's id of the user logged in with [mobile]. */
    fun id(mobile: String): Int = ServerTest.backend.store.userByMobile(mobile)!!.id

    /** The dialog fragment that [fm] shows (under [tag], if given): what it says, and the dialog to act on. */
    fun BackendTest.dialog(fm: FragmentManager, tag: String? = null): Pair<List<String>, Dialog> {
        val f = await("a dialog") { fm.fragments.firstOrNull { it is DialogFragment && it.dialog?.isShowing == true && (tag == null || it.tag == tag) } as DialogFragment? }
        return texts(f.dialog!!.window!!.decorView) to f.dialog!!
    }

    /** The first view of type [T] in [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** Taps what shows [text] in [root]: the view, or the nearest of its parents that takes taps. */
    fun click(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var v: View = found.first { it.isShown }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
}
