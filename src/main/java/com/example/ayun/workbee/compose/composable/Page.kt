package com.example.ayun.workbee.compose.composable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 下拉刷新列表的当前页码：0 表示还未请求，1 为第一页。Parcelable, so rememberSaveable keeps it.
 */
@Parcelize
class Page(var value: Int = 0) : Parcelable
