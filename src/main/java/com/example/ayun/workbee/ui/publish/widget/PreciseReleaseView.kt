/*
 * A form for publishing one or more job posts that share an address and a recruiting company. It
 * keeps a list of PublishPreviewModel entries and the index of the selected one. A row of job tabs
 * picks which entry the shared editors show and write to: job name, content, and minimum and
 * maximum salary. Text watchers copy each edit into the selected entry, while address and company
 * edits go to every entry. Callers set click handlers for the job name and address, and write
 * chosen values back through updateJob and updateRegions. setData loads existing entries for
 * editing, and the check methods validate the form before publishing or previewing.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ListItemPublishJobBinding
import com.example.ayun.workbee.databinding.ViewPreciseReleaseBinding
import com.example.ayun.workbee.domain.publish.ICheckSubmitParams
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewActivity
import com.example.ayun.workbee.util.ToastUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.util.VoiceToTextDialogHelper

/**
 * Implements ICheckSubmitParams, so callers can validate the form with checkParams and read the
 * job list with getParams.
 */
class PreciseReleaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ICheckSubmitParams<List<PublishPreviewModel>> {

    private lateinit var binding: ViewPreciseReleaseBinding
    /**
     * Job tabs and the add-job view are inflated from the application instance, while the main
     * layout in init uses this view's own context.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(App.instance)

    //每个工种又工种名称，最低工资，最高工资，详情
    private val jobList = mutableListOf<PublishPreviewModel>()

    /**
     * Index into jobList of the entry shown in the editors. It is also that entry's tab position
     * in linearLayout, because job tabs always come before the add-job view.
     */
    private var currentJobIndex = 0

    /**
     * addJob copies this into each new entry, so jobs added after an address is chosen carry the
     * same region.
     */
    private var selectedRegion: NearbyIntentData? = null

    private var onJobNameClickListener: (ConfigData.Category?, List<Int>) -> Unit = { _, _ -> }

    private var onAddressClickListener: () -> Unit = {}

    //编辑模式下隐藏删除按钮
    private var isEditMode = false

    /**
     * The order matters here. addJob creates entry 0 and its tab, that tab is then marked
     * selected, and the add-job view is appended last so that new tabs are inserted before it.
     */
    init {
        binding = ViewPreciseReleaseBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_corner_gray_e_14)

        //语音输入工作内容
        binding.imageView.blockingClickListener {
            VoiceToTextDialogHelper.open(binding.editText2)
        }

        addJob()
        selectJobItem(binding.linearLayout.getChildAt(0), true)
        addAddJobView()

        binding.frameLayout.setOnClickListener {
            // Collects category ids already chosen by the other jobs, skipping the current entry
            // and entries with no category. For example, jobs [3, current 5, null] give ids [3].
            // An unset current entry is passed as category 0 with an empty name.
            val chooseCategory = jobList.mapIndexedNotNull { index, item ->
                if (index == currentJobIndex) {
                    null
                } else {
                    item.takeIf { e-> e.categoryId != null }
                }
            }
            val ids = chooseCategory.map { it.categoryId!! }
            onJobNameClickListener(
                ConfigData.Category(
                    jobList[currentJobIndex].categoryId ?: 0,
                    jobList[currentJobIndex].title ?: ""
                ), ids
            )
        }

