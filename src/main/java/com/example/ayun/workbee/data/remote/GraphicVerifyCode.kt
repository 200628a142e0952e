package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * The graphic captcha (POST tools/sms_captcha): a JPEG as a "data:image/jpeg;base64," URI.
 */
data class GraphicVerifyCode(
    @c("image_content")
    val imageContent: String
)
