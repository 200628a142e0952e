/*
 * Runs the login screen, which offers two ways in: one-tap carrier login through SecVerify, and a
 * phone number plus SMS code form that first needs a graphic captcha. When the view is created it
 * pre-fetches the carrier number. If that succeeds, the SecVerify page opens at once and the
 * one-tap link is hidden; if it fails, the link and the manual form group are shown. For the
 * manual path, the phone number is read from passwordInput. The captcha image comes back from the
 * activity-scoped LoginViewModel through a flow, and a successful SMS request starts the input's
 * countdown.
 */
package com.example.ayun.workbee.ui.login

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentLoginBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), OnPermissionCallback {

    lateinit var binding: FragmentLoginBinding
    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel instance with
     * anything else in that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Lets the first onResume pass untouched, because at that point visibility is still decided by
     * the pre-fetch callbacks started in onViewCreated.
     */
    private var isFirst = true

    /**
     * Builds the checkbox label with two clickable spans, each opening WebViewActivity with a
     * title and URL. The spans only react to taps because LinkMovementMethod is set on the
     * checkbox in onCreateView.
     */
    private fun getSpannableStr(): SpannableString {
        val color = ContextCompat.getColor(requireContext(), R.color.blue)
        return SpannableBuilder()
            .append("同意")
            .append("《用户服务协议》") {
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "用户协议",
                        "https://wap.agreement.example/page.html?page_id=2"
                    )
                }
                textColor(color)
            }
            .append("和")
            .append("《隐私政策》") {
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "隐私政策",
                        "https://wap.agreement.example/page.html?page_id=1"
                    )
                }
                textColor(color)
            }
            .build()
    }

    /**
     * Records whether the last pre-fetch succeeded, so onResume can decide whether to show the
     * one-tap link again.
     */
    private var isVerifyResult = false

    private fun preInitSecVerify() {
        SecVerify.preVerify(object : PreVerifyCallback {
            // On success, verify() opens the one-tap page straight away, with no user tap, and the
            // link is hidden because it would be redundant.
            override fun onComplete(data: Void?) {
                // 预取号成功
                Log.d("preInitSecVerify", "onComplete: ")
                verify()
                isVerifyResult = true
                binding.linkView.visibility = View.GONE
            }

            // On failure, the manual form and the link are both revealed; the link calls verify()
            // again without another pre-fetch.
            override fun onFailure(exception: VerifyException) {
                // 预取号失败
                Log.d("preInitSecVerify", "onFailure: " + exception.localizedMessage)
                isVerifyResult = false
                binding.linkView.visibility = View.VISIBLE
                binding.group.visibility = View.VISIBLE
            }
        })
    }

    private fun verify() {
        val builder = UiSettings.Builder()
            .setLogoHidden(true)
            .setNumberSizeId(30)
            .setNumberBold(true)
            .setLoginBtnTextSize(17)
            .setLoginBtnTextId("本机号码一键登录")
            .setLoginBtnTextBold(true)
            .setLoginBtnImgId(R.drawable.drawable_login_btn_bg)
            .setLoginBtnTextColorId(Color.BLACK)
        // Bottom offsets are converted from dp to pixels, and adding 0.5 rounds to nearest. For
        // example, 120 at density 2.0 gives 240.5, which becomes 240 px; 25 at density 1.5 gives
        // 38.0, which becomes 38.
        SecVerify.setUiSettings(
            builder.setAgreementOffsetBottomY((120 * App.instance.resources.displayMetrics.density + 0.5f).toInt())
                .setCusAgreementNameId1("隐私政策")
                .setCusAgreementUrl1("https://wap.agreement.example/page.html?page_id=1")
                .setCheckboxScaleX(1.4f)
                .setCheckboxScaleY(1.4f)
                .setSwitchAccTextSize(14)
                .setSwitchAccColorId(Color.parseColor("#999999"))
                .setSwitchAccText("其他账号登录")
                .setSwitchAccOffsetBottomY((25 * App.instance.resources.displayMetrics.density + 0.5f).toInt())
                .setImmersiveTheme(true)
                .build()
        )


        SecVerify.verify(object : VerifyCallback() {
            override fun onComplete(data: VerifyResult) {
                // 获取授权码成功
                if (activity == null) {
                    return
                }
                // Passes the carrier's token, opToken and operator to the view model, which
                // performs the actual login.
                viewModel.onclickLogin(data.token, data.opToken, data.operator)
            }

            override fun onFailure(exception: VerifyException) {
                // 获取授权码失败
                toast("一键登录失败,请重试")
            }

            override fun onOtherLogin() {
                // 用户点击第三方登录按钮
            }

            override fun onUserCanceled() {
                // 用户点击返回
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.subtitleView.setOnClickListener {
            requireActivity().finish()
        }
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires whenever the text reaches exactly 11 characters. Deleting a digit and typing
            // it again therefore requests a fresh captcha image.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.length == 11) {
                        viewModel.getGraphicVerifyCode(s.toString())
                    }
                }

            }

        })
        // Requests the SMS code only with an 11-character phone number and a 4-character captcha
        // from usernameInput. The phone check is reported first, so a 10-digit number with a valid
        // captcha shows the phone message.
        binding.verifyCodeInput.setClickVerifyListener {
            val phone = binding.passwordInput.value()
            val verifyCode = binding.usernameInput.value()
            val phoneEnable = phone.length == 11
            val verifyCodeEnable = verifyCode.length == 4
            if (phoneEnable && verifyCodeEnable) {
                viewModel.getVerifyCode(phone, graphicCode = verifyCode)
            } else if (!phoneEnable) {
                toast("请输入正确的手机号")
            } else {
                toast("请输入正确的图形验证码")
            }
        }
        // Tapping the captcha image asks for a new one, which also requires an 11-character phone
        // number.
        binding.imageView.blockingClickListener {
            val phone = binding.passwordInput.value()
            if (phone.length == 11) {
                viewModel.getGraphicVerifyCode(phone)
            } else {
                toast("请输入正确的手机号")
            }
        }
        // Checks run in order: agreement, then phone length, then a 4-character SMS code. The
        // first check that fails shows a toast and stops the login.
        binding.button.setOnClickListener {
            val phone = binding.passwordInput.value()
            val verifyCode = binding.verifyCodeInput.value
            if (!binding.checkBox.isChecked) {
                toast("请先同意用户服务协议和隐私权限")
                return@setOnClickListener
            }
            if (phone.length != 11) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (verifyCode.length != 4) {
                toast("请输入正确的验证码")
                return@setOnClickListener
            }
            viewModel.loginByCode(phone, verifyCode)
        }
        // Re-runs verify() directly, which is the retry route when the automatic pre-fetch path
        // did not log in.
        binding.linkView.setOnClickListener {
            if (!binding.checkBox.isChecked) {
                toast("请先同意用户服务协议和隐私权限")
                return@setOnClickListener
            }
            verify()
        }
        // Mirrors the agreement state into the shared view model.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isChecked = isChecked
        }
        binding.checkBox.text = getSpannableStr()
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    /**
     * When permission is denied, the one-tap link and the manual form are shown so the user can
     * still log in.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
        binding.linkView.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
    }

    /**
     * Starts a pre-fetch after permission is granted; this is in addition to the one already
     * started in onViewCreated.
     */
    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
        preInitSecVerify()
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, such as returning from the SecVerify page or a web page, the form is
        // always shown and the link follows the last pre-fetch result.
        if (!isFirst) {
            binding.group.visibility = View.VISIBLE
            binding.linkView.visibility = if (isVerifyResult) View.GONE else View.VISIBLE
        } else {
            isFirst = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preInitSecVerify()
        // Only SUCCESS is handled, by starting the resend countdown; every other status is
        // ignored.
        viewModel.verifyCodeResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    toast("获取验证码成功")
                    binding.verifyCodeInput.startTimer()
                }
                else -> {}
            }
        }
        // Collection is tied to the view's lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.graphicVerifyCode.collect {
                // Only the exact JPEG data-URI prefix is stripped before decoding with Base64 flag
                // 0 (DEFAULT).
                val imgData =
                    Base64.decode(it.imageContent.replace("data:image/jpeg;base64,", ""), 0)
                // decodeByteArray returns null for bytes it cannot decode, and
                // setImageBitmap(null) then clears the image.
                val img = BitmapFactory.decodeByteArray(imgData, 0, imgData.size)
                binding.imageView.setImageBitmap(img)
            }
        }
    }
}
