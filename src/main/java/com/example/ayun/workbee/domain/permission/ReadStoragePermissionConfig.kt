/*
 * Pairs the read-external-storage permission with five scenes in the same order as the camera
 * config: group chat, demand publishing, report/feedback, avatar change and QR scanning. Each text
 * says the album is read so the user can pick images or videos.
 */
package com.example.ayun.workbee.domain.permission

class ReadStoragePermissionConfig : IPermissionConfig {
    override fun createConfigs(): List<PermissionScenes> {
        val result = mutableListOf<PermissionScenes>()
        val chat = PermissionScenes.GroupChat(
            name = "群聊",
            content = "允许使用照片存储权限后，您可以在群聊中把图片/视频作为信息的一部分发送或保存至手机相册。"
        )
        result.add(chat)
        result.add(PermissionScenes.Publish(
            name = "需求发布",
            content = "允许使用照片存储权限后，您在使用需求发布功能，并想要上传图片/视频作为配图时，工蜂会读取您的手机相册并为您展示，方便您选择想要展示的照片进行上传。"
        ))
        result.add(PermissionScenes.Feedback(
            name = "举报/反馈",
            content = "允许使用照片存储权限后，您在使用举报/反馈功能，并想要从手机相册中上传图片/视频以作证据时，工蜂会读取您的手机相册并为您展示，方便您选择想要的照片进行上传。"
        ))
        result.add(PermissionScenes.ChangeAvatar(
            name = "更改头像",
            content = "允许使用照片存储权限后，您在使用头像更改功能，并想要从手机相册中上传图片以作新头像时，工蜂会读取您的手机相册并为您展示，方便您选择想要的照片进行上传。"
        ))
        result.add(PermissionScenes.QrCode(
            name = "二维码识别",
            content = "允许使用照片存储权限后，您在使用二维码扫一扫功能，并想要从手机相册中上传图片识别时，工蜂会读取您的手机相册并为您展示，方便您选择想要的照片进行识别。"
        ))

        return result
    }

    /**
     * READ_EXTERNAL_STORAGE needs a runtime grant, like the permissions in the other configs here.
     */
    override fun getPermission(): String = android.Manifest.permission.READ_EXTERNAL_STORAGE
}
