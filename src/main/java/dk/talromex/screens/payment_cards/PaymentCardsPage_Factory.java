/*
 * Produces PaymentCardsPage objects: get() reads a Context, an IntentLauncher and an ObjectMapper
 * from its three stored sources and hands them to the page constructor.
 */
package dk.talromex.screens.payment_cards;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class PaymentCardsPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public PaymentCardsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static equivalent of the constructor; the sources are kept by reference and, as the fields
     * are final, never replaced afterwards.
     */
    public static PaymentCardsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new PaymentCardsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static PaymentCardsPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new PaymentCardsPage(context, intentLauncher, objectMapper);
    }

    @Override
    public PaymentCardsPage get() {
        // Reads the sources in argument order and returns a newly constructed page every time,
        // never a cached one.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
