/*
 * Lets the user bind a mobile number to the account identified by the token passed in the
 * navigation arguments. Typing an 11-character phone number, or tapping the image, asks the view
 * model for a Base64 image captcha. The phone number and a 4-character captcha are needed to
 * request an SMS code, and that code is needed to submit the bind. Listeners are attached in
 * onCreateView. Results come back through the activity-scoped LoginViewModel and are observed in
 * onViewCreated, which drives the progress dialog, the toasts, the SMS countdown and the captcha
 * image.
 */
package com.example.ayun.workbee.ui.login

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.widget.navArgs
import com.example.ayun.workbee.databinding.FragmentSetPhoneBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.KeyBoardHelper
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.luck.picture.lib.tools.ScreenUtils
import kotlinx.coroutines.launch

class BindPhoneFragment : Hilt_BindPhoneFragment() {

    lateinit var binding: FragmentSetPhoneBinding

    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel instance, and its
     * results, with the other fragments in that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val args: BindPhoneFragmentArgs by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is first
     * built when a LOADING status arrives.
     */
    private val progressDialog by lazy { ProgressDialogHelper(requireContext(), "正在绑定...") }

    /**
     * Only the length is checked, so any 11 characters pass. A phone error is reported before a
     * missing-code error, and the view model is called only when both checks pass.
     */
    private fun bindMobile() {
        val verify = binding.verifyCodeEditText.value
        if (binding.phoneEditText.value().length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (verify.isEmpty()) {
            toast("请输入验证码")
            return
        }
        viewModel.bindMobile(binding.phoneEditText.value(), verify, args.token)
    }

    /**
     * Keeps the text 20dp above the keyboard. For example, with heightDiff 800 px at density 3,
     * the margin becomes 800 + 60 = 860 px.
     */
    private fun setBottomView(height: Int) {
        val params = binding.textViewOne.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = height + ScreenUtils.dip2px(requireContext(), 20f)
        binding.textViewOne.layoutParams = params
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSetPhoneBinding.inflate(inflater, container, false)

        binding.button.setOnClickListener {
            bindMobile()
        }

        // The callback reports keyboard visibility and its height; hiding the keyboard resets the
        // margin to just the 20dp gap.
        KeyBoardHelper(
            null,
            this
        ) { visble: Boolean, heightDiff: Int ->
            if (visble) {
                setBottomView(heightDiff)
            } else {
                setBottomView(0)
            }
        }
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires each time the text reaches exactly 11 characters, including edits that
                // return it to 11; longer text does not trigger a fetch.
                if (s?.length == 11) {
                    viewModel.getGraphicVerifyCode(s.toString())
                }
            }

        })
        binding.verifyCodeEditText.setClickVerifyListener {
            val phoneText = binding.phoneEditText.value()
            val grapVerifyCode = binding.codeEditText.value()
            val phoneFlag = phoneText.length == 11
            // The captcha must be exactly 4 characters. The phone check runs first, so its toast
            // takes precedence when both inputs are wrong.
            val verifyFlag = grapVerifyCode.length == 4
            if (phoneFlag && verifyFlag) {
                viewModel.getVerifyCode(phoneText, false, grapVerifyCode)
            } else if (!phoneFlag) {
                toast("请输入正确的手机号")
            } else if (!verifyFlag) {
                toast("请输入正确的图形验证码")
            }
        }

        // Tapping the captcha image refreshes it, but only when the phone field already has 11
        // characters.
        binding.imageView.blockingClickListener {
            val phoneText = binding.phoneEditText.value()
            val phoneFlag = phoneText.length == 11
            if (phoneFlag) {
                viewModel.getGraphicVerifyCode(phoneText)
            } else {
                toast("请输入正确的手机号")
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every status other than LOADING or SUCCESS just closes the dialog without showing a
        // message.
        viewModel.bindPhoneResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    toast("绑定手机号成功")
                }
                else -> {
                    progressDialog.dismiss()
                }
            }
        }

        // The countdown on the code field starts only after a successful request; other statuses
        // are ignored.
        viewModel.verifyCodeResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    toast("获取验证码成功")
                    binding.verifyCodeEditText.startTimer()
                }
                else -> {

                }
            }
        }
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.graphicVerifyCode.collect {
                val base64Str = it.imageContent
                    .replace("data:image/jpeg;base64,", "")
                val decodedBytes = Base64.decode(base64Str, Base64.DEFAULT)
                // BitmapFactory returns null for bytes that are not an image, and
                // setImageBitmap(null) then clears the view.
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }

}
