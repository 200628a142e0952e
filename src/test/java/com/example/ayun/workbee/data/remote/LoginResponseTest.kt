package com.example.ayun.workbee.data.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The login answer as the app's Gson reads it: the renamed @SerializedName must still map user_id. */
class LoginResponseTest {
    private val type = object : TypeToken<BaseResult<LoginBean>>() {}.type

    @Test
    fun loginAnswerMapsSnakeCaseFields() {
        val json = """{"code":200,"msg":"ok","data":{"user_id":17,"token":"t-1","share_code":"S9",
            "user_sig":"sig","join_group_times":3,"has_mobile":1}}"""
        val result: BaseResult<LoginBean> = Gson().fromJson(json, type)
        assertEquals(200, result.code)
        val login = result.data!!
        assertEquals(17, login.userId)
        assertEquals("t-1", login.token)
        assertEquals(1, login.has_mobile)
        assertNull(login.user)
    }
}
