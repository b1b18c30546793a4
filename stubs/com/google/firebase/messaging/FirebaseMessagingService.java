// Stand-in for the push messaging service: the push host calls e(message) for each message that
// arrives; there is no push server here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.d.d.u.v;

public class FirebaseMessagingService extends Service {
    public void e(v message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
