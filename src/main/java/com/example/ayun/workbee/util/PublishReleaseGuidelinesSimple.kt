package com.example.ayun.workbee.util

/**
 * The short form of the publishing rules, shown before a first publish. Their text is not known:
 * a placeholder stands here.
 */
object PublishReleaseGuidelinesSimple {

    const val content = "发布规则显示在这里。"
}
