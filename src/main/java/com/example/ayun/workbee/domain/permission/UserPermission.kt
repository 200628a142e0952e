package com.example.ayun.workbee.domain.permission

/**
 * 权限及其标题与授予状态
 */
data class UserPermission(
    val permission: String,
    val title: String,
    val isGranted: Boolean
)
