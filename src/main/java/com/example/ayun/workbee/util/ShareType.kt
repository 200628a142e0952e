package com.example.ayun.workbee.util

/**
 * MY_GROUP has no WeChat scene, so share() leaves req.scene unset for it.
 */
enum class ShareType {
    WECHAT, // 分享给微信好友
    CIRCLE, // 分享到朋友圈
    MY_GROUP // 圈子
}
