package com.example.ayun.workbee.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.example.ayun.workbee.adapter.CategoryAdapter
import com.example.ayun.workbee.adapter.HomeClassifyAdapter
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.ActivityHomeFilterBinding
import com.example.ayun.workbee.util.ToastUtils
import com.example.ayun.workbee.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows two linked lists: classifyAdapter (first list) holds the top-level groups plus header
 * rows, and categoryAdapter (second list) holds the children of the tapped group. Picks are
 * returned to the caller as a "data" parcelable list through setResult.
 */
@AndroidEntryPoint
class HomeFilterActivity : Hilt_HomeFilterActivity() {
    private lateinit var binding: ActivityHomeFilterBinding
    private val viewModel by viewModels<HomeFilterViewModel>()
    private lateinit var categoryAdapter: CategoryAdapter
    private val classifyAdapter = HomeClassifyAdapter()
    /**
     * Read lazily from the "type" int extra (1 when absent), so it is only evaluated once the
     * intent is available in onCreate.
     */
    private val type by lazy { JobSelectionType.fromValue(intent.getIntExtra("type", 1)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33+ uses the typed getParcelableArrayListExtra overload and older versions use the
        // untyped one; a missing "data" extra becomes an empty list in both cases.
        val selectedCategories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("data", ConfigData.Category::class.java)
                ?.toList().orEmpty()
        } else {
            intent.getParcelableArrayListExtra<ConfigData.Category>("data")?.toList()
                .orEmpty()
        }
        val disabledIds =
            intent.getIntegerArrayListExtra("disabled_ids").orEmpty()
        // This same list reference is given to CategoryAdapter and later mutated by
        // onClickJobForFindJob, which then calls notifyItemChanged to redraw the tapped row.
        val mutableSelected = selectedCategories.toMutableList()
        binding.firstRecyclerView.adapter = classifyAdapter
        categoryAdapter = CategoryAdapter(mutableSelected, disabledIds)
        binding.secondRecyclerView.adapter = categoryAdapter

        // Special handling for HOME_FILTER type: wire up the "全部" button
        if (type == JobSelectionType.HOME_FILTER) {
            binding.textView.text = "全部"
            // Returns a single placeholder category with id 0 instead of a real pick, then closes
            // the screen.
            binding.textView.setOnClickListener {
                setResult(
                    RESULT_OK, Intent().putParcelableArrayListExtra(
                        "data", arrayListOf(
                            ConfigData.Category(
                                id = 0,
                                name = "全部"
                            )
                        )
                    )
                )
                finish()
            }
        }

        classifyAdapter.setOnItemClickListener { _, _, i ->
            val item = classifyAdapter.getItem(i)
            // Rows with itemType 1 are the header rows inserted by the observer, so only itemType
            // 0 groups change the selection and replace the second list.
            if (item.itemType != 0) return@setOnItemClickListener
            classifyAdapter.selectItem(i)
            categoryAdapter.setNewInstance(item.children.toMutableList())
        }
        categoryAdapter.setOnItemClickListener { _, _, i ->
            val item = categoryAdapter.getItem(i)

            // Check if the category is disabled (duplicate selection)
            if (item.id in disabledIds) {
                toast("同一次发布不能选择两个相同的岗位")
                return@setOnItemClickListener
            }

            // In find-job mode a tap toggles a multi-selection and the screen stays open; every
            // other type returns just the tapped category and finishes.
            if (type == JobSelectionType.PUBLISH_FIND_JOB) {
                onClickJobForFindJob(mutableSelected, i, item)
            } else {
                setResult(
                    RESULT_OK, Intent().putParcelableArrayListExtra(
                        "data", arrayListOf(item)
                    )
                )
                finish()
            }

        }

        viewModel.categories.observe(this, Observer { data ->
            if (data == null) return@Observer
            val categoryList = ArrayList<ConfigData.Category>().apply {
                addAll(data.data.orEmpty())
            }
            // The "其他" header goes before the first group whose groupNum is 1. For example,
            // groupNum values [0,0,1,1] place it at index 2. Then "工种" is inserted at index 0,
            // shifting every index again, so lookups must use categoryList, not data.data.
            val i = categoryList.indexOfFirst { it.groupNum == 1 }
            if (i > -1) {
                categoryList.add(
                    i, ConfigData.Category(
                        id = 0, name = "其他", itemType = 1
                    )
                )
            }
            categoryList.add(0, ConfigData.Category(id = 0, name = "工种", itemType = 1))
            classifyAdapter.setNewInstance(categoryList)
            // Only the first preselected category decides which group opens; an empty selection or
            // an id of 0 takes the else branch.
            val id = selectedCategories.firstOrNull()?.id ?: 0
            if (id > 0) {
                val index = getSelectedCategory(categoryList, id = id)
                if (index > -1) {
                    classifyAdapter.selectItem(index)
                    val category = categoryList[index]
                    categoryAdapter.setNewInstance(category.children.toMutableList())
                }
            } else {
                // With no preselection, the first group of the raw response (not a header row)
                // fills the second list.
                categoryAdapter.setNewInstance(data.data!!.first().children.toMutableList())
            }
        })
    }

    /**
     * Returns the index of the first group whose children contain id, or -1 if none do.
     */
    private fun getSelectedCategory(
        data: List<ConfigData.Category>, id: Int
    ): Int {
        data.forEachIndexed { index, item ->
            val hasSelect = item.children.any { it.id == id }
            if (hasSelect) {
                return index
            }
        }
        return -1
    }

    private fun onClickJobForFindJob(
        newSelectedCategories: MutableList<ConfigData.Category>, i: Int, item: ConfigData.Category
    ) {
        val index = newSelectedCategories.indexOfFirst { it.id == item.id }
        // Adding is refused once three are selected, but removing is always allowed. For example,
        // with [A,B,C] selected, tapping D shows the toast, while tapping B leaves [A,C].
        if (index < 0 && newSelectedCategories.size >= 3) {
            ToastUtils.show("最多选择3个职位")
        } else {
            if (index > -1) {
                newSelectedCategories.removeAt(index)
            } else {
                newSelectedCategories.add(item)
            }
            categoryAdapter.notifyItemChanged(i)
            // The result is rewritten after every toggle without finishing, so the caller receives
            // whatever the selection is when the user leaves.
            setResult(
                RESULT_OK, Intent().putParcelableArrayListExtra(
                    "data", ArrayList(newSelectedCategories)
                )
            )
        }

    }

    companion object {
        /**
         * When selectedIds is null, the "data" extra is omitted and the screen starts with no
         * selection. The type is stored as its int value, which is the form the lazy type property
         * reads back.
         */
        fun getIntent(
            context: Context,
            selectedIds: List<ConfigData.Category>? = emptyList(),
            type: JobSelectionType = JobSelectionType.HOME_FILTER,
            disabledIds: List<Int> = emptyList()
        ): Intent {
            return Intent(context, HomeFilterActivity::class.java).apply {
                if (selectedIds != null) {
                    putParcelableArrayListExtra("data", ArrayList(selectedIds))
                }
                putExtra("type", type.value)
                putIntegerArrayListExtra("disabled_ids", ArrayList(disabledIds))
            }
        }
    }
}
