/*
 * Makes OfferRideCompletionPage objects, either directly from supplied values with newInstance or
 * on demand through get(), which first obtains a Context, an IntentLauncher and an ObjectMapper
 * from the objects kept in its three final fields.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class OfferRideCompletionPage_Factory implements a<OfferRideCompletionPage> {
    /**
     * The final fields are set once in the constructor and never replaced, so one factory always
     * reads from the same three sources.
     */
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public OfferRideCompletionPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static OfferRideCompletionPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new OfferRideCompletionPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static OfferRideCompletionPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new OfferRideCompletionPage(context, intentLauncher, objectMapper);
    }

    @Override
    public OfferRideCompletionPage get() {
        // Returns a new page per call; the three values are fetched in parameter order.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
