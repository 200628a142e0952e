package com.example.ayun.workbee.wxapi

import android.app.Activity
import android.os.Bundle
import com.example.ayun.workbee.App
import com.example.ayun.workbee.util.StringUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's entry into the app. A mini program's launch answer carries the share link's parameters
 * ("t=1&id=<room>") in extMsg; MainActivity opens what they name.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is WXLaunchMiniProgram.Resp)
            App.appViewModel.showWxMessage(StringUtils.getParameter(resp.extMsg.orEmpty()))
    }
}
