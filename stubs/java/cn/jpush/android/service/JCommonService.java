// Stand-in for JPush (cn.jpush.android), written from the app's calls. The service base
// class the app's PushService extends; push is not rebuilt, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
