// Stand-in for Huawei HMS Push (not served here): an empty Service base; no push or token arrives
// through it unless a caller hands one to onNewToken.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onNewToken(String token) { }
}
