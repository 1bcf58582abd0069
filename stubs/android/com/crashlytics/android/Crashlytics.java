// Stand-in for Crashlytics of the old Fabric Crashlytics SDK (com.crashlytics.android, served only from Fabric's own
// repository, which no longer exists): start() puts a handler in front of the default uncaught-exception handler that
// logs the crash before handing it on; nothing is sent.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {

    private static boolean started;

    private Crashlytics() {
    }

    public static synchronized void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e("Crashlytics", "Crash in " + thread.getName(), throwable);
                if (next != null) {
                    next.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
