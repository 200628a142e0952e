/*
 * Wraps the PictureSelector library to pick images or a video and hands the chosen LocalMedia
 * items to a caller-supplied callback. showDialog is the usual entry point: it shows a bottom
 * sheet whose two choices each request a permission through XXPermissions and, once granted, call
 * choosePhotoHelper in camera or gallery mode. The single-photo and video helpers build their own
 * selector chains in the same way. If the user cancels, none of the callbacks is called.
 * convertMediaToPath then turns a returned item into one file path.
 */
package com.example.ayun.workbee.util

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.databinding.DialogSelectPicutreBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PhotoChooseUtil {

    /**
     * size caps the selection through maxSelectNum. chooseResult is passed as the preselected
     * data, so items chosen earlier stay marked when the picker reopens. isCamera chooses
     * openCamera or openGallery and also sets the in-gallery camera option.
     */
    fun choosePhotoHelper(
        activity: Activity,
        size: Int,
        isCamera: Boolean = true,
        chooseResult: List<LocalMedia>,
        functions: (MutableList<LocalMedia>) -> Unit
    ) {
        val photoSelectionModel = if (isCamera) {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
        }
        // selectionMode 2: multiple selection
        photoSelectionModel.imageEngine(GlideImageEngine.getInstance()).selectionMode(2)
            .maxSelectNum(size).selectionData(chooseResult).isCamera(isCamera)
            .isWeChatStyle(true).isCompress(true).compressQuality(70)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The library's list goes to functions unchanged; the empty onCancel means
                // functions never runs on cancel.
                override fun onResult(result: MutableList<LocalMedia>) {
                    functions(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * A non-null activity takes precedence over fragment; when activity is null, fragment is
     * passed to PictureSelector.create even if it is also null.
     */
    fun chooseSingePhoto(
        activity: Activity? = null,
        fragment: Fragment? = null,
        functions: (LocalMedia) -> Unit
    ) {
        val photoAlbumStyle = if (activity != null) {
            PictureSelector.create(activity)
        } else {
            PictureSelector.create(fragment)
        }
        // selectionMode 1: single selection
        photoAlbumStyle.openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance())
            .selectionMode(1).isCamera(true)
            .isCompress(true).isWeChatStyle(true).compressQuality(70)
            .isMaxSelectEnabledMask(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first item is delivered, which matches selectionMode 1; indexing
                    // assumes the library never returns an empty list here.
                    functions(result[0])
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Picks one video from the gallery; recordVideoSecond(20) limits recording length and
     * videoQuality(1) sets capture quality.
     */
    fun chooseVideoHelper(activity: Activity, functions: (MutableList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideImageEngine.getInstance()).selectionMode(1)
            .isPreviewVideo(true).isPreviewImage(true).videoQuality(1)
            .compressQuality(70).recordVideoSecond(20)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    functions(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Priority is compressed, then cropped, then original: an item that is both compressed and
     * cropped yields compressPath. Each !! throws a NullPointerException if the chosen path is
     * null despite its flag.
     */
    fun convertMediaToPath(media: LocalMedia) =
        when {
            media.isCompressed -> media.compressPath!!
            media.isCut -> media.cutPath!!
            else -> media.path!!
        }


    /**
     * Defaults allow up to 9 images with nothing preselected; maxCount and chooseResult are passed
     * straight to choosePhotoHelper.
     */
    fun showDialog(
        activity: Activity,
        maxCount: Int = 9,
        chooseResult: List<LocalMedia> = mutableListOf(),
        functions: (MutableList<LocalMedia>) -> Unit
    ) {
        val mDialog = BottomSheetDialog(activity, 0)
        val binding: DialogSelectPicutreBinding =
            DialogSelectPicutreBinding.inflate(activity.layoutInflater, null, false)
        mDialog.setContentView(binding.root)
        // The view bound as albumText asks for CAMERA permission and opens the camera (isCamera
        // true).
        binding.albumText.setOnClickListener {
            XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("请先同意相机权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    choosePhotoHelper(activity, maxCount, true, chooseResult, functions)
                }
            })
            // The dismiss runs as soon as the request is issued, before either callback, so the
            // sheet closes whether permission is granted or denied.
            mDialog.dismiss()
        }
        // The view bound as cameraText asks for READ_MEDIA_IMAGES and opens the gallery (isCamera
        // false).
        binding.cameraText.setOnClickListener {
            XXPermissions.with(activity).permission(Manifest.permission.READ_MEDIA_IMAGES).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("请先同意相册权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    choosePhotoHelper(activity, maxCount, false, chooseResult, functions)
                }
            })
            mDialog.dismiss()
        }
        binding.cancelText.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }
}
