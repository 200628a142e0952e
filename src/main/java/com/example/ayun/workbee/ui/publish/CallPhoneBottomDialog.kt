/*
 * Bottom sheet that offers to call a phone number passed in through its arguments. newInstance
 * stores the number, and onCreateView reads it back, shows a masked form of it, and wires up the
 * call button, the title and the help icon. The call button passes the unmasked number to
 * IntentUtils.callPhone and then closes the sheet. The icon opens a tip popup anchored to it.
 * requestPhoneState turns the permission library's callback into a suspend call that reports
 * whether READ_PHONE_STATE was granted.
 */
package com.example.ayun.workbee.ui.publish

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.ayun.workbee.databinding.DialogCallPhoneBinding
import com.example.ayun.workbee.util.IntentUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.suspendCoroutine
import com.hjq.permissions.XXPermissions

class CallPhoneBottomDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val phone = requireArguments().getString("phone", "")
        val binding = DialogCallPhoneBinding.inflate(inflater, container, false).apply {
            phoneText.text = "拨打 ${hidePhone(phone)}"
            callButton.setOnClickListener {
                IntentUtils.callPhone(requireActivity(), phone)
                dialog?.dismiss()
            }
            titleText.setOnClickListener {
                dismiss()
            }
            icon.setOnClickListener {
                CallPhoneTipPopupWindow(this@CallPhoneBottomDialog).apply {
                    setPopupGravity(Gravity.TOP)
                    setBackgroundColor(Color.TRANSPARENT)
                    showPopupWindow(it)
                }
            }
        }
        return binding.root
    }

    /**
     * Commits with state loss allowed, so showing the sheet after the host has saved its state
     * does not throw. The added fragment may then be missing after the state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        with(manager.beginTransaction()) {
            add(this@CallPhoneBottomDialog, tag)
            commitAllowingStateLoss()
        }
    }

    companion object {
        // Keeps the first three digits and everything from the eighth on, masking the rest
        fun hidePhone(phone: String): String {
            // The number needs at least seven characters, or substring throws. For example,
            // "12345678901" becomes "123****8901".
            val start = phone.substring(0, 3)
            val end = phone.substring(7)
            return "$start****$end"
        }

        fun newInstance(phone: String) = CallPhoneBottomDialog().apply {
            arguments = Bundle().apply {
                putString("phone", phone)
            }
        }

        /**
         * Suspends until PhonePermissionCallback resumes it, with true on a grant or false on a
         * denial.
         */
        suspend fun requestPhoneState(activity: Activity): Boolean =
            suspendCoroutine { continuation ->
                XXPermissions.with(activity)
                    .permission(android.Manifest.permission.READ_PHONE_STATE)
                    .request(PhonePermissionCallback(continuation))
            }
    }
}
