/*
 * Hosts the app's main screen. A bottom navigation bar drives a pager that can't be swiped, and
 * its middle tab opens a publish sheet instead of a page. onCreate connects the activity's own
 * MainViewModel and the App-held view models to observers. These show guide overlays, a
 * push-notification prompt, update and live-room navigation, and an unread red dot. onStart
 * refreshes the login flag that App reads, and leaving takes two back presses within 2000 ms.
 */
package com.example.ayun.workbee

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.amap.api.location.AMapLocationClient
import com.example.ayun.baseability.notification.NotificationUtils
import com.example.ayun.baseability.notification.PushUtils
import com.example.ayun.workbee.data.mappers.toNotificationReceiveType
import com.example.ayun.workbee.data.remote.NotificationExtraDto
import com.example.ayun.workbee.databinding.ActivityMainBinding
import com.example.ayun.workbee.domain.message.WxShareMessage
import com.example.ayun.workbee.domain.notification.NotificationReceiveType
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.live.LiveRoomActivity
import com.example.ayun.workbee.ui.publish.PublishSelectBottomDialogFragment
import com.example.ayun.workbee.ui.setting.UpdateVersionDialogFragment
import com.example.ayun.workbee.util.MyPushMessageReceiver
import com.example.ayun.workbee.util.NavigatorUtils
import com.example.ayun.workbee.util.TamperDetector
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.toast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.simple.markethelper.MarketHelper
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped through viewModels(), so it survives configuration changes, unlike the two view
     * models below, which come from App rather than from this activity.
     */
    private val viewModel: MainViewModel by viewModels()
    private val appViewModel by lazy {
        App.appViewModel
    }

    private val userViewModel by lazy {
        App.userViewModel
    }
    /**
     * Time in ms of the last back press; starting at zero makes the first press always take the
     * toast branch.
     */
    private var backPressedTime: Long = 0






    override fun onStart() {
        super.onStart()
        // Requested before isLogin is read, so App.login takes the value after this request.
        viewModel.getLoginStatus()
        // The `!!` throws if isLogin holds null when this line runs.
        App.login=viewModel.isLogin.value!!
    }

    /**
     * Same two-press rule as the dispatcher callback: presses at t=10000 and t=11500 leave because
     * 12000 > 11500, while a press at 12500 only shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        if ((backPressedTime + 2000) > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            toast("再按一次返回键离开工蜂")
        }
        backPressedTime = System.currentTimeMillis()
    }


    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing the badge and setting up push run only for a logged-in user.
        if (viewModel.isUserLogin){
            NotificationUtils.removeNotifyBadge(this)// 清除角标
            PushUtils.init(this)//初始化推送
        }

        //定位初始化，必须同意
        AMapLocationClient.updatePrivacyShow(App.instance,true,true)
        AMapLocationClient.updatePrivacyAgree(App.instance,true)

        TamperDetector.startProtection(this)

        setContentView(binding.root)
        ViewUtils.initStatusBar(this, false)

        binding.pager.adapter = MainPagerAdapter(this)
        // With swiping disabled, only the tab listener below changes pages, and up to four pages
        // on each side of the current one stay attached.
        binding.pager.offscreenPageLimit = 4
        binding.pager.isUserInputEnabled = false

        // Tab indices don't match pager positions. Tab 2 opens a publish sheet or the login
        // prompt, so tabs 3 and 4 map to pages 2 and 3. A double tap is forwarded before the page
        // switches.
        binding.navigationView.setOnTabSelectedListener { index, isDoubleClick ->
            Timber.d("isDoubleClick:${isDoubleClick}")

            if (isDoubleClick)
                viewModel.onTabDoubleClick(index)

            when(index){
                0 -> {
                    binding.pager.setCurrentItem(0, false)
                }
                1 -> {
                    // Tab 1 switches the overlay to the second guide image when getShowGuide2
                    // allows it, and hides it otherwise.
                    binding.ivGuide.visibility = if (viewModel.getShowGuide2())
                        View.VISIBLE else View.GONE
                    if (binding.ivGuide.visibility == View.VISIBLE)
                        binding.ivGuide.setBackgroundResource(R.drawable.home_tab_3_guide)

                    binding.pager.setCurrentItem(1, false)
                }

                2 -> {
                    if (viewModel.isUserLogin)
                        PublishSelectBottomDialogFragment
                        .newInstance(type = 1,isLogin = viewModel.isUserLogin)
                        .show(supportFragmentManager, "")
                    else
                        NavigatorUtils.isShowLoginDialog()
                }

                3 -> {
                    binding.pager.setCurrentItem(2, false)
                }

                4 -> {
                    binding.pager.setCurrentItem(3, false)
                }
            }
        }

        val newPublishTopic = appViewModel.newPublishTopic
        newPublishTopic.observe(this){
            // The prompt appears on any newPublishTopic emission, but only while push is stopped
            // and the tip flag is still set. Either button clears the flag, so the question isn't
            // asked again.
            if (PushUtils.isPushStopped(applicationContext) && viewModel.getOpenNotifyTip()){
                val dialog = CommonDialogFragment.newInstance(
                    "开启应用后通知",
                    "开启后，您能收到来自工蜂的系统消息、认证消息及反馈消息等消息",
                    "立刻开启",
                    "不开启且不再询问",
                    false,
                ).apply {
                    setConfirmClickListener {
                        toast("已开启应用内通知")
                        dismiss()
                        viewModel.resumePush()
                        viewModel.setOpenNotifyTip(false)
                    }

                    setCancelClickListener {
                        viewModel.stopPush()
                        viewModel.setOpenNotifyTip(false)
                    }

                }
                dialog.show(supportFragmentManager, "")
            }
        }

        binding.navigationView.apply {
            // The first guide image is shown at startup when getShowGuide1 allows it.
            binding.ivGuide.visibility = if (viewModel.getShowGuide1()) View.VISIBLE else View.GONE
            if (viewModel.getShowGuide1())
                binding.ivGuide.setBackgroundResource(R.drawable.create_view_guide)

            binding.ivGuide.setOnClickListener {
                // Tapping the overlay passes whether the current tab is 0, then hides the overlay
                // and drops its drawable.
                viewModel.setNotShowGuide(binding.navigationView.currentIndex == 0)

                binding.ivGuide.visibility = View.GONE
                binding.ivGuide.setBackgroundResource(0)
            }
        }


        // Like the other observers here, this one is bound to the activity lifecycle.
        appViewModel.wxMessage.observe(this) { message ->
            Timber.tag("wxMessage").d("wxMessage")
            when(message){
                is WxShareMessage.LiveRoom -> {
                    // Only live-room shares are handled; the room lookup result arrives through
                    // roomInfo below.
                    viewModel.startLiveFromWX(message.roomId)
                }
                else -> {}
            }

        }

        // Opens the room that startLiveFromWX found; a missing or zero id shows 房间不存在.
        lifecycleScope.launch {
            viewModel.roomInfo.collect { response ->
                if (response is Resource.Success) {
                    val roomId = response.data?.roomId ?: 0
                    if (roomId > 0) LiveRoomActivity.actionStart(this@MainActivity, roomId) else "房间不存在".toast()
                }
            }
        }

        MyPushMessageReceiver.pushMessageData.observe(this){ rawMsg ->
            val messageBean = Gson().fromJson(rawMsg, NotificationExtraDto::class.java)
            val msg = messageBean.toNotificationReceiveType()
            when(msg){
                is NotificationReceiveType.VerifyResult -> {
                    if (msg.isSuccess)
                        viewModel.setHasVerify()
                }
                else -> {}
            }
        }

        viewModel.appUpdate.observe(this){
            UpdateVersionDialogFragment(it.isForce) {
                // A non-null result from MarketHelper.open is treated as a failure to reach a
                // store and reported with a toast.
                val hasChinaApp = MarketHelper.open(this, packageName)
                if (hasChinaApp != null)
                    toast("跳转应用商店失败")
            }.show(supportFragmentManager, "")
        }

        // 仅在界面至少处于 STARTED 状态时更新红点
        lifecycleScope.launch {
            userViewModel.showUnreadDot.collect{
                // The collector stays suspended until the activity is STARTED, so a value that
                // arrives while it is stopped is applied once it starts again.
                withStarted {
                    binding.navigationView.showRedDot(it)
                }
            }
        }


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((backPressedTime + 2000) > System.currentTimeMillis()) {
                    // Disabling the callback first lets the re-dispatched press reach the default
                    // back handling; otherwise it would come straight back to this callback.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    toast("再按一次返回键离开工蜂")
                }
                backPressedTime = System.currentTimeMillis()
            }
        })
    }


}
