package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service: whoever delivers a message calls
 * onMessageReceived, and b(token) (onNewToken) when the registration token changes.
 */
public class FirebaseMessagingService extends Service {
	public void onMessageReceived(RemoteMessage remoteMessage) {
	}

	/** onNewToken */
	public void b(String token) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
