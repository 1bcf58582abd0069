/*
 * Builds RideOrderDetailPage objects. On every get() call it takes a Context, an IntentLauncher
 * and a Jackson ObjectMapper from the three stored sources, and newInstance hands them to the page
 * constructor.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class RideOrderDetailPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RideOrderDetailPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static alternative to the constructor that takes the three sources in the same order and
     * only forwards them.
     */
    public static RideOrderDetailPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RideOrderDetailPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RideOrderDetailPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RideOrderDetailPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RideOrderDetailPage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
