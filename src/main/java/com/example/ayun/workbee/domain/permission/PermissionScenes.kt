package com.example.ayun.workbee.domain.permission

/**
 * A place in the app that uses a permission, with the text that explains why. The id is stable per
 * scene and keys its on/off switch in storage; a scene is on until the user turns it off.
 */
sealed class PermissionScenes(val id: Int, val title: String, val content: String) {

    var isSwitchOn: Boolean = true

    class GroupChat(name: String, content: String) : PermissionScenes(1, name, content)

    class Publish(name: String, content: String) : PermissionScenes(2, name, content)

    class Feedback(name: String, content: String) : PermissionScenes(3, name, content)

    class ChangeAvatar(name: String, content: String) : PermissionScenes(4, name, content)

    class QrCode(name: String, content: String) : PermissionScenes(5, name, content)

    class HomeRecommend(name: String, content: String) : PermissionScenes(6, name, content)

    class SelectCity(name: String, content: String) : PermissionScenes(7, name, content)
}
