/*
 * Builds BookingDetailPage objects from stored providers of a Context, an IntentLauncher and an
 * ObjectMapper. Either the constructor or create captures the providers. get() resolves them and
 * calls newInstance, which forwards the values unchanged to the page constructor.
 */
package dk.talromex.screens.ridesharing.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class BookingDetailPage_Factory implements Provider<BookingDetailPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public BookingDetailPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Returns a fresh page per call; whether its dependencies are shared depends only on what the
   * providers return.
   */
  @Override
  public BookingDetailPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method.
   */
  public static BookingDetailPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new BookingDetailPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static BookingDetailPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new BookingDetailPage(context, intentLauncher, objectMapper);
  }
}
