/*
 * Explains why coarse location is needed in four scenes: group chat, nearby ranking on the home
 * page, demand publishing and city selection. Each call returns a new list in that order.
 */
package com.example.ayun.workbee.domain.permission

class LocationPermissionConfig : IPermissionConfig {
    override fun createConfigs(): List<PermissionScenes> {
        val result = mutableListOf<PermissionScenes>()
        val chat = PermissionScenes.GroupChat(
            name = "群聊",
            content = "允许使用位置权限后，您可以在群聊中把地址作为信息的一部分分享给朋友们。"
        )
        result.add(chat)
        result.add(PermissionScenes.HomeRecommend(
            name = "首页发布就近推荐",
            content = "允许使用位置权限后，您在首页浏览时，工蜂会根据您的位置为您优先排序距离您最近的发布内容，方便您可以就近找找活/招工人。"
        ))
        // The publishing text gives two reasons: ranking by distance and letting others navigate
        // to the site.
        result.add(PermissionScenes.Publish(
            name = "需求发布",
            content = "允许使用位置权限后，您在使用需求发布功能时，这个过程会需要您提供您所在的位置/工地位置，方便其他用户可以知道与您之间的距离从而进行就近排序；其次因为建筑行业内的特性，所以发布时需要您所在的位置/工地位置信息，方便其他用户可以导航至您所提供的位置。"
        ))
        result.add(PermissionScenes.SelectCity(
            name = "城市选择",
            content = "允许使用位置权限后，您在使用首页的城市选择功能，并需要工蜂为您展示当前所在地区的信息时，工蜂会需要您提供所在位置，以便为您展示当前地区的信息。"
        ))
        return result
    }

    /**
     * Only coarse location is requested; fine location is not part of this config.
     */
    override fun getPermission(): String = android.Manifest.permission.ACCESS_COARSE_LOCATION
}
