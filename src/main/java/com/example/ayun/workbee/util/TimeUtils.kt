/*
 * Converts between epoch milliseconds and date strings for display: pattern formatting, relative
 * labels, parsing back to milliseconds, and today and week checks. getRecentShowTime formats
 * through getDateTimeString and moreThanWeek parses through getDateTimeMills; each call builds its
 * own SimpleDateFormat.
 */
package com.example.ayun.workbee.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    const val FORMAT_YMD = "yyyy.MM.dd"//日期格式
    private const val formatYmdhms = "yyyy-MM-dd HH:mm:ss"//日期时间格式
    const val formatYm = "yyyy年MM月"//日期格式
    /**
     * 返回符合该格式的时间戳
     *
     * @param time   时间
     * @param format 格式
     */
    private fun getDateTimeMills(time: String, format: String = "yyyy-MM-dd"): Long {
        var d: Date?
        var millis: Long = 0
        // A parse failure is printed and leaves millis at 0, so callers get the epoch instead of
        // an exception.
        try {
            val s = SimpleDateFormat(format, Locale.getDefault())
            d = s.parse(time)
            if (d != null) {
                millis = d.time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return millis
    }

    /**
     * 获取今年年份
     */
    private val thisYear: Int
        get() = Calendar.getInstance()[Calendar.YEAR]

    /**
     * 将 "2025年06月" 转换为 "2025-06"
     */
    fun convertToRequestDate(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        val outputFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        // Only the text after the first space is parsed, or the whole string if there is none, so
        // "x 2025年06月" gives "2025-06"; a string that does not match throws ParseException.
        return outputFormat.format(inputFormat.parse(dateStr.substringAfter(" ")) ?: Date())
    }

    /**
     * 获取形如yyyy-MM-dd HH:mm:ss的日期字符串
     */
    fun getDateTimeString(milliseconds: Long, format: String? = formatYmdhms): String {
        val d = Date(milliseconds)
        val sf = SimpleDateFormat(
            format,
            Locale.getDefault()
        )
        return sf.format(d)
    }

    /**
     * 获取最近显示
     */
    fun getRecentShowTime(milliseconds: Long): String {
        //查看time距离当前的时间差
        val minutes = ((System.currentTimeMillis() - milliseconds) / (1000 * 60)).toInt()
        // Minutes are truncated, so 90 minutes gives "1小时前", and a future time gives a negative
        // count that shows as "刚刚".
        return if (minutes < 1) {
            "刚刚"
        } else if (minutes < 60) {
            "${minutes}分钟前"
        } else if (minutes < 60 * 24) {
            "${minutes / 60}小时前"
        } else {
            val year = getDateTimeString(milliseconds, "yyyy")
            val date: String
            // Past one day, dates in the current year drop the year ("MM/dd"); older ones show a
            // two-digit year.
            if (year == thisYear.toString()) {
                date = getDateTimeString(milliseconds, "MM/dd")
            } else {
                date = getDateTimeString(milliseconds, "yy/MM/dd")
            }
            date
        }
    }

    /**
     * 判断时间是否为当天
     *
     * @param time 时间
     */
    fun isSameDay(time: String): Boolean {
        try {
            // 格式化当前日期
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Compares the text before the first space of time with today's yyyy-MM-dd, so time
            // must start in that form; an empty string gives false.
            val currentDate = sdf.format(Date())

            // 提取消息时间的日期部分
            val messageDate = time.split(" ")[0] // 获取日期部分

            // 判断消息日期是否与当前日期相同
            return messageDate == currentDate
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * 判断时间是否超过7天
     *
     * @param time 时间
     */
    fun moreThanWeek(time: String): Boolean {
        // An unparsable time counts as 0 ms, so it is always more than a week old; the limit is
        // 604,800,000 ms.
        val curMills = System.currentTimeMillis()
        //查看当前时间距离time时间
        return curMills - getDateTimeMills(time) > (1000 * 60 * 60 * 24 * 7).toLong()
    }
}
