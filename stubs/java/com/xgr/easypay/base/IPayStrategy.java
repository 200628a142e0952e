// Stand-in for EasyPay (com.xgr.easypay), written from the app's calls: a payment channel, typed
// by the order info it takes (AliPay takes AlipayInfoImpli, WXPay takes WXPayInfoImpli).
package com.xgr.easypay.base;

public interface IPayStrategy<T> {
}
