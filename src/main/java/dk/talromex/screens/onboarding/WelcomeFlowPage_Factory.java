/*
 * Creates a WelcomeFlowPage for each get() call, drawing a Context, an IntentLauncher and an
 * ObjectMapper from the three sources held in its final fields.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class WelcomeFlowPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public WelcomeFlowPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Has the same effect as calling the constructor; the sources stay fixed for the life of the
     * factory.
     */
    public static WelcomeFlowPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new WelcomeFlowPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static WelcomeFlowPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new WelcomeFlowPage(context, intentLauncher, objectMapper);
    }

    @Override
    public WelcomeFlowPage get() {
        // The context source is read first and the mapper source last, because Java evaluates
        // arguments left to right. No page is reused between calls.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
