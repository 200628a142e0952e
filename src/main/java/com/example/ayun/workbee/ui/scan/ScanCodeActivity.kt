/*
 * Scans QR codes from the camera or from a gallery image, and both paths pass the decoded text to
 * ScanCodeViewModel.getCodeDetailByUrl. The activity observes codeDetail: for type 2 it opens
 * GroupDetailActivity, and for type 3 it asks the view model to join with the code. It then
 * observes joinResult and finishes with RESULT_OK on success. The camera callback reads codeDetail
 * back to decide whether to start another lookup.
 */
package com.example.ayun.workbee.ui.scan

import com.king.zxing.analyze.MultiFormatAnalyzer
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.king.zxing.util.CodeUtils
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.group.GroupDetailActivity
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.toast
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.google.zxing.Result
import com.hjq.permissions.XXPermissions
import kotlin.concurrent.thread

class ScanCodeActivity : Hilt_ScanCodeActivity() {

    private val viewModel: ScanCodeViewModel by viewModels()

    /**
     * Only a successful pick that returns data is parsed; a cancelled pick does nothing.
     */
    private val openPhotoCodeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {

            it.data?.let { data -> parsePhoto(data) }
        }
    }

    private fun parsePhoto(data: Intent) {
        val albumUri = data.data

        // getBitmap can throw for an unreadable URI. The error is logged and reported as a scan
        // failure.
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, albumUri)

            // A null bitmap ends here without a lookup and without a failure callback.
            if (bitmap != null) {
                // QR decoding runs on a plain background thread. A null result is reported as a
                // scan failure; otherwise the text goes through the same lookup as camera scans.
                thread {
                    val code = CodeUtils.parseCode(bitmap)
                    if (code != null) viewModel.getCodeDetailByUrl(code) else onScanResultFailure()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onScanResultFailure()
        }

    }

    private fun scanPhoto() {
        // 无论授权结果如何都打开相册
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(ScanCodePermissionListener(this))
    }

    companion object {
        @JvmStatic
        fun launchPhotoPicker(activity: ScanCodeActivity, permissions: List<String>, allGranted: Boolean) {
            // The pick targets the external images collection, limited to image MIME types, and
            // the chosen item comes back through openPhotoCodeActivity.
            val picIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            activity.openPhotoCodeActivity.launch(picIntent)
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // 初始化解码配置
        val options = DecodeConfig()
        // Decoding is limited to QR codes and to a centered analysis area at ratio 0.8 of the
        // preview instead of the full frame, with no offsets.
        options
                .setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)

        // Touch zoom is on and auto zoom is off, the two lux thresholds drive the bound flashlight
        // view, and decoded frames arrive at onScanResultCallback.
        cameraScan.setNeedAutoZoom(false)
                .setNeedTouchZoom(true)
                .setDarkLightLux(45f)
                .setBrightLightLux(100f)
                .setOnScanResultCallback(this@ScanCodeActivity)
                .bindFlashlightView(ivFlashlight)
                .setAnalyzer(MultiFormatAnalyzer(options))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.initStatusBar(this, false, false, findViewById<Toolbar>(com.tencent.qcloud.tim.uikit.R.id.toolbar))
        findViewById<View>(R.id.iv_return).setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.tv_scan_photo).setOnClickListener {
            scanPhoto()
        }

        viewModel.codeDetail.observe(this) {
            val codeDetail = it.data

            if (codeDetail != null) {
                // Other type values do nothing here, so a later camera result can start a fresh
                // lookup.
                when (codeDetail.type) {

                    2 -> {
                        // Finishing after the launch takes the scanner off the back stack.
                        GroupDetailActivity.actionStart(this, codeDetail.params.getParamGroupId())
                        finish()
                    }

                    3 -> {
                        // The activity does not finish here; it stays open until joinResult
                        // reports success.
                        viewModel.joinOrganizationRepository(codeDetail.code)
                    }
                }
            }
        }

        viewModel.joinResult.observe(this) {
            // Loading and error emissions are ignored, so a join that does not succeed leaves the
            // scanner open.
            if (it.status == Status.SUCCESS) {
                toast("加入团队成功")

                setResult(RESULT_OK)

                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onScanResultCallback(result: Result): Boolean {
        //处理已经确认的结果
        val current = viewModel.codeDetail.value
        // Example: while one lookup is LOADING, repeated frames of the same code return early
        // instead of starting parallel requests. Once a type 2 or 3 result is stored, no further
        // lookups start.
        if (current != null && (current.status == Status.LOADING || current.data?.type == 2 || current.data?.type == 3)) {
            return true
        }

        val hp = result.text

        viewModel.getCodeDetailByUrl(hp)

        return true
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }
}
