/*
 * Shows a preview of one published item passed in through intent extras. actionStart packs a list
 * and a party flag into the intent, and onCreate reads them back but uses only the first item for
 * the date and mode. When the party flag is set, it shows either the item's first image, sized by
 * a fixed ratio, or a custom preview with a masked stored phone number. Otherwise it shows the job
 * view. An empty list leaves just the inflated layout.
 */
package com.example.ayun.workbee.ui.publish.preview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.databinding.ActivityPublishPreviewBinding
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.util.StringUtils
import com.example.ayun.workbee.util.TimeUtils
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PublishPreviewActivity : Hilt_PublishPreviewActivity() {
    private val binding by lazy { ActivityPublishPreviewBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PublishPreviewViewModel>()
    companion object {
        // Height-to-width ratio applied to the computed image width in onCreate.
        const val PREVIEW_ASPECT = 1.4096774f
        // Copies the list into an ArrayList because putParcelableArrayListExtra requires one;
        // isPartyA defaults to true, the same default onCreate uses when reading it.
        fun actionStart(
            context: Context,
            data: List<PublishPreviewModel>,
            isPartyA: Boolean = true
        ) {
            context.startActivity(
                Intent(context, PublishPreviewActivity::class.java)
                    .putExtra("isPartyA",isPartyA)
                    .putParcelableArrayListExtra("data", ArrayList(data))
            )
        }
    }

    @Inject
    lateinit var storage: PreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(ViewUtils) { initStatusBar() }
        // API 33 and later use the class-typed getter, older versions the untyped one; a missing
        // extra becomes an empty list either way.
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableArrayListExtra(
                "data", PublishPreviewModel::class.java
            )?.toList() ?: emptyList()

            else -> intent.getParcelableArrayListExtra<PublishPreviewModel>("data")?.toList() ?: emptyList()
        }
        val isPartyA = intent.getBooleanExtra("isPartyA",true)
        // With no items, nothing is bound and the date text stays as laid out.
        if (data.isEmpty()) return

        val model = data.first()

        val images = model.images
        // A null or empty creation time falls back to the current time formatted as yyyy.MM.dd.
        val createdAt =
            if (model.createdAt.isNullOrEmpty()) TimeUtils.getDateTimeString(
                System.currentTimeMillis(),
                "yyyy.MM.dd"
            )
            else model.createdAt

        binding.textView.text = "发布时间: $createdAt"

        if (isPartyA) {
            if (images.isNullOrEmpty()) {
                binding.ivQuick.visibility = View.GONE
                binding.viewPreview.visibility = View.VISIBLE
                // Receives the whole list, not only the first item, plus the stored mobile number
                // after masking.
                binding.viewPreview.update(data, StringUtils.maskPhoneNumber(storage.originMobile))
            } else {
                binding.ivQuick.visibility = View.VISIBLE
                binding.viewPreview.visibility = View.GONE
                // If the screen width minus dip2px(54f) comes to 918 px, the height is (918 *
                // 1.4096774).toInt() = 1294.
                val size = ScreenUtils.getScreenWidth(this) - dip2px(27 * 2f)
                val aspectRatio = PREVIEW_ASPECT
                val height = (size * aspectRatio).toInt()
                // The height is set on the existing layout params before loading, so the image is
                // laid out in the computed box.
                binding.ivQuick.layoutParams =
                    binding.ivQuick.layoutParams.apply { this.height = height }
                binding.ivQuick.loadWithGlide(images.first(), null)
            }
        } else {
            binding.viewPreview.visibility = View.GONE
            binding.viewFindJob.visibility = View.VISIBLE
            // firstOrNull is non-null here, since an empty list already returned above.
            binding.viewFindJob.setData(data.firstOrNull())
        }

    }
}
