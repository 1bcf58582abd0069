/*
 * Makes VerifyPhoneNumberPage objects. get asks each of three stored a sources, for the Context,
 * the IntentLauncher and the ObjectMapper, for one value. It hands them to newInstance, which
 * calls the page constructor with them in that order. create is a static shortcut for the factory
 * constructor, and newInstance lets callers that already hold the three values build a page
 * without any sources.
 */
package dk.talromex.screens.user.phone;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class VerifyPhoneNumberPage_Factory implements a<VerifyPhoneNumberPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public VerifyPhoneNumberPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public VerifyPhoneNumberPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static VerifyPhoneNumberPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new VerifyPhoneNumberPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * No argument is checked for null; all three pass straight to the page constructor.
   */
  public static VerifyPhoneNumberPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new VerifyPhoneNumberPage(context, intentLauncher, objectMapper);
  }
}
