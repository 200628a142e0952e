/*
 * Renders the job preview layout off-screen twice and saves each render as an image file. One copy
 * uses the masked phone number for on-screen preview, the other the full number for printing. The
 * result succeeds only when both files were saved.
 */
package com.example.ayun.workbee.domain.usecase

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.ui.publish.widget.ReleasePreviewView
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.CaptureUtils
import com.example.ayun.workbee.util.StringUtils
import com.example.ayun.workbee.util.dip2px

/**
 * 转换预览图与印刷图片
 */
class ConvertPrecisePhotoUseCase(private val userRepository: UserRepository) {

    /**
     * The view is never attached to a window, so it is measured with EXACTLY specs and laid out by
     * hand to a fixed 310×437 dp box before it is captured; without that the capture would have no
     * size. The bitmap is recycled once saved, so only the file path outlives this call.
     */
    private fun gitBitmapImagePath(activity: Activity, jobList: List<PublishPreviewModel>, imageKey: String, mobile: String): String? {
        val previewView = ReleasePreviewView(activity)
        val width = dip2px(310f)
        val height = dip2px(437f)
        previewView.update(jobList, mobile)
        previewView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        previewView.layout(0, 0, width, height)
        val bitmap: Bitmap = CaptureUtils.convertBitmapFromView(previewView)
        val absolutePath = CaptureUtils.saveBitmap(imageKey, bitmap, activity)
        bitmap.recycle()
        return absolutePath
    }

    operator fun invoke(jobList: List<PublishPreviewModel>): Resource<List<String>> {
        val imageList = ArrayList<String>()
        // The top activity must exist; the !! below throws if none is tracked.
        val topActivity = ActivityStackManager.getInstance().currentActivity()
        val mobile = userRepository.originMobile

        val previewImage = gitBitmapImagePath(topActivity!!, jobList, "preview_image", StringUtils.maskPhoneNumber(mobile))
        if (!TextUtils.isEmpty(previewImage)) {
            imageList.add(previewImage!!)
        }
        val printImage = gitBitmapImagePath(topActivity, jobList, "print_image", mobile)
        if (!TextUtils.isEmpty(printImage)) {
            imageList.add(printImage!!)
        }
        // A missing path on either render fails the whole conversion, so callers never receive
        // only one of the two images.
        return if (imageList.size == 2) Resource.Success(imageList) else Resource.Error(message = "图片转换失败")
    }
}
