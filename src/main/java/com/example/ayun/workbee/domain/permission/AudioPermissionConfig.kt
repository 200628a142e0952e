/*
 * Supplies the microphone permission with its two usage scenes, group chat then demand publishing.
 */
package com.example.ayun.workbee.domain.permission

class AudioPermissionConfig: IPermissionConfig {
    override fun createConfigs(): List<PermissionScenes> {
        val result = mutableListOf<PermissionScenes>()
        val chat = PermissionScenes.GroupChat(
            name = "群聊",
            content = "允许使用麦克风权限后，您可以在群聊中录制"
        )
        result.add(chat)
        result.add(PermissionScenes.Publish(
            name = "需求发布",
            content = "允许使用麦克风权限后，您可以在需求发布界"
        ))

        // Builds a new list on every call, so callers never share one instance.
        return result
    }
    override fun getPermission(): String = android.Manifest.permission.RECORD_AUDIO
}
