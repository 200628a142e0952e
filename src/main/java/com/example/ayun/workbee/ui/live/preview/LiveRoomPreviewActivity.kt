/*
 * Shows a camera preview where the user enters a room name and notice and then starts a live room.
 * Tapping the start button checks that a name was entered and requests camera and microphone
 * permissions. Only after permission is granted does it ask the view model to create the room. A
 * coroutine collects the view model's creation result; on success it closes this screen and opens
 * LiveRoomActivity with the created room info. Keyboard height changes move the start button so it
 * stays above the keyboard.
 */
package com.example.ayun.workbee.ui.live.preview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.databinding.ActivityLiveRoomPreviewBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.live.LiveRoomActivity
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.keyboard.KeyboardHeightProvider
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.permissions.XXPermissions

/**
 * 直播间预览界面
 */
@AndroidEntryPoint
class LiveRoomPreviewActivity : Hilt_LiveRoomPreviewActivity() {

    private val binding by lazy { ActivityLiveRoomPreviewBinding.inflate(layoutInflater) }
    private val viewModel: LiveRoomPreviewViewModel by viewModels()

    /**
     * Lazy so it is built only on first use. It is set up with init in onCreate and released with
     * dismiss in onDestroy.
     */
    private val heightProvider by lazy { KeyboardHeightProvider(this) }

    companion object {
        /**
         * The "regionName" extra key must match the key read with getStringExtra in onCreate.
         */
        fun actionStart(context: Context, regionName: String) {
            val intent = Intent(context, LiveRoomPreviewActivity::class.java).apply {
                putExtra("regionName", regionName)
            }
            context.startActivity(intent)
        }

        /**
         * 申请直播权限
         */
        fun requestLivePermission(activity: Activity, onGranted: () -> Unit) {
            // Camera and microphone are requested together; onGranted runs from the callback
            // passed to request.
            XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(PermissionGrantListener(onGranted))
        }

        fun onPermissionsGranted(onGranted: () -> Unit, permissions: List<String>, allGranted: Boolean) = onGranted()
    }

    /**
     * 创建直播间
     */
    private fun createLiveRoom() {
        // Only the room name (secondEditText) is required. The notice from firstEditText may be
        // empty and is passed through as is.
        val roomSubject = binding.secondEditText.value()
        val roomNotice = binding.firstEditText.value()
        if (roomSubject.isEmpty()) {
            toast("请先输入房间名称")
            return
        }

        // Permission is requested again on every tap. The room is created only inside the grant
        // callback, never directly.
        requestLivePermission(this) {
            viewModel.createLiveRoom(
                roomSubject,
                roomNotice
            )
        }
    }

    /**
     * 监听键盘弹出，更新开始直播按钮位置
     */
    private fun setBottomView(keyHeight: Int) {
        val layoutParams = binding.thirdTextView.layoutParams as ConstraintLayout.LayoutParams
        // Margin is the keyboard height plus 24dp. For example, a 800px keyboard at density 3
        // gives 800 + 72 = 872px.
        layoutParams.bottomMargin = keyHeight + ScreenUtils.dip2px(this, 24f)
        binding.thirdTextView.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.initStatusBar(this, false, false, null)
        // Top padding equal to the status bar height keeps the content below the status bar after
        // initStatusBar.
        binding.root.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)

        // 关闭
        binding.thirdImageView.setOnClickListener { finish() }

        // 创建房间
        binding.thirdTextView.blockingClickListener {
            createLiveRoom()
        }

        // 切换摄像头
        binding.firstImageView.blockingClickListener {
            viewModel.reverseCamera()
        }

        // 监听键盘状态，更新开始直播按钮位置
        heightProvider.init()
        heightProvider.setHeightListener { setBottomView(it) }

        val regionName = intent.getStringExtra("regionName")
        binding.secondTextView.text = "当前直播地区：$regionName"

        // 创建房间状态监听
        lifecycleScope.launchWhenResumed {
            // createResult is a StateFlow starting at Loading, so collection immediately sees the
            // latest value. launchWhenResumed suspends the collection while the screen is not
            // resumed.
            viewModel.createResult.collect { response ->
                response.doOnSuccess {
                    // The success branch finishes this screen before starting LiveRoomActivity
                    // with 0, true and the created room info.
                    finish()
                    LiveRoomActivity.actionStart(
                        this@LiveRoomPreviewActivity,
                        0,
                        true,
                        it // 已创建完成的房间信息
                    )
                }
            }
        }

        // 开启摄像头预览
        requestLivePermission(this) {
            // The preview is rendered into firstView only once permissions are granted.
            viewModel.startLocalPreview(binding.firstView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        heightProvider.dismiss()
    }
}
