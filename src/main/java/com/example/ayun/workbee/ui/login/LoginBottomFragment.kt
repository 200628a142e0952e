/*
 * Offers third-party sign-in buttons, gated on the agreement flag isChecked held in the
 * activity-scoped LoginViewModel. Tapping the second image starts WeChat authorization through
 * ShareSDK. On completion, the platform's stored token and user id are passed to
 * viewModel.authLoginByType with the type "wechat". Because the view model comes from
 * activityViewModels(), this is the same instance the hosting activity observes, and that
 * activity's observers handle any results the call produces.
 */
package com.example.ayun.workbee.ui.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.example.ayun.workbee.databinding.FragmentLoginBottomBinding
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import java.util.HashMap

class LoginBottomFragment : Fragment() {

    private lateinit var binding: FragmentLoginBottomBinding
    private val viewModel: LoginViewModel by activityViewModels()
    private val progressDialog by lazy {
        ProgressDialogHelper(
            requireContext(),
            "正在登录..."
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBottomBinding.inflate(inflater, container, false)
        binding.secondImageView.setOnClickListener {
            // isChecked is read at tap time, so ticking the agreement after the view is created
            // still takes effect. Without it, the user only sees a toast asking them to accept the
            // service agreement and privacy terms.
            if (viewModel.isChecked)
                startWeChatLogin()
            else {
                toast("请先同意用户服务协议和隐私权限")
            }
        }
        binding.firstImageView.setOnClickListener {
            if (viewModel.isChecked) {

            } else {
                //服务协议等未选
            }
        }
        return binding.root
    }


    /**
     * 微信登录
     */
    private fun startWeChatLogin() {

        var plat = ShareSDK.getPlatform(Wechat.NAME)
        plat.setPlatformActionListener(object : PlatformActionListener {
            // Token and openId come from the platform's db, not from result, which is only logged.
            // Both are asserted non-null with !! before they are handed to the view model.
            override fun onComplete(data: Platform, action: Int, result: HashMap<String, Any>?) {
                Log.d("hhh", "onComplete: $result")
                var wechatToken = data.db.token
                var wechatOpenId = data.db.userId
                viewModel.authLoginByType("wechat", wechatToken!!, wechatOpenId!!)
            }

            // A failed authorization only shows a retry toast and never calls the view model, so
            // no login request is made.
            override fun onError(platform: Platform?, action: Int, error: Throwable?) {
                toast("授权失败,请重试")
            }

            override fun onCancel(platform: Platform?, action: Int) {

            }
        })
        // An existing valid authorization is removed first, so authorize() asks WeChat again
        // instead of finishing with stored credentials.
        if (plat.isAuthValid) {
            plat.removeAccount(true)
        }
        plat.authorize()

    }


}
