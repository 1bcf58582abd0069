/*
 * Supplies NewsletterConsentPage instances. get() reads one value from each of three held objects
 * and hands them to the page constructor, so every call yields a new page.
 */
package dk.talromex.screens.newsletterconsent;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class NewsletterConsentPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public NewsletterConsentPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static twin of the constructor; it takes the same three sources in the same order and stores
     * them unchecked.
     */
    public static NewsletterConsentPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new NewsletterConsentPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Builds the page straight from values a caller already has, skipping the held sources; get()
     * also routes through here.
     */
    public static NewsletterConsentPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new NewsletterConsentPage(context, intentLauncher, objectMapper);
    }

    @Override
    public NewsletterConsentPage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
