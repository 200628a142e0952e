package com.example.ayun.workbee.domain.permission

/**
 * Contract pairing one Android permission string with its scene descriptions.
 */
interface IPermissionConfig {
    // 创建场景配置
    fun createConfigs(): List<PermissionScenes>
    // 获取应用权限
    fun getPermission(): String
}
