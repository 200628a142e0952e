package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The graphic captcha (POST tools/sms_captcha): a JPEG as a "data:image/jpeg;base64," URI.
 */
data class GraphicVerifyCode(
    @SerializedName("image_content")
    val imageContent: String
)
