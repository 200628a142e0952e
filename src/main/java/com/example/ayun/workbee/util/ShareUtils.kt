/*
 * Builds WeChat webpage-share requests with the WeChat open SDK. Each share method creates and
 * registers an API client, wraps a link in a WXWebpageObject inside a WXMediaMessage, and sets the
 * title and description. An optional bitmap becomes a JPEG byte thumbnail. The method then sends a
 * SendMessageToWX.Req. share picks the scene from ShareType, while shareRoom first checks that
 * WeChat is available and always targets a chat session.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.App
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object ShareUtils {
    private const val TAG: String = "ShareUtils"

    /**
     * Compresses the full bitmap at JPEG quality 100. The bytes are copied out before close, so a
     * failure on close is only printed and the result is still returned.
     */
    private fun bmpToByteArray(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        val bytes = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bytes
    }

    /**
     * A null id returns null. Otherwise the resource must resolve to a BitmapDrawable, or the cast
     * throws.
     */
    fun convertBitMap(context: Context, resourceId: Int?): Bitmap? {
        resourceId?: return null
        val drawable =
            ContextCompat.getDrawable(context, resourceId)
        val bitmapDrawable = drawable as BitmapDrawable
        return bitmapDrawable.bitmap
    }

    // 微信分享
    fun share(
        title: String = "示例网非常欢迎您",
        text: String = "示例网欢迎您",
        code: String = "",
        bitmap: Bitmap? = null,
        shareType: ShareType,
        onComplete: (() -> Unit)? = null
    ) {
        // A new client is created and registered on every call; no client is kept between shares.
        val wxApi = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        val webpage = WXWebpageObject()
        // code goes into the query as given, so the default empty string produces a bare code=
        // parameter.
        webpage.webpageUrl = "https://share.example/download.html?code=$code";
        val msg = WXMediaMessage(webpage)
        msg.title = title;
        msg.description = text;
        //将图片压缩成JPEG的byte数组赋给thumbData属性
        bitmap?.let { msg.thumbData = bmpToByteArray(it) }
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as a string, labels this request's transaction.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // MY_GROUP falls to the empty branch, leaving scene at whatever Req sets by default.
        when (shareType) {
            ShareType.WECHAT -> req.scene = SendMessageToWX.Req.WXSceneSession // 分享给朋友
            ShareType.CIRCLE -> req.scene = SendMessageToWX.Req.WXSceneTimeline // 分享给朋友圈

            else -> {}
        }
        wxApi.sendReq(req)
    }

    // 直播间分享
    fun shareRoom(
        title: String = "工友~快来直播找活！",
        text: String = "示例APP欢迎您来直播间找活",
        roomId: Int,
        bitmap: Bitmap? = null
    ) {
        // Returns before any SDK setup, after showing a toast, when IntentUtils reports WeChat is
        // unavailable.
        if (!IntentUtils.isWeixinAvilible(App.instance)) {
            toast("无法启动微信")
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        val webpage = WXWebpageObject()
        // The room id and the value from StringUtils.getRandomString(6) are both placed in the
        // query string.
        webpage.webpageUrl = "https://share.example/share.html?t=1&id=$roomId&r=${StringUtils.getRandomString(6)}";

        val msg = WXMediaMessage(webpage)

        msg.title = title;
        msg.description = text;

        //将图片压缩成JPEG的byte数组赋给thumbData属性
        bitmap?.let { msg.thumbData = bmpToByteArray(it) }

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享给朋友

        wxApi.sendReq(req)
    }
}
