/*
 * Collects Android view helpers. They cover status bar and toolbar setup through ImmersionBar, tab
 * strips bound to a ViewPager2, gestures and debounced clicks, unit conversion, Glide image
 * loading, toasts and transparent dialog windows. The tab helpers share one private setView
 * routine, used both when tabs are first created and when selection changes. The conversion and
 * color helpers read resources from App.instance, so they rely on that instance being set before
 * they run. A few top-level functions carry JvmName because an extension and a plain function with
 * the same JVM signature would otherwise clash.
 */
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
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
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
        // The title bar is registered before init() so the library can pad it when it applies the
        // bar settings; setFitsSystemWindows runs only after init().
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

    /**
     * Non-extension form for callers holding an Activity; unlike the extensions, it can also hand
     * ImmersionBar a view to stand in as the status bar.
     */
    fun initStatusBar(
        context: Activity,
        fitsSystemWindows: Boolean = true,
        darkFont: Boolean = true,
        titleBar: View? = null,
        statusBarView: View? = null
    ) {
        val bar = ImmersionBar.with(context).statusBarDarkFont(darkFont)
        if (titleBar != null) {
            bar.titleBar(titleBar)
        }
        if (statusBarView != null) {
            bar.statusBarView(statusBarView)
        }
        bar.init()
        if (fitsSystemWindows) {
            ImmersionBar.setFitsSystemWindows(context)
        }
    }

    fun Fragment.initToolbar(view: View?, @StringRes titleResId: Int, setMargin: Boolean = true) {
        initToolbar(view, getString(titleResId), setMargin)
    }

    /**
     * Expects a layout with R.id.toolbar containing R.id.tv_title, and a host activity that is an
     * AppCompatActivity, or the cast throws ClassCastException; a null view returns before
     * anything is touched.
     */
    fun Fragment.initToolbar(view: View?, title: String, setMargin: Boolean = true) {
        view ?: return
        val activity = activity as AppCompatActivity
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            // The built-in title is blanked so that only the custom tv_title text shows.
            toolbar.title = ""
            val titleText: TextView = toolbar.findViewById(R.id.tv_title)
            titleText.text = title
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)

            toolbar.setNavigationOnClickListener {
                // Up navigation goes through the NavController found from this view, so the
                // fragment must sit inside a navigation graph.
                Navigation.findNavController(view).navigateUp()
            }
        }

        if (setMargin) {
            ImmersionBar.setTitleBarMarginTop(this, view)
        }
    }


    /**
     * tabs must have an entry for every adapter position, because tabs[position] throws
     * IndexOutOfBoundsException otherwise; onTabReselected receives the tab position.
     */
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
        // autoRefresh is false, so tabs are built once at attach; smooth scrolling on tab click
        // follows isUserInputEnabled.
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
            // Only position 0 is drawn as selected at creation, with init=true, so its size is set
            // directly instead of animated.
            setView(tabLayout, selectTextSize, textSize, showIndicator, tab, position == 0, true)
        }.attach()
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


    /**
     * Applies selected or unselected styling: color black or black_gr7, text size, and an
     * indicator shown only when selected and showIndicator is true.
     */
    private fun setView(
        layout: TabLayout,
        selectTextSize: Float,
        textSize: Float,
        showIndicator: Boolean,
        tab: TabLayout.Tab,
        select: Boolean,
        init: Boolean = false
    ) {
        val view = tab.customView ?: return
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val ivIndicator = view.findViewById<ImageView>(R.id.iv_indicator)
        tvLabel.setTextColor(ContextCompat.getColor(layout.context, if (select) R.color.black else R.color.black_gr7))
        if (init) {
            // TextView.textSize is in sp, so the 14f and 16f defaults are 14sp and 16sp.
            tvLabel.textSize = if (select) selectTextSize else textSize
        } else {
            // With select=true and the defaults, the animator runs 14f to 16f; duration 0 means
            // the listener receives the final value at once, so the size simply jumps.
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


    /**
     * The touch listener returns true and consumes every event. A single tap reaches the view's
     * click handler only through onSingleTapConfirmed, which waits out the double-tap timeout
     * first.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun <T : View> T.doubleClick(block: T.() -> Unit) {
        val it = this
        val detector = GestureDetector(it.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // block runs with the view as receiver.
                block.invoke(it)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                it.performClick()
                return true
            }
        })

        it.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }
    }

    /**
     * When logged out, a ToLoginDialog is shown. Its click stores the original target class under
     * "className" and points the same intent at LoginActivity, keeping its other extras, so the
     * caller's intent object is changed.
     */
    fun Fragment.startActivityAfterLogin(intent: Intent) {
        if (!App.isLogin()) {
            ToLoginDialog(requireContext()).apply {
                setOnClick {
                    val loginComponent = ComponentName(requireContext(), LoginActivity::class.java)
                    // 记录原目标页面类名
                    intent.putExtra("className", intent.component?.className)
                    intent.component = loginComponent
                    startActivity(intent)
                }
            }.show()
        } else {
            startActivity(intent)
        }
    }

    /**
     * On API 33 and later the class-checked overload is used; older versions fall back to the
     * deprecated untyped call.
     */
    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key)
    }

    /**
     * A missing or null list becomes an empty list, and toList() returns a separate List instead
     * of the ArrayList from the intent.
     */
    inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): List<T> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
    }?.toList() ?: emptyList()


}

