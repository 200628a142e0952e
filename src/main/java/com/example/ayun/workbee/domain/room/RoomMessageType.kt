package com.example.ayun.workbee.domain.room

/**
 * 消息类型
 */
object RoomMessageType {

    // 公共平台状态数据
    const val STATUS_CHANGE = 101           // 用户计数&状态消息
    /**
     * Platform status codes sit above 100 and custom signals use small numbers, so every value
     * must stay unique across both groups.
     */
    const val COUNT_LIKE_COUNT_CHANGE = 102 // 点赞消息

    // 错误提示消息
    const val LIVE_VIOLATION = 104      // 主播违规被封
    const val LIVE_BANNED = 105         // 直播间被封

    /* 以下是自定义信令 */
    const val TEXT = 1              // 文本消息
    const val GIFT = 2              // 送礼
    const val LIKE = 3              // 点赞
    const val ENTER_ROOM = 4        // 加入直播间
    const val MUTE = 5              // 禁言
    const val OPEN_WHEAT = 6        // 开麦
    const val CLOSE_CAMERA = 7      // 关闭摄像头
    const val OPEN_CAMERA = 8       // 打开摄像头


    // 连麦相关
    const val LINKED_SWITCH = 120    // 是否开启/关闭连麦
    /**
     * Linked-mic codes start at 120, above the platform block.
     */
    const val LINKED_QUEUE = 121     // 连麦队列
}
