/*
 * Builds an OpenInitialLoggedInScreenInteractor from three collaborators: an
 * ApplicationIntentLauncher, an ApplicationNavigationController and a NotificationPage. Each one
 * is kept as its own e_2 source. get() reads all three sources and hands the values to
 * newInstance, which calls the interactor's constructor directly, with no module method or d_2.c
 * step in between. The constructor, both create overloads and newInstance all take the three
 * collaborators in the same order.
 */
package dk.talromex.domain.usecase;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.navigation.ApplicationIntentLauncher;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.navigation.NotificationPage;

public final class OpenInitialLoggedInScreenInteractor_Factory implements e_2 {
  /**
   * The three source fields are set once in the constructor and never reassigned, so every
   * interactor from this factory draws on the same sources.
   */
  private final e_2<ApplicationIntentLauncher> intentLauncherProvider;

  private final e_2<ApplicationNavigationController> navigationControllerProvider;

  private final e_2<NotificationPage> notificationPageProvider;

  public OpenInitialLoggedInScreenInteractor_Factory(
      final e_2<ApplicationIntentLauncher> intentLauncherProvider,
      final e_2<ApplicationNavigationController> navigationControllerProvider,
      final e_2<NotificationPage> notificationPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationPageProvider = notificationPageProvider;
  }

  @Override
  public OpenInitialLoggedInScreenInteractor get() {
    // The arguments are evaluated left to right, so the intent launcher is fetched first, then the
    // navigation controller, then the notification page. A new interactor is constructed on each
    // call.
    return newInstance(intentLauncherProvider.get(), navigationControllerProvider.get(), notificationPageProvider.get());
  }

  public static OpenInitialLoggedInScreenInteractor_Factory create(
      final a_2<ApplicationIntentLauncher> intentLauncherProvider,
      final a_2<ApplicationNavigationController> navigationControllerProvider,
      final a_2<NotificationPage> notificationPageProvider) {
    // f_2.a wraps each a_2 separately before the constructor runs, keeping the parameter order the
    // same as in the e_2 overload.
    return new OpenInitialLoggedInScreenInteractor_Factory(f_2.a(intentLauncherProvider), f_2.a(navigationControllerProvider), f_2.a(notificationPageProvider));
  }

  public static OpenInitialLoggedInScreenInteractor_Factory create(
      final e_2<ApplicationIntentLauncher> intentLauncherProvider,
      final e_2<ApplicationNavigationController> navigationControllerProvider,
      final e_2<NotificationPage> notificationPageProvider) {
    return new OpenInitialLoggedInScreenInteractor_Factory(intentLauncherProvider, navigationControllerProvider, notificationPageProvider);
  }

  /**
   * Proxies {@link OpenInitialLoggedInScreenInteractor#OpenInitialLoggedInScreenInteractor(ApplicationIntentLauncher, ApplicationNavigationController, NotificationPage)}.
   */
  public static OpenInitialLoggedInScreenInteractor newInstance(
      final ApplicationIntentLauncher intentLauncher,
      final ApplicationNavigationController navigationController,
      final NotificationPage notificationPage) {
    // Tests or callers holding concrete collaborators can construct the interactor here without
    // going through any source.
    return new OpenInitialLoggedInScreenInteractor(intentLauncher, navigationController, notificationPage);
  }
}
