// Stand-in for EasyPay (com.xgr.easypay), written from the app's calls: the payment result callback.
package com.xgr.easypay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
