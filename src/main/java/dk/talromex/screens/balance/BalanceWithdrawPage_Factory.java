/*
 * Builds BalanceWithdrawPage instances from a Context, an IntentLauncher and a Jackson
 * ObjectMapper, each obtained from its own field of type a. The dependency set and wiring match
 * BalancePage_Factory, and only the constructed class differs. get() resolves the three left to
 * right and passes them to newInstance, which calls the BalanceWithdrawPage constructor, and
 * create is the static form of this class's constructor.
 */
package dk.talromex.screens.balance;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class BalanceWithdrawPage_Factory implements a<BalanceWithdrawPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores the three references without null checks, so a null one fails only when get() calls
     * get() on it.
     */
    public BalanceWithdrawPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public BalanceWithdrawPage get() {
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }

    public static BalanceWithdrawPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        return new BalanceWithdrawPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static BalanceWithdrawPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new BalanceWithdrawPage(context, intentLauncher, objectMapper);
    }
}
