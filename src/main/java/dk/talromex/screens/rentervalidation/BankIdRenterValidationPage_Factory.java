/*
 * Produces BankIdRenterValidationPage objects on demand from providers of a Context, an
 * IntentLauncher and an ObjectMapper. The providers are captured at construction, directly or via
 * create. Each get() resolves all three and forwards them to newInstance, which alone calls the
 * page constructor.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class BankIdRenterValidationPage_Factory implements Provider<BankIdRenterValidationPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * No null check is made here; a null provider only fails, with a NullPointerException, when
   * get() dereferences it.
   */
  public BankIdRenterValidationPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public BankIdRenterValidationPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static BankIdRenterValidationPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new BankIdRenterValidationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static BankIdRenterValidationPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new BankIdRenterValidationPage(context, intentLauncher, objectMapper);
  }
}