        // setViewByIndex calls setText on these editors, which fires these watchers and writes the
        // shown values back into jobList[currentJobIndex]. So currentJobIndex must already point
        // at the entry being shown.
        binding.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                jobList[currentJobIndex].content = s?.toString()
            }

        })

        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The company field is shared, so each entry gets the same company text.
                jobList.forEach {
                    it.company = s.toString()
                }
            }

        })

        binding.salaryItem.etFirstSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                jobList[currentJobIndex].salaryMin = s?.toString()
            }

        })

        binding.salaryItem.etSecondSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                jobList[currentJobIndex].salaryMax = s?.toString()
            }

        })


        binding.titleView.setOnClickListener {
            onAddressClickListener.invoke()
        }

        binding.footerView.setOnClickListener {
           // Runs the same checks as checkParams, but with a toast worded for preview, and only
           // then opens the preview with the live job list.
           if(checkParams2()){
               PublishPreviewActivity.actionStart(
                   context,
                   jobList
               )
           }
        }

    }

    /**
     * 添加工种
     */
    private fun addJob() {
        // The new entry takes its address and company from the current text of the shared fields.
        jobList.add(PublishPreviewModel(address = binding.titleView.text.toString(), company = binding.editText1.value()).apply {
            region = selectedRegion
        })
        // The new tab is inserted at the entry's list position, which places it just before the
        // add-job view.
        addJobView(jobList.size - 1)
    }


    private fun addAddJobView() {
        val view = inflater.inflate(R.layout.list_item_add_job, binding.linearLayout, false)
        view.setOnClickListener {
            addJob()
            // Switches the editors to the newly added, empty entry.
            setViewSelected(jobList.size - 1)
        }
        binding.linearLayout.addView(view)
    }

    private fun addJobView(index: Int) {
        val jobBinding = ListItemPublishJobBinding.inflate(inflater, binding.linearLayout, false)
        // Tab labels are numbered from 1, so index 0 shows as 岗位1.
        jobBinding.labelText.text = "岗位${index + 1}"

        // currentJobIndex is not changed here, so this only redraws the entry that is already
        // selected.
        setViewByIndex()

        jobBinding.contentLayout.setOnClickListener {
            val size = binding.linearLayout.childCount
            for (i in 0 until size) {
                selectJobItem(binding.linearLayout.getChildAt(i), false)
            }
            // The index is captured when the tab is built. removeJobItem rebuilds the tabs after a
            // middle deletion so that these captured indexes keep matching jobList.
            currentJobIndex = index
            selectJobItem(jobBinding.root, true)

            setViewByIndex()
        }

        // Only tabs built after setData turns on edit mode lose their delete icon.
        if(isEditMode){
            jobBinding.iconView.visibility = GONE
        }

        jobBinding.iconView.setOnClickListener {
            removeJobItem(jobBinding.root)
        }


        binding.linearLayout.addView(jobBinding.root, index)
    }

    //同一个工种id只能选择一次
    private fun hasDuplicateJobIds(list: List<PublishPreviewModel>): Boolean {
        // The set accepts null, so two entries with no category also count as duplicates.
        val set = mutableSetOf<Int?>()
        for (item in list) {
            if (!set.add(item.categoryId)) {
                return true
            }
        }
        return false
    }


    private fun removeJobItem(view: View) {
        if (jobList.size == 1) {
            ToastUtils.show("至少需要一个岗位")
            return
        }

        // The selected tab is read before any views are removed, because the adjustments below
        // depend on it.
        val selectedIndex = binding.linearLayout.children.indexOfFirst { it.isSelected }

        val viewIndex = binding.linearLayout.indexOfChild(view)
        // The tab's position in the row equals its position in the list, since job tabs come
        // first.
        jobList.removeAt(viewIndex)

        //中间删除，前端需要校正currentJobIndex
        if (viewIndex < jobList.size) {
            // Lowering the index keeps it in range, because each addJobView below calls
            // setViewByIndex. Example: with 3 jobs, current 2, and job 0 deleted, the index
            // becomes 1 out of the 2 left.
            currentJobIndex = maxOf(currentJobIndex - 1, 0)
            binding.linearLayout.removeAllViews()
            jobList.indices.forEach {
                addJobView(it)
            }
            addAddJobView()
        } else {
            binding.linearLayout.removeViewAt(viewIndex)
        }


        //删除选中前的,选中要往前移
        if (viewIndex <= selectedIndex) {
            setViewSelected(maxOf(selectedIndex - 1, 0))
        } else if (viewIndex < jobList.size) {
            setViewSelected(selectedIndex)
        }

    }

    private fun selectJobItem(view: View, isSelected: Boolean) {
        view.setSelected(isSelected)

        // The add-job view may have no title_text, so the bold styling is applied only when that
        // view exists.
        view.findViewById<TextView>(R.id.title_text)?.let {
            if (isSelected) {
                it.typeface = Typeface.DEFAULT_BOLD
            } else {
                it.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun setViewByIndex() {
        jobList[currentJobIndex].let {
            binding.contentView.text = it.title
            binding.editText2.setText(it.content)
            binding.salaryItem.etFirstSalary.setText(it.salaryMin)
            binding.salaryItem.etSecondSalary.setText(it.salaryMax)
        }
    }

    private fun setViewSelected(index: Int) {
        val size = binding.linearLayout.childCount
        for (i in 0 until size) {
            selectJobItem(binding.linearLayout.getChildAt(i), false)
        }
        currentJobIndex = index
        // The index must refer to a job tab. Passing the add-job view's position would make
        // setViewByIndex read past the end of jobList.
        selectJobItem(binding.linearLayout.getChildAt(index), true)
        setViewByIndex()
    }


    /**
     * Each job's fields are checked in order, then the address, the company and duplicate
     * categories. The first failure shows a toast and returns false.
     */
    override fun checkParams(): Boolean {
        jobList.forEachIndexed { index, model ->
            if (
                TextUtils.isEmpty(model.title) ||
                TextUtils.isEmpty(model.content) ||
                TextUtils.isEmpty(model.salaryMin) ||
                TextUtils.isEmpty(model.salaryMax)
            ) {
                toast("您岗位${index + 1}的信息未填完,请补充完整或删除该岗位后发布")
                return false
            }
        }
        if (binding.titleView.text.isEmpty()) {
            toast("请先填写详细地址")
            return false
        }
        if (binding.editText1.value().isEmpty()) {
            toast("请先填写招聘单位")
            return false
        }
        if (hasDuplicateJobIds(jobList)) {
            toast("500米内不能选择同一个工种")
            return false
        }
        return true
    }

    fun checkParams2(): Boolean {
         jobList.forEachIndexed { index, model ->
             if (
                 TextUtils.isEmpty(model.title) ||
                 TextUtils.isEmpty(model.content) ||
                 TextUtils.isEmpty(model.salaryMin) ||
                 TextUtils.isEmpty(model.salaryMax)
             ) {
                 toast("您岗位${index + 1}的信息未填完,请补充完整或删除该岗位后查看预览")
                 return false
             }
         }
         if (binding.titleView.text.isEmpty()) {
             toast("请先填写详细地址")
             return false
         }
         if (binding.editText1.value().isEmpty()) {
             toast("请先填写招聘单位")
             return false
         }
         if (hasDuplicateJobIds(jobList)) {
             toast("500米内不能选择同一个工种")
             return false
         }
         return true
     }

    fun setJobNameClickListener(listener: (ConfigData.Category?, List<Int>) -> Unit) {
        this.onJobNameClickListener = listener
    }


    /**
     * Writes the chosen category into the selected entry and its label. The title and categoryId
     * are set together here.
     */
    fun updateJob(category: ConfigData.Category) {
        binding.contentView.text = category.name
        jobList[currentJobIndex].let {
            it.title = category.name
            it.categoryId = category.id
        }
    }

    fun setAddressClickListener(listener: () -> Unit) {
        this.onAddressClickListener = listener
    }

    /**
     * The region is applied to every existing entry, and it is stored so later-added entries also
     * receive it.
     */
    fun updateRegions(region: NearbyIntentData) {
        selectedRegion = region
        binding.titleView.text = region.address

        jobList.forEach {
            it.address = region.address
            it.region = region
        }
    }


    fun setData(models: List<PublishPreviewModel>) {
        // An empty list leaves the form unchanged.
        if (models.isEmpty()) return

        // 1. 填充公共字段（只取第一个）
        val firstJob = models.first()
        binding.titleView.text = firstJob.address               // 地址
        binding.editText1.setText(firstJob.company)             // 公司

        // Must be set before the tabs are rebuilt so that their delete icons are hidden.
        isEditMode = true

        // 2. 清空现有岗位数据
        jobList.clear()
        // The caller's model objects are held directly, so later edits in the form change those
        // same objects.
        jobList.addAll(models)           // 批量添加
        // The add-job view is not added back, so after setData the row holds only job tabs.
        binding.linearLayout.removeAllViews()
        models.indices.forEach { addJobView(it) }

        // 3. 默认选中第一个岗位
        selectJobItem(binding.linearLayout.getChildAt(0), true)

    }

    override fun getParams(): List<PublishPreviewModel> {
        // Returns the live list rather than a copy, so later edits in the view change what the
        // caller holds.
        return jobList
    }


}
