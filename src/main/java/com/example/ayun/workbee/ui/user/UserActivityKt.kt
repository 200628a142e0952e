@file:JvmName("UserActivityKt")

package com.example.ayun.workbee.ui.user

/**
 * 记录当前页面路由
 */
var globalUserDestination: String? = null
