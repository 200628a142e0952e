/*
 * Collects complaint text and optional selected images, uploads the images first when there are
 * any, and then sends a feedback request with the text, the uploaded URLs, the complaint type and
 * the target id. A button click runs submit(), which calls either fileViewModel.uploadFile or
 * viewModel.feedback directly. The upload observer turns a successful upload into the feedback
 * call. The feedback observer dismisses the progress dialog and closes the screen on success. Only
 * the upload LOADING state shows the dialog.
 */
package com.example.ayun.workbee.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.data.remote.request.FeedbackBody
import com.example.ayun.workbee.databinding.ActivityComplaintBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.feedback.FeedbackViewModel
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper

class ComplaintActivity : Hilt_ComplaintActivity() {
    private lateinit var binding: ActivityComplaintBinding

    private val fileViewModel by viewModels<FileUploadViewModel>()
    private val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Falls back to TYPE_COMPLAIN_GROUP when the "type" extra is absent; id has no default and can
     * be null.
     */
    private val type by lazy { intent.getIntExtra("type", TYPE_COMPLAIN_GROUP) }
    private val id by lazy { intent.getStringExtra("id") }

    private val progressDialog by lazy { ProgressDialogHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            submit()
        }

        fileViewModel.uploadUrls.observe(this) {
            when (it.status) {
                Status.LOADING -> progressDialog.show()

                // The text is read from the edit text again at this point, so edits made during
                // the upload go into the request; it.data is asserted non-null on SUCCESS.
                Status.SUCCESS -> {
                    viewModel.feedback(
                        FeedbackBody(
                            binding.contentEditText.value(),
                            it.data!!,
                            type,
                            id
                        )
                    )
                }

                else -> {
                    // Any status other than LOADING or SUCCESS only dismisses the dialog, and no
                    // feedback is sent.
                    progressDialog.dismiss()
                }
            }

        }

        viewModel.feedbackResult.observe(this) {
            // Both branches dismiss the dialog, but only a Resource.Success shows the toast and
            // finishes the activity.
            if (it is Resource.Success) {
                progressDialog.dismiss()
                toast("举报已提交,感谢您的支持")
                finish()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    private fun submit() {
        val content = binding.contentEditText.value()
        val urls = binding.pictureGridView.selectImages
        // Empty content stops here, before any upload or request is made.
        if (content.isEmpty()) {
            toast("请输入您的举报内容")
            return
        }

        if (urls.isNotEmpty()) {
            fileViewModel.uploadFile(urls)
        } else {
            // With no selected images the request goes out at once with an empty URL list, and no
            // progress dialog is shown on this path.
            viewModel.feedback(
                FeedbackBody(
                    binding.contentEditText.value(),
                    listOf(),
                    type,
                    id
                )
            )
        }
    }

    companion object {
        const val TYPE_COMPLAIN_GROUP = 1
        const val TYPE_COMPLAIN_PUBLISH = 2
        const val TYPE_COMPLAIN_LIVE_ROOM = 3

        /**
         * Writes the same "type" and "id" keys that the lazy type and id fields read back.
         */
        fun actionStart(context: Context, type: Int, id: String) {
            val intent = Intent(context, ComplaintActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
