/*
 * Builds a ProgressDialogHandler with itself as the cancel listener and works the dialog through
 * that handler: show and dismiss post messages 1 and 2 for it to handle, while titles, including
 * the constructor's default, go straight to its setTitle.
 */
package com.example.ayun.workbee.widget.progress

import android.content.Context

/**
 * 等待进度条控制类
 */
class ProgressDialogHelper(context: Context, title: String = "正在上传...", isCancelable: Boolean = false):
    ProgressCancelListener {

    /**
     * 进度条
     */
    private var progressDialogHandler: ProgressDialogHandler? = null

    init {
         this.progressDialogHandler = ProgressDialogHandler(context, this, isCancelable)
         setProgressDialogTitle(title)
    }

    /**
     * 设置进度条标题
     *
     * @param title 标题
     */
    private fun setProgressDialogTitle(title: String) {
        this.progressDialogHandler?.setTitle(title)
    }

    /**
     * 关闭进度条
     */
    fun dismiss() {
        // 消息 2：关闭进度条
        progressDialogHandler?.obtainMessage(2)?.sendToTarget()
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setTitle(title: String) {
        setProgressDialogTitle(title)
    }

    /**
     * 显示进度条
     */
    fun show() {
        // 消息 1：显示进度条
        progressDialogHandler?.obtainMessage(1)?.sendToTarget()
    }

    /**
     * The body is empty, so cancelling the dialog starts no further work from this helper.
     */
    override fun onCancelProgress() {

    }
}
