/*
 * Makes RentalAdKeylessStatusPage objects on demand. The constructor or create() keeps three `a`
 * fields, and each get() call fetches a Context, an IntentLauncher and an ObjectMapper from them
 * and passes them to newInstance(), which calls new on the page.
 * RentalAdEditProfilePresenter_Factory takes an a<RentalAdKeylessStatusPage> as one of its eleven
 * inputs, and this class can fill it.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdKeylessStatusPage_Factory implements a<RentalAdKeylessStatusPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdKeylessStatusPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static shortcut for the constructor that returns a new factory on each call.
     */
    public static RentalAdKeylessStatusPage_Factory create(a<Context> context,
            a<IntentLauncher> intentLauncher, a<ObjectMapper> objectMapper) {
        return new RentalAdKeylessStatusPage_Factory(context, intentLauncher, objectMapper);
    }

    public static RentalAdKeylessStatusPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new RentalAdKeylessStatusPage(context, intentLauncher, objectMapper);
    }

    @Override
    public RentalAdKeylessStatusPage get() {
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
