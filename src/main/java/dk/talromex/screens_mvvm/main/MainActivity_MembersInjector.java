/*
 * Fills the injectable fields of a MainActivity from eight suppliers captured at construction.
 * injectMembers calls get once on each supplier per injection, in a fixed order. It sets the first
 * three values through ScreenActivity_MembersInjector's static methods and the other five through
 * this class's own static setters, which assign MainActivity fields directly. Each setter can also
 * be called on its own to set a single field.
 */
package dk.talromex.screens_mvvm.main;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.presenter.router.DeepLinkRouter;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class MainActivity_MembersInjector implements a_2<MainActivity> {
  /**
   * Each field holds a supplier rather than the dependency itself; the dependency is fetched only
   * when injectMembers runs.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<DeepLinkRouter> deepLinkRouterProvider;

  private final gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final gh.a_2<LocaleProvider> localeProvider;

  private final gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Only stores the suppliers; nothing is resolved yet. A null supplier is not rejected here and
   * would surface only in injectMembers, as a NullPointerException.
   */
  public MainActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<DeepLinkRouter> deepLinkRouterProvider,
      gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      gh.a_2<LocaleProvider> localeProvider,
      gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Does the same as the constructor, with the same eight suppliers in the same order, but the
   * result is typed as wf.a_2<MainActivity>.
   */
  public static a_2<MainActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<DeepLinkRouter> deepLinkRouterProvider,
      gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      gh.a_2<LocaleProvider> localeProvider,
      gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new MainActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, deepLinkRouterProvider, getAccessTokenInteractorProvider, localeProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Suppliers are asked again on every call, so whether two activities share an object is decided
   * by the supplier. If a get throws, injection stops there: earlier fields stay set and later
   * ones are left untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // From here on, values go through this class's own setters instead of
    // ScreenActivity_MembersInjector.
    injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
    injectGetAccessTokenInteractor(instance, getAccessTokenInteractorProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectSingleChoiceStringsBottomSheetPage(instance, singleChoiceStringsBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * The direct field write requires the field to be accessible from this package, so it cannot be
   * private; the value is not checked for null.
   */
  public static void injectDeepLinkRouter(MainActivity instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  public static void injectGetAccessTokenInteractor(MainActivity instance,
      GetAccessTokenInteractor getAccessTokenInteractor) {
    instance.getAccessTokenInteractor = getAccessTokenInteractor;
  }

  /**
   * Here localeProvider is the LocaleProvider value itself, not the supplier field of the same
   * name used in injectMembers.
   */
  public static void injectLocaleProvider(MainActivity instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectSingleChoiceStringsBottomSheetPage(MainActivity instance,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    instance.singleChoiceStringsBottomSheetPage = singleChoiceStringsBottomSheetPage;
  }

  /**
   * Called last by injectMembers, after the other seven values are in place.
   */
  public static void injectTextBottomSheetPage(MainActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
