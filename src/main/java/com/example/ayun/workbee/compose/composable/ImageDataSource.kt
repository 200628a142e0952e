package com.example.ayun.workbee.compose.composable

/**
 * 图片选择控件的一张图片：本地路径或网络地址。
 */
data class ImageDataSource(val url: String)
