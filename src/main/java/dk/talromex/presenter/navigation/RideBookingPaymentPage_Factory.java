/*
 * Builds RideBookingPaymentPage objects. The constructor stores a Context source, an
 * IntentLauncher source and a Jackson ObjectMapper source. Each get() call draws one value from
 * each source and passes the three to the page constructor through newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class RideBookingPaymentPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RideBookingPaymentPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RideBookingPaymentPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RideBookingPaymentPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RideBookingPaymentPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RideBookingPaymentPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RideBookingPaymentPage get() {
        // Sources are asked fresh on every call, in Context, IntentLauncher, ObjectMapper order,
        // and a new page is created each time because this factory caches nothing.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
