/*
 * Intercepts requests made through the XXPermissions library so that only the first permission of
 * each request decides what happens. Launch checks a per-user stored "denied" flag and either
 * skips the system prompt with a toast or launches it and shows an explanation dialog 400 ms
 * later. The denied and granted results both cancel that pending dialog and dismiss any shown one.
 * After a grant, a permission scene from the repository can replace the normal result with an
 * in-app control dialog. Call clearTask when the host goes away so the delayed dialog is not
 * posted.
 */
package com.example.ayun.workbee.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.domain.permission.PermissionScenes
import com.example.ayun.workbee.domain.repository.PermissionRepository
import com.example.ayun.workbee.ui.PermissionExplanationDialog
import com.example.ayun.workbee.ui.group.GroupChatActivity
import com.example.ayun.workbee.ui.home.PublishListFragment
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.login.LoginFragment
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import com.example.ayun.workbee.ui.scan.ScanCodeActivity
import com.example.ayun.workbee.ui.search.LocationSearchActivity
import com.example.ayun.workbee.ui.setting.permission.PermissionControlDialogFragment
import com.example.ayun.workbee.ui.user.ScanCodePermissionCallback
import com.example.ayun.workbee.widget.currentNavigationFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions

class PermissionInterceptor(
    private val storage: PreferenceStorage,
    private val permissionRepository: PermissionRepository
): IPermissionInterceptor, DefaultLifecycleObserver {
    /**
     * Main-looper handler that holds the delayed explanation-dialog task, so clearTask can cancel
     * it before it runs.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The explanation dialog shown by the latest launch, kept so the denied and granted paths can
     * dismiss it.
     */
    private var dialog: PermissionExplanationDialog? = null



    /**
     * Only AppCompatActivity hosts can have a scene, because the lookup needs the support fragment
     * manager's current navigation fragment; any other Activity yields null.
     */
    private fun getPermissionScenes(activity: Activity, permission: String): PermissionScenes? = if(activity !is AppCompatActivity) {
        null
    }else {
        permissionRepository.getPermissionScenes(permission, activity, activity.supportFragmentManager.currentNavigationFragment)
    }


    private fun showToastByPermission(
        activity: Activity,
        permission: String,
        callback: OnPermissionCallback?) {
        // Picks a settings tip from the permission and then from the host activity or callback
        // type. A null tip, such as READ_PHONE_STATE from LoginFragment or an unlisted permission,
        // shows no toast.
        val tip = when(permission) {
            "android.permission.ACCESS_COARSE_LOCATION" -> {
                when(activity) {
                    is MainActivity ->{
                        // Inside MainActivity, the two listed fragments acting as callback get the
                        // nearest-demand sorting wording, and every other callback gets the
                        // distance wording.
                        if(callback is NewRecommendFragment || callback is PublishListFragment) {
                            "您需要到手机的系统设置中开启定位权限才能为您排序最近需求"
                        }else {
                            "您需要到手机的系统设置中开启定位权限才能为您展示距离多远"
                        }
                    }
                    is LocationSearchActivity -> "您需要到手机的系统设置中开启定位权限才能为您展示当前定位的城市"
                    is GroupChatActivity -> "您需要到手机的系统设置中开启定位权限才能为您开放发送位置信息功能"
                    is LocationActivity -> "您需要到手机的系统设置中开启定位权限才能为您定位精准位置，如您拒绝我们为您定位，那么您可以手动输入地址进行搜索"
                    else -> "您需要到手机的系统设置中开启定位权限才能为您开放地址选择功能"
                }
            }
            "android.permission.READ_PHONE_STATE" -> {
                when(callback) {
                    //在登录的时候这个权限不需要提醒
                    is LoginFragment -> null
                    else -> "您需要到手机的系统设置中开启通讯录等设备权限才能为您开放电话拨打功能"
                }
            }
            "android.permission.RECORD_AUDIO" -> {
                when(activity) {
                    is GroupChatActivity -> "您需要到手机的系统设置中开启麦克风权限才能为您开放发送语音信息功能"
                    else-> "您需要到手机的系统设置中开启麦克风权限才能为您开放语音识别成文字功能"
                }
            }
            "android.permission.CAMERA" -> {
                when(callback) {
                    is ScanCodePermissionCallback -> "您需要到手机的系统设置中开启相机权限才能为您开放二维码扫一扫功能"
                    else -> "您需要到手机的系统设置中开启相机权限才能为您开放拍摄图片上传功能"
                }
            }

            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES" -> {
                when (activity) {
                    is GroupChatActivity -> "您需要到手机的系统设置中开启相册权限才能为您开放发送本机图片信息功能"
                    is ScanCodeActivity -> "您需要到手机的系统设置中开启相册权限才能为您开放识别本机图片功能"
                    else -> "您需要到手机的系统设置中开启相册权限才能为您开放上传本机图片功能"
                }
            }
            else -> null
        }?: ""
        if(tip.isNotEmpty()) {
            ToastUtils.show(tip)
        }
    }

    fun clearTask() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed dialog posted by launchPermissionRequest.
        handler.removeCallbacksAndMessages(null)
    }


    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback)
        // Marks the first permission as denied before the finishing check, so the next launch
        // skips the system prompt even if this activity is closing.
        storage.putBooleanValueByUser(allPermissions.first(), true)
        if(activity.isFinishing) return
        clearTask()
        dialog?.dismiss()
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.finishPermissionRequest(activity, allPermissions, skipRequest, callback)
    }


    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        val cardPermission = allPermissions.first()
        // The scene lookup runs before the finishing check, so it happens even for a finishing
        // activity.
        val permission =  getPermissionScenes(activity, cardPermission)
        if(activity.isFinishing) return
        clearTask()
        dialog?.dismiss()
        // With no scene configured, the grant is forwarded unchanged.
        if(permission == null ){
            super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, allGranted, callback)
            return
        }
        when {
            permission.isSwitchOn -> {
                super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, allGranted, callback)
            }
            // A non-null scene implies an AppCompatActivity, so this branch runs whenever the
            // scene's switch is off. The grant is then not forwarded, and the control dialog is
            // shown instead.
            activity is AppCompatActivity ->  {
                //当权限没有打开的时候，弹出这个提示权限是否有使用的弹窗
                val dialog = PermissionControlDialogFragment.newInstance(
                    cardPermission,
                    permission.id,
                    permission.title,
                    permission.content
                )
                dialog.show(activity.supportFragmentManager, "")
            }
        }
    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // Only the first permission is checked. For [CAMERA, RECORD_AUDIO], the stored flag and
        // the granted state come from CAMERA alone.
        val perms = arrayOf(allPermissions.first())
        val isDenied = storage.getBooleanValueByUser(perms.first(),false)
        val isGranted = XXPermissions.isGranted(activity, *perms)
        // Example: the user denies CAMERA, so the flag becomes true. On the next launch, the flag
        // is true and CAMERA is still not granted, so the denied path runs with doNotAskAgain true
        // and the camera toast shows. No system prompt or dialog appears.
        if(isDenied && !isGranted) {
            deniedPermissionRequest(activity, allPermissions, allPermissions, true ,callback)
            showToastByPermission(activity, perms.first(), callback)
            return
        }else if(isGranted) {
            // Once the permission is granted, for example from system settings, the flag is reset
            // so a later revocation prompts normally again.
            storage.putBooleanValueByUser(perms.first(),false)
        }
        super.launchPermissionRequest(activity, allPermissions, callback)
        // The 400 ms delay lets a fast grant or denial call clearTask first, so no explanation
        // dialog appears. The finishing check avoids showing a dialog on a closing activity.
        handler.postDelayed({
            if(!activity.isFinishing) {

                ( PermissionExplanationDialog(activity, permission = allPermissions.first())).also {
                    dialog = it
                    it.show()
                }
            }
        }, 400)

    }


    /**
     * The lifecycle callbacks only delegate to the default observer and add no behaviour.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
