/*
 * Stateless string helpers: clipboard copy with a confirmation toast through ToastUtils, picking
 * the next part of a space-separated region path, metre-to-kilometre text, key=value&… parsing,
 * random alphanumerics, phone masking and an http/https check.
 */
package com.example.ayun.workbee.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.example.ayun.workbee.App
import java.text.DecimalFormat
import kotlin.random.Random

/**
 * 字符串工具类
 */
object StringUtils {

    //复制到剪贴板
    fun copyToClipboard(content: String) {
        // 获取系统剪贴板管理器
        val clipboard = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", content)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("已复制到剪贴板")
    }


    /**
     * 根据当前行政级别和具体地址，提取具体地址中的下一级行政级别
     * @param this 详细地址，例如"浙江省 宁波市"
     * @param target 当前行政级别，例如"浙江省"
     * @return 下一级行政级别，例如"宁波市"
     */
    fun String.findNextAdministrativeLevel(target: String): String? {
        // Runs of whitespace split the parts and the first match wins, so "A B A C" with target
        // "A" gives "B".
        val parts = this.split("\\s+".toRegex())
        val index = parts.indexOfFirst { it == target }
        return if (index != -1 && index < parts.lastIndex) {
            parts[index + 1]
        } else {
            null // 如果target是最后一个元素或未找到，返回null
        }
    }

    /**
     * 格式化距离
     */
    fun formatDistance(distance: Double?): String {
        if (distance == null) return "未知"
        val df = DecimalFormat("######0.0")
        // Input is in metres: 1234.0 becomes 1.234 and prints as "1.2km".
        return df.format(distance / 1000) + "km"
    }

    /**
     * 格式化参数
     */
    fun getParameter(content: String): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        try {
            val keyvalues = content.split("&").toTypedArray()
            for (i in keyvalues.indices) {
                // A pair without "=" makes substring throw, and the catch then returns only the
                // pairs parsed before it; a repeated key keeps its last value.
                val key = keyvalues[i].substring(0, keyvalues[i].indexOf("="))
                val value = keyvalues[i].substring(keyvalues[i].indexOf("=") + 1)
                map[key] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    //创建随机字符串（数字、文字）
    fun getRandomString(length: Int): String {
        val str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random
        val sb = StringBuffer()
        // Each character is drawn on its own from 62 letters and digits; a length of 0 or less
        // gives an empty string.
        for (i in 1..length) {
            sb.append(str.random(random))
        }
        return sb.toString()
    }

    // 手机号脱敏
    fun maskPhoneNumber(phoneNumber: String): String {
        // For example "12345678901" becomes "123****8901"; input shorter than 11 characters
        // throws.
        val prefix = phoneNumber.substring(0, 3)
        val suffix = phoneNumber.substring(7, 11)
        return "$prefix****$suffix"
    }

    //是否是http或https
    fun String.isHttpOrHttps(): Boolean {
        return this.startsWith("http://", ignoreCase = true) || this.startsWith("https://", ignoreCase = true)
    }

}
