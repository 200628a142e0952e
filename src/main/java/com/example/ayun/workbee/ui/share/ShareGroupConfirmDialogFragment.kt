/*
 * Shows a full-screen confirmation dialog with a group's avatar and name, both passed as fragment
 * arguments by newInstance. Taps on the title and on the confirm button are forwarded to listeners
 * that the caller sets after creating the dialog. Those listeners live only in fields, so a
 * fragment re-created by the system has none until they are set again.
 */
package com.example.ayun.workbee.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogShareGroupConfirmBinding
import com.example.ayun.workbee.util.backgroundTransparentWithAnim
import com.example.ayun.workbee.util.loadWithGlide

class ShareGroupConfirmDialogFragment: DialogFragment() {
    companion object {
        fun newInstance(groupAvatar: String, groupName: String) = ShareGroupConfirmDialogFragment().apply {
            // These keys must match the ones read back in onCreateView.
            arguments = bundleOf("groupAvatar" to groupAvatar, "groupName" to groupName)
        }
    }
    private lateinit var binding: DialogShareGroupConfirmBinding

    /**
     * This decides whether a tap on the title closes the dialog before the cancel listener runs.
     */
    private var needDismiss = true
    private var listener: View.OnClickListener? = null
    private var cancelistener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the style is not
        // applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareGroupConfirmBinding.inflate(inflater, container, false)

        // requireArguments throws if the fragment was made without arguments, and a missing key
        // yields null.
        val groupAvatar = requireArguments().getString("groupAvatar")
        val groupName = requireArguments().getString("groupName")

        binding.subtitleText.text = groupName
        binding.avatarImage.loadWithGlide(groupAvatar)

        binding.titleText.setOnClickListener {
            if (needDismiss) {
                // The dialog is dismissed before the cancel listener is called.
                dismiss()
            }
            cancelistener?.onClick(it)
        }
        binding.confirmButton.setOnClickListener {
            // Confirm never dismisses on its own, so the listener has to close the dialog if it
            // should close.
            listener?.onClick(it)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    fun setCancelClickListener(needDismiss: Boolean = true, listener: View.OnClickListener) {
        this.needDismiss = needDismiss
        this.cancelistener = listener
    }
    fun setConfirmClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    /**
     * commitAllowingStateLoss lets show run after the host has saved its state, but the added
     * dialog may then be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@ShareGroupConfirmDialogFragment, tag)
        }.commitAllowingStateLoss()
    }
}
