/*
 * Builds NotificationPage objects from five e_2 sources: Context, DestinationNavigationManager,
 * Logger, ApplicationNavigationController and UserSettingsDataStore. Four of them are read with
 * get() on each call. The destination manager source is not read here. It is passed through b_2.b
 * instead, and the page receives the result, typed P9.a_2. Both create overloads reach the same
 * constructor, the a_2 overload after wrapping each argument with f_2.a. newInstance takes the
 * five values in constructor order and builds a new page.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.content.Context;

import ba.b_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;

public final class NotificationPage_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  /**
   * get() never calls get() on this source directly, and it reaches the page only through b_2.b.
   */
  private final e_2<DestinationNavigationManager> destinationNavigationManagerLazyProvider;

  private final e_2<Logger> loggerProvider;

  /**
   * The page receives the Application-based controller, not the Activity-based one.
   */
  private final e_2<ApplicationNavigationController> navigationControllerProvider;

  private final e_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  public NotificationPage_Factory(e_2<Context> contextProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerLazyProvider,
      e_2<Logger> loggerProvider,
      e_2<ApplicationNavigationController> navigationControllerProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.destinationNavigationManagerLazyProvider = destinationNavigationManagerLazyProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public NotificationPage get() {
    // Arguments are evaluated left to right, so the context source is read first and the settings
    // store source last. The destination manager goes through b_2.b rather than get().
    return newInstance(contextProvider.get(), b_2.b(destinationNavigationManagerLazyProvider), loggerProvider.get(), navigationControllerProvider.get(), userSettingsDataStoreProvider.get());
  }

  public static NotificationPage_Factory create(a_2<Context> contextProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerLazyProvider,
      a_2<Logger> loggerProvider,
      a_2<ApplicationNavigationController> navigationControllerProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new NotificationPage_Factory(f_2.a(contextProvider), f_2.a(destinationNavigationManagerLazyProvider), f_2.a(loggerProvider), f_2.a(navigationControllerProvider), f_2.a(userSettingsDataStoreProvider));
  }

  public static NotificationPage_Factory create(e_2<Context> contextProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerLazyProvider,
      e_2<Logger> loggerProvider,
      e_2<ApplicationNavigationController> navigationControllerProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new NotificationPage_Factory(contextProvider, destinationNavigationManagerLazyProvider, loggerProvider, navigationControllerProvider, userSettingsDataStoreProvider);
  }

  /**
   * The second parameter is P9.a_2, not DestinationNavigationManager, so callers of this static
   * method must supply that wrapper type themselves.
   */
  public static NotificationPage newInstance(Context context,
      P9.a_2<DestinationNavigationManager> destinationNavigationManagerLazy, Logger logger,
      ApplicationNavigationController navigationController,
      UserSettingsDataStore userSettingsDataStore) {
    return new NotificationPage(context, destinationNavigationManagerLazy, logger, navigationController, userSettingsDataStore);
  }
}
