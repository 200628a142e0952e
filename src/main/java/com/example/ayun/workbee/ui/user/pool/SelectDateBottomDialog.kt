/*
 * Shows a bottom sheet with year and month wheel pickers covering the current year and the ten
 * before it, and on confirm passes the joined year and month labels to the callback. Picking the
 * current year limits the month wheel to months so far. selectMonth keeps the last chosen month so
 * it can be restored when the year changes.
 */
package com.example.ayun.workbee.ui.user.pool

import android.app.Activity
import android.view.LayoutInflater
import com.example.ayun.workbee.databinding.DialogSelectDateBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

class SelectDateBottomDialog(activity: Activity, private val selectDate:(String)->Unit):BottomSheetDialog(activity) {
    private val binding = DialogSelectDateBinding.inflate(LayoutInflater.from(context))
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
     */
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private val yearList = (currentYear-10..currentYear).map { "${it}年" }
    private val maxMonthList = (1..12).map { "${it}月" }
    private var selectMonth = 0

    init {
        setContentView(binding.root)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Positions index the full lists directly because the shorter current-year month list
            // always starts at 1月.
            val year = yearList[binding.yearPicker.wheelView.currentPosition]
            val month = maxMonthList[binding.monthPicker.wheelView.currentPosition]
            selectDate("$year$month")
            dismiss()
        }
        initPicker()
    }

    private fun initPicker() {
        selectMonth = currentMonth
        val years = (currentYear-10..currentYear).map { "${it}年" }
        val months = (1..12).map { "${it}月" }
        val currentYearMonths = (1..currentMonth).map { "${it}月" }
        binding.yearPicker.run {
            setData(years)
            setDefaultPosition(years.size - 1)
            setOnOptionSelectedListener { pos, _ ->
                // The current year only offers months up to the current one
                val monthData = if (pos == years.size - 1) {
                    currentYearMonths
                } else {
                    months
                }
                binding.monthPicker.setData(monthData)
                // With selectMonth 11 in May, picking the current year lands on 5月 (position 4),
                // while an earlier year keeps 11月.
                val defaultPos = if (pos == years.size - 1) minOf(selectMonth, currentMonth) else selectMonth
                binding.monthPicker.setDefaultPosition(defaultPos - 1)
            }
        }
        binding.monthPicker.run {
            setData(currentYearMonths)
            setDefaultPosition(currentYearMonths.size-1)
            // Stores the month as 1-based for the year listener.
            setOnOptionSelectedListener { pos, item ->
                selectMonth = pos + 1
            }
        }
    }
}
