/*
 * Creates RentalAdKeylessBluetoothPage instances from the same three inputs the other page
 * factories here use: a Context, an IntentLauncher and an ObjectMapper. Each is pulled with get()
 * from a stored `a` every time this factory's get() is called. newInstance() does the actual
 * construction and can also be called directly with ready objects.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdKeylessBluetoothPage_Factory implements a<RentalAdKeylessBluetoothPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdKeylessBluetoothPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RentalAdKeylessBluetoothPage_Factory create(a<Context> context,
            a<IntentLauncher> intentLauncher, a<ObjectMapper> objectMapper) {
        return new RentalAdKeylessBluetoothPage_Factory(context, intentLauncher, objectMapper);
    }

    public static RentalAdKeylessBluetoothPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new RentalAdKeylessBluetoothPage(context, intentLauncher, objectMapper);
    }

    @Override
    public RentalAdKeylessBluetoothPage get() {
        // Each call builds a new page, even when the three `a` values return the same objects as
        // before.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
