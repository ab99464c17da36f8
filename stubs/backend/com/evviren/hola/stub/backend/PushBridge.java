/*
 * Stand-in for Firebase Cloud Messaging's delivery, which can't be had (test scope, not the app's
 * code): hands the pushes the stand-in backend recorded for a user (Pushes) to the app's messaging
 * service, as FCM does on the device. The service is the one the app's manifest declares for
 * com.google.firebase.MESSAGING_EVENT, created by Robolectric; each push reaches its
 * onMessageReceived as a RemoteMessage built from FCM's message keys (data keys as they are, the
 * notification part under gcm.n.*).
 */
package com.evviren.hola.stub.backend;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Map;

public final class PushBridge {

    private PushBridge() {
    }

    /** Delivers the user's pushes not yet delivered; returns how many. */
    public static int deliver(StubBackend backend, String userId) {
        List<Map<String, Map<String, String>>> pushes = Pushes.take(backend.state, userId);
        for (Map<String, Map<String, String>> push : pushes) {
            ServiceController<? extends FirebaseMessagingService> service = Robolectric.buildService(serviceClass()).create();
            service.get().onMessageReceived(new RemoteMessage(bundle(push)));
            service.destroy();
        }
        return pushes.size();
    }

    private static Bundle bundle(Map<String, Map<String, String>> push) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "000000000000");
        bundle.putString("google.message_id", "0:" + System.nanoTime());
        push.get("data").forEach(bundle::putString);
        Map<String, String> notification = push.get("notification");
        if (notification != null) {
            bundle.putString("gcm.n.e", "1");
            notification.forEach((key, value) -> bundle.putString("gcm.n." + key, value));
        }
        return bundle;
    }

    private static Class<? extends FirebaseMessagingService> serviceClass() {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        try {
            return Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
