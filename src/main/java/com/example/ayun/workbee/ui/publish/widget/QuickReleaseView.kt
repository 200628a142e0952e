/*
 * A vertical card that collects one photo and an address for a quick release, and returns them
 * through ICheckSubmitParams as a one-element list. All state lives in one PublishPreviewModel.
 * takePhoto fills its images, and updateRegions or setData fill its address and region.
 * checkParams needs both before getParams is worth calling. The host handles the address click
 * through setAddressClickListener and passes the chosen place back through updateRegions.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ViewQuickReleaseBinding
import com.example.ayun.workbee.domain.publish.ICheckSubmitParams
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewActivity
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.loadWithGlide
import com.example.ayun.workbee.util.toast

class QuickReleaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ICheckSubmitParams<List<PublishPreviewModel>> {
    private var binding = ViewQuickReleaseBinding.inflate(LayoutInflater.from(context), this)

    /**
     * setData replaces this object, so the model passed in there is the one later changed and
     * returned by getParams.
     */
    private var publishViewModel = PublishPreviewModel()
    /**
     * Defaults to a no-op, so address clicks before a listener is set do nothing.
     */
    private var onAddressClickListener: () -> Unit = {}

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_white_8_solid)
        binding.frameLayout.setOnClickListener {
            takePhoto()
        }
        binding.textView2.setOnClickListener {
            // The preview opens only once at least one image exists.
            if (publishViewModel.images.isNullOrEmpty()) return@setOnClickListener
            PublishPreviewActivity.actionStart(context, listOf(publishViewModel))
        }
        binding.textView3.setOnClickListener {
            takePhoto()
        }
        binding.textView1.setOnClickListener {
            onAddressClickListener()
        }
    }

    private fun takePhoto() {
        // With no Activity behind the context the picker cannot be shown, so the click is ignored.
        val activity = findActivity(context) ?: return

        PhotoChooseUtil.showDialog(activity, 1) {
            // An empty pick leaves the earlier image and model untouched.
            if (it.isEmpty()) return@showDialog
            val data = FileRepository.mediaListFormat(it)
            binding.imageView.loadWithGlide(data.firstOrNull())
            publishViewModel.images = data
            // textView3 stays hidden until an image exists. After that it is a second way to pick
            // again.
            binding.textView3.visibility = VISIBLE
        }
    }

    override fun checkParams(): Boolean {
        // Both images and region are needed. If either is missing, a toast is shown and false is
        // returned.
        return if (publishViewModel.images.isNullOrEmpty() || publishViewModel.region == null) {
            toast("信息未填完,请补充完整后发布")
            false
        } else true
    }

    fun setAddressClickListener(listener: () -> Unit) {
        onAddressClickListener = listener
    }

    fun setData(models: List<PublishPreviewModel>) {
        // Only the first model is used, and an empty list leaves the current state as it is.
        if (models.isEmpty()) return
        val m = models.first()
        publishViewModel = m
        binding.imageView.loadWithGlide(m.images?.firstOrNull(), null)
        binding.textView3.visibility = VISIBLE
        binding.textView1.text = m.address
        // Region is rebuilt from the model's own address and coordinates, so a loaded model passes
        // the region check in checkParams.
        publishViewModel.region = NearbyIntentData(m.address, m.lat, m.lng)
    }

    fun updateRegions(region: NearbyIntentData) {
        binding.textView1.text = region.address
        // The address is kept on the model as well as inside region, and setData reads it back
        // from there.
        publishViewModel.address = region.address
        publishViewModel.region = region
    }

    override fun getParams(): List<PublishPreviewModel> =
        listOf(publishViewModel)
}
