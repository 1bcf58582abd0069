/*
 * Builds VerifyPhoneConfirmationPage objects from three stored sources of type a: one for the
 * Context, one for the IntentLauncher and one for the ObjectMapper. On each call, get asks every
 * source for a value and passes the three values to newInstance, which calls the page constructor
 * with them in that order. create is a static way to build the factory that does the same as its
 * constructor.
 */
package dk.talromex.screens.user.phone;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class VerifyPhoneConfirmationPage_Factory implements a<VerifyPhoneConfirmationPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public VerifyPhoneConfirmationPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public VerifyPhoneConfirmationPage get() {
    // Nothing is cached here, so whether two pages share a Context or mapper depends only on what
    // each source's get returns.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static VerifyPhoneConfirmationPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new VerifyPhoneConfirmationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static VerifyPhoneConfirmationPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new VerifyPhoneConfirmationPage(context, intentLauncher, objectMapper);
  }
}