/**
 * 将dp转为px
 */
fun Int.getDp() =
    (this * App.instance.resources.displayMetrics.density + 0.5F).toInt()

/**
 * 获取颜色
 */
fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(App.instance, colorId)

/**
 * 获取导航栏的高度
 */
fun getNavBarHeight(context: Context): Int = context.resources.run {
    // getIdentifier returns 0 when the system does not define the dimen, and the function then
    // reports a height of 0.
    val resourceId = getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId != 0) {
        getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * 获取状态栏的高度
 */
fun getStatusBarHeight(context: Context): Int = context.resources.run {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId != 0) {
        getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
fun dip2px(dpValue: Float): Int {
    val scale: Float = App.instance.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Pixel - Px 像素
 * Dots Per Inch - DPI 每英寸上的像素点数
 * Density Independent Pixel - DP，即设备独立像素，不同设备有不同的显示效果
 * Scale Independent Pixel - SP 比例独立的像素，解决字体大小问题，不会随着系统的字体设置的大小而变化
 */
fun Int.toPx() = dip2px(this.toFloat())

/**
 * A null placeholder or error skips that option; isCenterCrop false keeps Glide's default scaling.
 */
fun ImageView.loadWithGlide(
    url: Any?,
    placeHolder: Int? = R.drawable.football_main_default_loading,
    isCenterCrop: Boolean = true,
    error: Int? = null
) {
    Glide.with(context).load(url)
        .apply {
            placeHolder?.let { placeholder(it) }
            error?.let { error(it) }
            if (isCenterCrop) centerCrop()
        }
        .into(this)
}

/**
 * Walks down baseContext links until it finds an Activity. It returns null once the chain reaches
 * a context that is not a ContextWrapper.
 */
fun findActivity(context: Context): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

/**
 * JvmName avoids a clash with the top-level findActivity(Context), which has the same JVM
 * signature.
 */
@JvmName("findActivityOf")
fun Context.findActivity(): Activity? = findActivity(this)

/**
 * 防止重复点击，默认事件间隔 1200ms
 */
fun View.blockingClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Each view's listener keeps its own timestamp. Starting at 0 lets the first click through
        // once the device has been up longer than the interval.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With the 1200ms default, a click 800ms after the last accepted one is dropped and
            // one 1300ms after it runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action()
            // The time is recorded after action() returns, so the interval counts from the end of
            // the previous action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * 给文本框的显示内容的提示图标设置大小
 */
fun TextView.setDrawablesBounds(
    drawableLeft: Int = 0, drawableTop: Int = 0, drawableRight: Int = 0, drawableBottom: Int = 0
) {
    // Arguments are drawable resource ids, and 0 leaves that side empty.
    setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
}

fun toast(text: String) {
    ToastUtils.show(text)
}

fun toast(@StringRes stringId: Int) {
    ToastUtils.show(stringId)
}

/**
 * JvmName avoids a clash with toast(String), since both compile to the same JVM signature.
 */
@JvmName("toastText")
fun String.toast() {
    ToastUtils.show(this)
}

fun DialogFragment.backgroundTransparentWithAnim() {
    // dialog is null until the DialogFragment has created it, so this must be called after that
    // point, for example in onStart.
    val dialog = dialog!!
    val window = dialog.window
    // ColorDrawable() with no argument has color 0, which is fully transparent, so only the dialog
    // content is visible.
    window?.setBackgroundDrawable(ColorDrawable())
    window!!.run {
        val layoutParams = attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setWindowAnimations(R.style.animate_dialog_alpha)
        // Assigning attributes back is what makes the window apply the changed gravity and width.
        attributes = layoutParams
    }

}

fun Dialog.backgroundTransparentWithAnim() {
    val window = window!!
    window.run {
        setBackgroundDrawable(ColorDrawable())
        val layoutParams = attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setWindowAnimations(R.style.animate_dialog_alpha)
        attributes = layoutParams
    }

}

/**
 * Surrounding whitespace is removed, so input made only of spaces gives an empty string.
 */
fun EditText.value(): String = text.toString().trim()

/**
 * JvmName avoids a clash with the top-level dip2px(Float).
 */
@JvmName("floatDip2px")
fun Float.dip2px(): Int = dip2px(this)
