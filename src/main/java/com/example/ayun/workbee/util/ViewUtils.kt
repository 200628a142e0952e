package com.example.ayun.workbee.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.login.LoginActivity
import com.example.ayun.workbee.widget.ToLoginDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tim.uikit.R
import com.gyf.immersionbar.ImmersionBar

object ViewUtils {
    fun Fragment.initStatusBar(
        setMargin: Boolean = true,
        darkFont: Boolean = true,
        titleBar: View? = null
    ) {
        val bar = ImmersionBar.with(this).statusBarDarkFont(darkFont)
        if (titleBar != null) {
            bar.titleBar(titleBar)
        }
        bar.init()
        if (setMargin) {
            ImmersionBar.setFitsSystemWindows(this)
        }
    }

    fun Activity.initStatusBar(
        setMargin: Boolean = true,
        darkFont: Boolean = true,
        titleBar: View? = null
    ) {
        val bar = ImmersionBar.with(this).statusBarDarkFont(darkFont)
        if (titleBar != null) {
            bar.titleBar(titleBar)
        }
        bar.init()
        if (setMargin) {
            ImmersionBar.setFitsSystemWindows(this)
        }
    }

    fun Fragment.initToolbar(view: View?, @StringRes titleResId: Int, setMargin: Boolean = true) {
        initToolbar(view, getString(titleResId), setMargin)
    }

    fun Fragment.initToolbar(view: View?, title: String, setMargin: Boolean = true) {
        // A null view skips both the toolbar setup and the margin step.
        view ?: return
        // This throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            // The built-in title is cleared so that only tv_title shows text.
            toolbar.title = ""
            // Any toolbar with R.id.toolbar must contain tv_title, or this assignment throws.
            val titleText: TextView = toolbar.findViewById(R.id.tv_title)
            titleText.text = title
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)

            toolbar.setNavigationOnClickListener {
                Navigation.findNavController(view).navigateUp()
            }
        }

        if (setMargin) {
            ImmersionBar.setTitleBarMarginTop(this, view)
        }
    }


    fun initTabLayout(
        tabs: List<String>,
        tabLayout: TabLayout,
        pager: ViewPager2,
        showIndicator: Boolean = true,
        isBold: Boolean = true,
        isUserInputEnabled: Boolean = false,
        textSize: Float = 14f,
        selectTextSize: Float = 16f,
        onTabReselected: ((Int) -> Unit)? = null
    ) {
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter changes.
        // Smooth scrolling on tab click follows isUserInputEnabled.
        TabLayoutMediator(
            tabLayout, pager, false, isUserInputEnabled
        ) { tab, position ->
            val view =
                LayoutInflater.from(tabLayout.context).inflate(R.layout.item_home_tab, null)
            val tvLabel = view.findViewById<TextView>(R.id.tv_label)
            tvLabel.text = tabs[position]
            tvLabel.typeface =
                if (isBold) Typeface.defaultFromStyle(Typeface.BOLD)
                else Typeface.defaultFromStyle(Typeface.NORMAL)
            tab.customView = view
            setView(tabLayout, selectTextSize, textSize, showIndicator, tab, position == 0, true)
        }.attach()
        // Swiping is off by default, so pages change only through the tabs.
        pager.isUserInputEnabled = isUserInputEnabled
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabReselected?.invoke(tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setView(tabLayout, selectTextSize, textSize, showIndicator, tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setView(tabLayout, selectTextSize, textSize, showIndicator, tab, false)
            }
        })
    }


    private fun setView(
        layout: TabLayout,
        selectTextSize: Float,
        textSize: Float,
        showIndicator: Boolean,
        tab: TabLayout.Tab,
        select: Boolean,
        init: Boolean = false
    ) {
        // Tabs without a custom view are ignored, so this only styles tabs built by initTabLayout.
        val view = tab.customView ?: return
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val ivIndicator = view.findViewById<ImageView>(R.id.iv_indicator)
        tvLabel.setTextColor(ContextCompat.getColor(layout.context, if (select) R.color.black else R.color.black_gr7))
        if (init) {
            // The first layout sets the size directly. Only tab 0 starts selected, because the
            // mediator passes position == 0.
            tvLabel.textSize = if (select) selectTextSize else textSize
        } else {
            // Starts at the opposite size and ends at the target size. With a zero duration the
            // label jumps to the end value on the next frame instead of easing.
            val animator =
                ValueAnimator.ofFloat(if (select) textSize else selectTextSize, if (select) selectTextSize else textSize)
            animator.duration = 0
            animator.addUpdateListener {
                tvLabel.textSize = it.animatedValue as Float
            }
            animator.start()
        }

        ivIndicator.visibility = if (select && showIndicator) View.VISIBLE else View.GONE
    }


    @SuppressLint("ClickableViewAccessibility")
    fun <T : View> T.doubleClick(block: T.() -> Unit) {
        val it = this
        val detector = GestureDetector(it.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                block.invoke(it)
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                it.performClick()
                return true
            }
        })

        // Returning true consumes every touch event, so the view's click listener runs only
        // through performClick on a single tap.
        it.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }
    }

    fun Fragment.startActivityAfterLogin(intent: Intent) {
        if (!App.isLogin()) {
            ToLoginDialog(requireContext()).apply {
                setOnClick {
                    val loginComponent = ComponentName(requireContext(), LoginActivity::class.java)
                    // 记录原目标页面类名
                    intent.putExtra("className", intent.component?.className)
                    // The same intent, with its extras, is redirected to LoginActivity.
                    intent.component = loginComponent
                    startActivity(intent)
                }
            }.show()
        } else {
            startActivity(intent)
        }
    }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        // API 33 and later use the type-checked overload. Older versions fall back to the
        // deprecated untyped call.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key)
    }

    /**
     * A missing extra gives an empty list, never null.
     */
    inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): List<T> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
    }?.toList() ?: emptyList()


}
