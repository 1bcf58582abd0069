/*
 * Builds BalancePage instances from three fields of type a that yield a Context, an IntentLauncher
 * and a Jackson ObjectMapper. get() resolves the three in that order and forwards them to
 * newInstance, which calls the BalancePage constructor. create is a static form of the
 * constructor, and newInstance can be called directly with resolved values.
 */
package dk.talromex.screens.balance;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class BalancePage_Factory implements a<BalancePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public BalancePage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public BalancePage get() {
        // If resolving the Context throws, the IntentLauncher and ObjectMapper fields are never
        // asked, and a successful call always returns a newly constructed BalancePage.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }

    public static BalancePage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        return new BalancePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static BalancePage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new BalancePage(context, intentLauncher, objectMapper);
    }
}
