// Stand-in for EasyPay's Alipay channel (com.xgr.alipay), written from the app's calls: the order
// string that the backend signs.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
