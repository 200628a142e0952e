/*
 * Checks login, asks the server for the contact's phone details, and then either charges honey,
 * shows a notice, or opens the call sheet. After a successful charge the flow calls itself again
 * from the start, so the login check and the contact request run a second time before the dialer
 * can appear. Every branch ends by showing a dialog or starting a screen; nothing is returned to
 * the caller.
 */
package com.example.ayun.workbee.domain.usecase

import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.data.remote.HoneyCheck
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.home.RecommendFragment
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.ui.user.pool.ConsumeHoneyDialog
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.widget.ToLoginDialog

/**
 * 拨打电话
 */
class CallPhoneUseCase(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val payRepository: PayRepository
) {

    /**
     * publishTime is optional; when it is null the stale-post warning is skipped.
     */
    suspend operator fun invoke(activity: FragmentActivity, userId: Int, publishTime: String? = null) {
        // 未登录
        if (!userRepository.isLogin()) {
            ToLoginDialog(activity)
                .setOnClick {
                    IntentUtils.startToLogin()
                }
                .show()
            // Stops here so the contact request is never sent for a logged-out user.
            return
        }
        val result = recommendRepository.communication(userId)
        when (result) {
            is Resource.Success -> {
                // The repository call suspends, so the activity may have finished meanwhile;
                // showing fragments on it afterwards is avoided.
                if (result.data == null || activity.isFinishing) return
                // Payment is asked for only when the server sets isNeedPay and the honey amount is
                // not the string "0"; either condition failing falls through to the free path.
                if (result.data!!.isNeedPay && result.data!!.honey != "0") {// 需要消耗蜂蜜
                    ConsumeHoneyDialog.showUseTipDialog(activity, ConsumeHoneyDialog.TYPE_LACK_CALL, result.data!!.honey)
                    // The consume request is made right after the tip dialog call, with no result
                    // taken from that dialog here.
                    when (val consumeResult = payRepository.consumeHoneys(userId.toString(), 3)) {
                        is Resource.Error -> {
                            // Only error code 42202 gets the shortage dialog; any other error
                            // leaves the user without feedback.
                            if (consumeResult.code == 42202) {
                                ConsumeHoneyDialog.showLackDialog(activity, ConsumeHoneyDialog.TYPE_LACK_CALL)
                            }
                        }
                        is Resource.Success -> {
                            // Re-enters invoke with the same arguments, repeating the login check
                            // and the contact request.
                            this@CallPhoneUseCase(activity, userId, publishTime)
                        }
                        else -> {}
                    }
                } else {
                    // On the very first call only the free-service notice is shown and the flag is
                    // cleared; the method returns without opening the dialer, so the user must tap
                    // again.
                    if (userRepository.showFirstCallTip) {
                        RecommendFragment.showCallPhoneSecureDialog(
                            activity.supportFragmentManager,
                            "本功能目前不收费，在您拨打电话之前，请确认您已充分了解对方需求，避免因打错电话给对方造成影响。"
                        )
                        userRepository.showFirstCallTip = false
                        return
                    }
                    // With a publish time, the repository decides whether to warn; the dialer then
                    // opens from the dialog's callback rather than directly.
                    if (publishTime != null && recommendRepository.showCallPhoneSecureTip(userId, publishTime)) {
                        RecommendFragment.showCallPhoneSecureDialog(
                            activity.supportFragmentManager,
                            "该条信息发布已超过7天，请慎重考虑再联系"
                        ) {
                            CallPhoneBottomDialog.newInstance(result.data!!.mobile).show(activity.supportFragmentManager, "")
                        }
                        return
                    }

                    CallPhoneBottomDialog.newInstance(result.data!!.mobile).show(activity.supportFragmentManager, "")
                }
            }
            is Resource.Error -> {
                // Only code 40010 leads to the real-name prompt; other errors are dropped
                // silently.
                if (result.code == 40010) {
                    val dialog = CommonDialogFragment.newInstance("温馨提示", "为保护用户信息安全，符合相关政策法规要求，继续查看电话需要您完成实名认证。", "立即认证")
                    dialog.setConfirmClickListener {
                        dialog.dismiss()
                        UserActivity.actionStart(activity, "route_user_verify")
                    }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            else -> {}
        }
    }
}
