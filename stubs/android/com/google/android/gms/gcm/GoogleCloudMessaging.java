// Stand-in for GoogleCloudMessaging of Play services GCM (com.google.android.gms:play-services-gcm, which no registry
// here serves; Google retired GCM for Firebase Cloud Messaging): the message types a push intent carries, and a
// registration id, which is the device's Firebase Cloud Messaging token (the build's firebase-messaging).
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /** The intent's message_type extra; a push without one is a message. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    /** Blocks; call off the main thread. */
    public String register(String... senderIds) throws IOException {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        }
    }
}
