/*
 * Shows a full-screen dialog that explains why a given Android permission is requested. The
 * permission string passed to the constructor is kept and read once in onCreate. By then the view
 * binding has been inflated, the window has been styled and the content view has been set.
 * setPermission then fills the two text views from a fixed table covering phone state, storage,
 * camera, microphone and location permissions.
 */
package com.example.ayun.workbee.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogPermissionBinding

@SuppressLint("StaticFieldLeak")
class PermissionExplanationDialog(context: Context, private val permission: String) :
    Dialog(context, R.style.CustomDialogStyle) {
    /**
     * Assigned in onCreate; setPermission, which reads it, is called only at the end of onCreate,
     * after this assignment.
     */
    private lateinit var binding: DialogPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        // This must come before setContentView, because the platform rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The transparent window background and system bars, together with the layout-fullscreen
        // flags, let the dialog layout draw across the whole screen, including behind the status
        // and navigation bars.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.TRANSPARENT
        // MATCH_PARENT in both dimensions overrides the dialog's default window size. The modified
        // attributes are assigned back on the next line so that the window applies them.
        val attributes = window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.attributes = attributes
        setPermission(permission)

    }

    private fun setPermission(permission: String) {
        // Each branch sets messageText to a short heading and titleText to the longer usage
        // explanation. Any permission string not listed here matches no branch, so both views keep
        // the text their layout defines.
        when (permission) {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PRECISE_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.READ_BASIC_PHONE_STATE -> {
                binding.messageText.text = "设备权限使用说明"
                binding.titleText.text ="主要用于识别本机设备，进行消息推送和保障账号安全。"
            }

            // The two external storage permissions and READ_MEDIA_IMAGES share one explanation, so
            // a caller can pass whichever of them it is requesting.
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES -> {
                binding.messageText.text = "相册（存储）权限使用说明"
                binding.titleText.text ="主要用于使用发布/更换头像/群聊交流/上传认证信息/扫一扫等功能时读取本机相册的图片/视频上传，或存储图片/视频到本机设备中，以上所述不予授权不会影响其他功能的使用。"
            }

            Manifest.permission.CAMERA -> {
                binding.messageText.text = "相机权限使用说明"
                binding.titleText.text ="主要用于使用发布/更换头像/群聊交流/上传认证信息等功能时拍照上传图片；在扫一扫功能中使用照相机获取二维码识别，以上所述不予授权不会影响其他功能的使用。"
            }

            Manifest.permission.RECORD_AUDIO -> {
                binding.messageText.text = "麦克风权限使用说明"
                binding.titleText.text = "用于输入文字时通过语音识别转换成文字；在群聊交流时录音发送语音信息等功能，以上所述不予授权不会影响其他功能的使用。"
            }

            // Fine and coarse location map to the same text.
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                binding.messageText.text = "位置权限使用说明"
                binding.titleText.text = "用于在首页浏览时获取精准位置为您排序距离最近的信息；在发布时获取准确位置发布；在群聊交流时发送位置信息；在首页选择城市浏览时展示当前所在城市以及地址导航等功能，以上所述不予授权不会影响其他功能的使用"
            }
        }
    }
}
