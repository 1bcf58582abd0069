// Stand-in for TagManager of Google Tag Manager for Android v4 (see DataLayer.java): loads the container from the
// default container resource the app names (no network), and holds the one data layer.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class TagManager {

    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLogging;

    private TagManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context);
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /**
     * Only stores the flag, which nothing here reads; Tag Manager's own method turns on verbose
     * logging.
     */
    public void setVerboseLoggingEnabled(boolean enabled) {
        verboseLogging = enabled;
    }

    /** Loads the default container from the raw resource; the result is ready at once. */
    public PendingResult<ContainerHolder> loadContainerPreferFresh(String containerId, int defaultContainerResourceId) {
        Status status;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            status = new Status(CommonStatusCodes.SUCCESS);
        } catch (Resources.NotFoundException | java.io.IOException e) {
            status = new Status(CommonStatusCodes.ERROR);
        }
        final ContainerHolder holder = new ContainerHolder(new Container(), status);
        return new PendingResult<ContainerHolder>() {
            @Override
            public ContainerHolder await() {
                return holder;
            }

            @Override
            public ContainerHolder await(long time, TimeUnit unit) {
                return holder;
            }

            @Override
            public void cancel() {
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            // Calls back before returning, on the caller's thread; a Play services PendingResult
            // delivers a ready result through a handler on its looper instead.
            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback) {
                callback.onResult(holder);
            }

            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
                callback.onResult(holder);
            }

            @Override
            public void addStatusListener(StatusListener listener) {
                listener.onComplete(holder.getStatus());
            }
        };
    }
}
