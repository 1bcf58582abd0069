/*
 * Builds AddPaymentCardWebViewPage objects from a Context, an IntentLauncher and an ObjectMapper
 * read through get() on three held sources. PaymentCardsPresenter_Factory in this package takes
 * sources of this page type.
 */
package dk.talromex.screens.payment_cards;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class AddPaymentCardWebViewPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores the three references without checks, so a null source surfaces only as a
     * NullPointerException inside get().
     */
    public AddPaymentCardWebViewPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static AddPaymentCardWebViewPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new AddPaymentCardWebViewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Direct construction path for callers that already hold the three values.
     */
    public static AddPaymentCardWebViewPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new AddPaymentCardWebViewPage(context, intentLauncher, objectMapper);
    }

    @Override
    public AddPaymentCardWebViewPage get() {
        // Each call constructs a separate page through newInstance; nothing is cached between
        // calls.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
