/*
 * A horizontal LinearLayout that shows one text item per TopicCategory. It inflates its own layout
 * at construction and draws a divider drawable between children. setData clears all children and
 * rebuilds them, so each call replaces the earlier items instead of adding to them.
 */
package com.example.ayun.workbee.ui.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemJobSeekerWorkTypeBinding
import com.example.ayun.workbee.databinding.ViewJobSeekerWorkTypeListBinding

class JobSeekerWorkTypeList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ViewJobSeekerWorkTypeListBinding
            .inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        // SHOW_DIVIDER_MIDDLE draws the divider only between children, never before the first
        // child or after the last.
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.view_job_seeker_work_type_list_divider)
    }

    fun setData(data: List<Recommend.TopicCategory>) {
        // This also removes the views inflated in init, so only the category items remain; an
        // empty list leaves the layout with no children.
        removeAllViews()
        with(LayoutInflater.from(context)) {
            data.forEach {
                ListItemJobSeekerWorkTypeBinding
                    .inflate(this, this@JobSeekerWorkTypeList, false)
                    .apply {
                        textView.text = it.categoryName
                        // With a single category the width cap is lifted so its name can use the
                        // full width; with two or more, the item layout's own maxWidth applies.
                        if (data.size == 1) {
                            textView.maxWidth = Int.MAX_VALUE
                        }
                    }.root
                    .let { addView(it) }
            }
        }
    }
}
