/*
 * Pairs the camera permission with five usage scenes in a fixed order: group chat, demand
 * publishing, report/feedback, avatar change and QR scanning. Each call builds a fresh list, so
 * callers get that order every time.
 */
package com.example.ayun.workbee.domain.permission

class CameraPermissionConfig: IPermissionConfig {
    override fun createConfigs(): List<PermissionScenes> {
        val result = mutableListOf<PermissionScenes>()
        val chat = PermissionScenes.GroupChat(
            name = "群聊",
            content = "允许使用相机权限后，您可以在群聊中拍摄照片/视频作为信息的一部分发送。"
        )
        result.add(chat)
        result.add(PermissionScenes.Publish(
            name = "需求发布",
            content = "允许使用相机权限后，您可以在使用需求发布功能时，拍摄照片/视频作为该条需求的配图。"
        ))
        result.add(PermissionScenes.Feedback(
            name = "举报/反馈",
            content = "允许使用相机权限后，您可以在使用举报/反馈功能时，" +
                    "拍摄照片/视频以作证据上传。"
        ))
        result.add(PermissionScenes.ChangeAvatar(
            name = "更改头像",
            content = "允许使用相机权限后，您可以在使用头像更改功能时，" +
                    "拍摄照片作为新头像上传。"
        ))
        result.add(PermissionScenes.QrCode(
            name = "二维码识别",
            content = "允许使用相机权限后，您可以在使用二维码扫一扫功能时，" +
                    "用后置摄像头直接扫描您面前的二维码进行识别。"
        ))
        return result
    }

    /**
     * CAMERA is a runtime permission, so the user must grant it before use.
     */
    override fun getPermission(): String = android.Manifest.permission.CAMERA

}
