// Stand-in for EasyPay's WeChat Pay channel (com.xgr.wechatpay), written from the app's calls.
// Billing is not rebuilt: EasyPay.pay answers for every channel.
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.base.IPayStrategy;

public final class WXPay implements IPayStrategy<WXPayInfoImpli> {

    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
