// Stand-in for EasyPay's Alipay channel (com.xgr.alipay), written from the app's calls. Billing is
// not rebuilt: EasyPay.pay answers for every channel.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayStrategy;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
