/*
 * Process-wide setup and analytics events. onCreate starts crash reporting, initialises maps off
 * the main thread and loads the Tag Manager container, which becomes usable only after its
 * callback runs. Activities report resume and pause so that an OPENING event is pushed when the
 * app returns after having no running activity for two seconds. Events pushed before the container
 * is set are dropped.
 */
package dk.talromex.talromex.activities;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ContainerHolderSingleton;
import dk.talromex.talromex.utils.TagManagerEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MainApplication extends Application {

    /**
     * This stays null until the load callback runs, and both push methods skip their event while
     * it is null.
     */
    private Container container;

    /**
     * The count of resumed activities is static and shared by the static pause hook and the
     * instance resume hook.
     */
    private static volatile int _runningActivities = 0;
    /**
     * It starts as true, so the very first resume pushes OPENING.
     */
    private static volatile boolean _appStartingOrResuming = true;

    @Override
    public void onCreate() {
        super.onCreate();
        Crashlytics.start(this);

        // MapsInitializer runs on a background thread, so startup does not wait for it.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                MapsInitializer.initialize(MainApplication.this);
                return null;
            }
        }.execute();
        initTagManager();
    }

    private void initTagManager() {
        TagManager tagManager = TagManager.getInstance(this);

        // Modify the log level of the logger to print out not only
        // warning and error messages, but also verbose, debug, info messages.
        tagManager.setVerboseLoggingEnabled(true);

        // The fresh container is preferred, with the bundled raw resource as the fallback
        // container.
        PendingResult<ContainerHolder> pending =
                tagManager.loadContainerPreferFresh("GTM-XXXXXX", R.raw.gtm_w9wt5h);

        // The onResult method will be called as soon as one of the following happens:
        //     1. a saved container is loaded
        //     2. if there is no saved container, a network container is loaded
        //     3. the 2-second timeout occurs
        GoogleAnalytics.getInstance(this).setLocalDispatchPeriod(5);

        pending.setResultCallback(new ResultCallback<ContainerHolder>() {

            // container is assigned before the status check, so even a failed holder's container
            // enables event pushes. Only the success path registers the availability listener.
            public void onResult(ContainerHolder containerHolder) {
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                container = containerHolder.getContainer();
                if (!containerHolder.getStatus().isSuccess()) {
                	Log.e("GTM", "failure loading container");
                    return;
                } else {
                    Log.d("GoogleTagManager", "Success loading");
                }
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                // The listener re-registers callbacks whenever a refreshed container becomes
                // available.
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
            }
        }, 2, TimeUnit.SECONDS);

    }

    /**
     * The counter drops immediately, but the flag is raised only if it is still zero 2000 ms
     * later. For example, when activity A pauses and B resumes within 2 s, the count returns to 1
     * and no OPENING is sent. The timer cancels itself after its single run so its thread ends.
     */
    public static void onActivityPause() {
        _runningActivities--;

        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                if (_runningActivities == 0) {
                    _appStartingOrResuming = true;
                }
                t.cancel();
            }
        }, 2000);

    }

    /**
     * The check runs before the increment. With the count at 0 and the flag true, this resume
     * sends OPENING and clears the flag, so further resumes send nothing until the app has been
     * idle again.
     */
    public void onActivityResume() {
        if (_appStartingOrResuming && _runningActivities == 0) {
            _appStartingOrResuming = false;
            pushEventToTagManager(TagManagerEvent.OPENING);
        }
        _runningActivities++;
    }

    /**
     * QUICK_BOOKING and BOOKING_ACCEPT throw here and must use the two-argument overload. Every
     * other event is pushed by name with an empty parameter map.
     */
    public void pushEventToTagManager(TagManagerEvent event) {
        switch (event) {
            case QUICK_BOOKING:
            case BOOKING_ACCEPT:
                throw new IllegalArgumentException("Must have additional parameter. Use pushEventToTagManager(TagManagerEvent, String)");
            default:
                if (container != null) {
                    Map<String, Object> params = new HashMap<>();
                    TagManager tagManager = TagManager.getInstance(this);
                    DataLayer dataLayer = tagManager.getDataLayer();
                    dataLayer.pushEvent(event.name(), params);
                }
        }
    }

    /**
     * The value is sent under the key "amount" for any event, with no check of the event type.
     */
    public void pushEventToTagManager(TagManagerEvent event, Object param) {

        if (container != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("amount", param);
            TagManager tagManager = TagManager.getInstance(this);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent(event.name(), params);
        }
    }

    private static class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {
        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {

            // We load each container when it becomes available.
            Container container = containerHolder.getContainer();
            registerCallbacksForContainer(container);
        }

        public static void registerCallbacksForContainer(Container container) {
        }
    }
}
