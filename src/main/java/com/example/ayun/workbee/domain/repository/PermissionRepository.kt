/*
 * Keeps per-user permission settings for coarse location, read storage, camera and record audio.
 * It combines live grant checks from XXPermissions with boolean switches saved in
 * PreferenceStorage. getConfigByPermission builds a permission's scene list and fills each scene's
 * switch from storage. getPermissionScenes then picks one of those scenes based on the asking
 * activity's type. switchPermissionScene writes a switch back under the same key the reader uses.
 */
package com.example.ayun.workbee.domain.repository

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.domain.permission.AudioPermissionConfig
import com.example.ayun.workbee.domain.permission.CameraPermissionConfig
import com.example.ayun.workbee.domain.permission.LocationPermissionConfig
import com.example.ayun.workbee.domain.permission.PermissionScenes
import com.example.ayun.workbee.domain.permission.ReadStoragePermissionConfig
import com.example.ayun.workbee.domain.permission.UserPermission
import com.example.ayun.workbee.ui.group.GroupChatActivity
import com.example.ayun.workbee.ui.publish.PublishActivity
import com.example.ayun.workbee.ui.scan.ScanCodeActivity
import com.example.ayun.workbee.ui.search.LocationSearchActivity
import com.example.ayun.workbee.ui.user.UserActivity

import com.hjq.permissions.XXPermissions

/**
 * 权限管理的数据
 */

class PermissionRepository constructor(private val context: Context, private val storage: PreferenceStorage) {
    /**
     * 根据权限名称生成对应的场景key的唯一标识
     */
    private fun getStorageKeyByPermission(permission: String, sceneId: Int): String {
        // Keys are per permission and scene, so switches for different scenes of one permission
        // never overwrite each other; e.g. CAMERA with sceneId 3 gives
        // "android.permission.CAMERA_config_3".
        return "${permission}_config_${sceneId}"
    }

    private fun isGranted(permission: String): Boolean {
        return XXPermissions.isGranted(context, permission)
    }

    /**
     * Writes under the bare permission string, a key distinct from the per-scene keys built by
     * getStorageKeyByPermission.
     */
    fun deniedPermission(permission: String, isDenied: Boolean) {
        storage.putBooleanValueByUser(permission, isDenied)
    }

    /**
     * 配置场景条目
     */
    fun getConfigByPermission(permission: String): List<PermissionScenes> {
        // Any permission other than the four listed gets the camera scene list.
        val configs = when (permission) {
            Manifest.permission.ACCESS_COARSE_LOCATION -> LocationPermissionConfig()
            Manifest.permission.READ_EXTERNAL_STORAGE -> ReadStoragePermissionConfig()
            Manifest.permission.CAMERA -> CameraPermissionConfig()
            Manifest.permission.RECORD_AUDIO -> AudioPermissionConfig()
            else -> CameraPermissionConfig()
        }.createConfigs()
        configs.forEach {
            // A scene with no saved value reads as switched on, so each scene stays enabled until
            // switchPermissionScene stores false for it.
            it.isSwitchOn = storage.getBooleanValueByUser(getStorageKeyByPermission(permission, it.id), true)
        }
        return configs
    }

    /**
     * 已经授权的权限的项目
     */
    fun getGrandPermissions(): List<UserPermission> {
        // Each entry pairs a permission with its display label and its grant state at the moment
        // of this call.
        val permissions = mutableListOf(
            UserPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "位置", isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)),
            UserPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "照片", isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)),
            UserPermission(Manifest.permission.CAMERA, "相机", isGranted(Manifest.permission.CAMERA)),
            UserPermission(Manifest.permission.RECORD_AUDIO, "麦克风", isGranted(Manifest.permission.RECORD_AUDIO))
        )
        // Keeps only granted entries, so the result is empty when none of the four is granted.
        return permissions.filter {
            it.isGranted
        }
    }

    /**
     * 获取当前的权限场景
     */
    fun getPermissionScenes(permission: String, activity: Activity, fragment: Fragment?): PermissionScenes? {
        // The scenes are rebuilt on each call with their stored switches, so the chosen scene
        // reflects the latest saved state.
        val scenes = getConfigByPermission(permission)
        // The activity's concrete type selects the scene kind; find returns the first scene of
        // that kind, or null if this permission's list has none.
        return when (activity) {
            is GroupChatActivity -> {
                scenes.find {
                    it is PermissionScenes.GroupChat
                }
            }
            is PublishActivity -> {
                scenes.find {
                    it is PermissionScenes.Publish
                }
            }
            is UserActivity -> {
                // 个人页没有对应的权限场景
                null
            }
            is ScanCodeActivity -> {
                scenes.find {
                    it is PermissionScenes.QrCode
                }
            }
            is MainActivity -> {
                scenes.find {
                    it is PermissionScenes.HomeRecommend
                }
            }
            is LocationSearchActivity -> {
                scenes.find {
                    it is PermissionScenes.SelectCity
                }
            }
            else -> {
                // Activities not listed here have no scene.
                null
            }
        }
    }

    fun switchPermissionScene(permission: String, sceneId: Int, inSwitchOn: Boolean) {
        // Must use the same key builder as getConfigByPermission so this switch is read back for
        // the same scene.
        storage.putBooleanValueByUser(getStorageKeyByPermission(permission, sceneId), inSwitchOn)
    }

}
