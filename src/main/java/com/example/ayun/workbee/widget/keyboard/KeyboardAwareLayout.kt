package com.example.ayun.workbee.widget.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Content on top, the bottom UI under it, and under that the space of the soft keyboard or of the
 * shown panel. The window must not resize for the keyboard (adjustNothing): this layout measures
 * the keyboard itself and keeps the bottom UI just above it. Tapping a panel's toggle view
 * switches between that panel and the keyboard.
 */
abstract class KeyboardAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var keyboardHeight = 0
    private var keyboardOpen = false

    /** Between asking for the keyboard and its showing, its space stays reserved. */
    private var awaitingKeyboard = false
    private var bottomUiHeight = -1
    private var showingPanel: PanelUi? = null
    private var bottomUi: KeyboardBottomUi? = null
    private val panelContainer = FrameLayout(context)
    private val keyboardChangedListeners = mutableListOf<(Boolean) -> Unit>()
    private val keyboardHeightChangedListeners = mutableListOf<(Int) -> Unit>()
    private val bottomUiHeightChangedListeners = mutableListOf<(Int) -> Unit>()
    private val visibleFrame = Rect()

    /** Smallest gap seen between the window bottom and the visible frame: the navigation bar. */
    private var baseInset = Int.MAX_VALUE

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onWindowLayout() }

    init {
        orientation = VERTICAL
    }

    /** The area above the bottom UI. */
    abstract fun createContentUi(): View

    abstract fun createKeyboardBottomUi(): KeyboardBottomUi

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    fun registerKeyboardChanged(listener: (isOpen: Boolean) -> Unit) {
        keyboardChangedListeners.add(listener)
    }

    fun registerKeyboardHeightChanged(listener: (keyboardHeight: Int) -> Unit) {
        keyboardHeightChangedListeners.add(listener)
    }

    /** Reports the height under the bottom UI: the keyboard's, the panel's, or 0. */
    fun registerBottomUiHeightChanged(listener: (bottomHeight: Int) -> Unit) {
        bottomUiHeightChangedListeners.add(listener)
    }

    /**
     * true: hides the panel and opens the soft keyboard on the bottom UI's input;
     * false: closes the soft keyboard and leaves the panel as it is.
     */
    fun openSoftInput(show: Boolean) {
        if (show) {
            awaitingKeyboard = true
            showPanel(null)
            requestInput()
        } else {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun requestInput() {
        val input = bottomUi?.view?.let { findEditText(it) } ?: return
        input.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Built here, not in the constructor, so subclasses are fully set up when asked for UI.
        if (bottomUi == null) buildUi()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun buildUi() {
        addView(createContentUi(), LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val ui = createKeyboardBottomUi()
        bottomUi = ui
        ui.view.setBackgroundColor(ui.backgroundColor)
        addView(ui.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        panelContainer.setBackgroundColor(ui.backgroundColor)
        addView(panelContainer, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        ui.panels.forEach { (toggleId, panel) ->
            panel.view.visibility = GONE
            panelContainer.addView(panel.view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            ui.view.findViewById<View>(toggleId)?.setOnClickListener {
                if (showingPanel === panel) openSoftInput(true) else {
                    showPanel(panel)
                    openSoftInput(false)
                }
            }
        }
        val initial = ui.panels.values.firstOrNull { it.isShow }
        // Without a panel to show, the keyboard opens; its first height is the first report.
        if (initial != null) showPanel(initial) else post { requestInput() }
    }

    private fun showPanel(panel: PanelUi?) {
        showingPanel = panel
        bottomUi?.panels?.values?.forEach { it.view.visibility = if (it === panel) VISIBLE else GONE }
        updateBottomSpace()
    }

    private fun onWindowLayout() {
        getWindowVisibleDisplayFrame(visibleFrame)
        val inset = rootView.height - visibleFrame.bottom
        baseInset = minOf(baseInset, inset)
        val imeHeight = inset - baseInset
        // Anything under a fifth of the window is a bar, not a keyboard.
        val open = imeHeight > rootView.height / 5
        if (open && imeHeight != keyboardHeight) {
            keyboardHeight = imeHeight
            keyboardHeightChangedListeners.forEach { it(imeHeight) }
        }
        if (open != keyboardOpen) {
            keyboardOpen = open
            awaitingKeyboard = false
            if (open) showPanel(null) else updateBottomSpace()
            keyboardChangedListeners.forEach { it(open) }
        }
    }

    private fun updateBottomSpace() {
        val height = when {
            keyboardOpen || awaitingKeyboard -> keyboardHeight
            showingPanel?.layoutHeight?.mode == PanelUi.LayoutMode.ADJUST_KEYBOARD -> keyboardHeight
            else -> 0
        }
        val params = panelContainer.layoutParams
        if (params != null && params.height != height) {
            params.height = height
            panelContainer.layoutParams = params
        }
        if (height != bottomUiHeight) {
            bottomUiHeight = height
            bottomUiHeightChangedListeners.forEach { it(height) }
        }
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
