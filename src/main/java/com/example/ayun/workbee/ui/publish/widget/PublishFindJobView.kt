/*
 * Collects the fields of a job-seeking post (job categories, an address, free text, a salary range
 * and pictures) into one PublishPreviewModel. Text watchers copy each edit box into the model as
 * the user types. Categories and address come from the host, which registers the click listeners
 * and pushes its results back through updateJob and updateRegions. setData can prefill the form
 * from an earlier model; checkParams then gates submission and getParams adds the pictures and
 * hands the model out.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData.Category
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.Recommend.TopicCategory
import com.example.ayun.workbee.databinding.ItemPublishJobBinding
import com.example.ayun.workbee.databinding.ViewPublishFindJobBinding
import com.example.ayun.workbee.domain.publish.ICheckSubmitParams
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.util.VoiceToTextDialogHelper
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast

class PublishFindJobView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ICheckSubmitParams<List<PublishPreviewModel>> {

    private val binding =
        ViewPublishFindJobBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both the header and every category row call this with tempJobs, the categories chosen so
     * far; it does nothing until the host sets one.
     */
    private var onJobNameClickListener: (List<Category>) -> Unit = {}

    fun setJobNameClickListener(listener: (List<Category>) -> Unit) {
        this.onJobNameClickListener = listener
    }

    private var onAddressClickListener: () -> Unit = {}

    fun setAddressClickListener(listener: () -> Unit) {
        this.onAddressClickListener = listener
    }

    /**
     * The watchers read this property on every edit, so after setData swaps in another instance,
     * later typing goes to the new one.
     */
    private var model = PublishPreviewModel()
    private var tempJobs = listOf<Category>()

    init {
        setBackgroundResource(R.drawable.bg_rect_shape_air_solid_white_radius_8)
        orientation = VERTICAL
        // Tapping the title opens voice-to-text input for editText1, the field whose watcher feeds
        // model.content.
        binding.titleView.blockingClickListener {
            VoiceToTextDialogHelper.open(binding.editText1)
        }
        binding.frameLayout2.setOnClickListener {
            onAddressClickListener()
        }
        binding.frameLayout1.setOnClickListener {
            onJobNameClickListener(tempJobs)
        }
        binding.editText1.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                model.content = s?.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // editText3 feeds salaryMin and editText2 feeds salaryMax, both stored as raw strings with
        // no numeric check.
        binding.editText3.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                model.salaryMin = s?.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.editText2.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                model.salaryMax = s?.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Each remove button captures its index and the list it was built from, drops that entry from
     * a copy and calls updateJob, which rebuilds every row, so the indices always match the rows
     * shown. Example: removing B (index 1) from [A, B, C] gives [A, C] with fresh indices 0 and 1.
     */
    private fun setJobView(jobs: List<Category>) {
        binding.linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        jobs.forEachIndexed { index, category ->
            val b = ItemPublishJobBinding.inflate(inflater, binding.linearLayout, false)
            b.tvWorkType.text = category.name
            b.root.setOnClickListener { onJobNameClickListener(tempJobs) }
            b.imageRemove.setOnClickListener {
                val temp = jobs.toMutableList()
                temp.removeAt(index)
                updateJob(temp)
            }
            binding.linearLayout.addView(b.root)
        }
    }

    fun updateRegions(region: NearbyIntentData) {
        binding.textView2.text = region.address
        model.address = region.address
        model.region = region
    }

    /**
     * All category changes pass through here. It shows textView1 only for an empty list and
     * derives the title from the first entry. Example: [A (id 5), C (id 9)] gives title A and
     * categoryIds [5, 9], while an empty list gives a null title and no ids.
     */
    fun updateJob(categories: List<Category>) {
        tempJobs = categories
        binding.textView1.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
        setJobView(categories)
        model.title = categories.firstOrNull()?.name
        model.categoryIds = categories.map { it.id }
    }

    fun setData(
        categories: List<TopicCategory>,
        models: List<PublishPreviewModel>
    ) {
        // Only the first model is used, and an empty list leaves the form untouched.
        if (models.isEmpty()) return
        model = models.first()
        val region = NearbyIntentData(
            model.region?.name,
            model.lat,
            model.lng
        )
        model.region = region
        model.address = model.address
        binding.textView2.text = model.address
        // This runs after the model swap, so the given categories override the title and ids of
        // the loaded model.
        updateJob(categories.map {
            Category(
                it.categoryId,
                it.categoryName
            )
        })
        // setText fires the watchers, which write the text back into the model, so a null field
        // comes back as an empty string.
        binding.editText1.setText(model.content)
        binding.editText3.setText(model.salaryMin)
        binding.editText2.setText(model.salaryMax)
        model.images?.let {
            binding.pictureGridView.setUrlData(it)
        }
    }

    /**
     * Salary and pictures are not checked here, and TextUtils.isEmpty treats null and an empty
     * string alike.
     */
    override fun checkParams(): Boolean {
        val flag = !model.categoryIds.isNullOrEmpty() &&
                !TextUtils.isEmpty(model.content) &&
                !TextUtils.isEmpty(model.address)
        if (!flag) {
            toast("您还没有满足填写文字、选择地址等发布必要条件")
            return false
        }
        return true
    }

    /**
     * Each call rebuilds the images from the grid's current selection, replacing any that setData
     * loaded. The list wraps the live model, not a copy.
     */
    override fun getParams(): List<PublishPreviewModel> {
        model.images = FileRepository.mediaListFormat(binding.pictureGridView.selectImages)
        return listOf(model)
    }
}
