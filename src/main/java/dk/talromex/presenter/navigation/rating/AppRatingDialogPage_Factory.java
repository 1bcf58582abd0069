/*
 * Builds AppRatingDialogPage objects from four providers: the hosting Activity, plus one
 * RateAppNowInteractor, one RateAppLaterInteractor and one RateAppDeniedInteractor. Unlike the
 * bottom sheet factories, this one takes a plain android Activity rather than an
 * AppCompatActivity. The constructor and create only store the providers. get resolves all four
 * and hands them to newInstance, which is the one place the page constructor runs.
 */
package dk.talromex.presenter.navigation.rating;

import android.app.Activity;

import bh.Provider;

import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor;
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor;
import dk.talromex.domain.usecase.rate.RateAppNowInteractor;

@SuppressWarnings("all")
public final class AppRatingDialogPage_Factory implements Provider<AppRatingDialogPage> {
  private final Provider<Activity> activityProvider;

  private final Provider<RateAppNowInteractor> rateAppNowInteractorProvider;

  private final Provider<RateAppLaterInteractor> rateAppLaterInteractorProvider;

  private final Provider<RateAppDeniedInteractor> rateAppDeniedInteractorProvider;

  public AppRatingDialogPage_Factory(Provider<Activity> activityProvider,
      Provider<RateAppNowInteractor> rateAppNowInteractorProvider,
      Provider<RateAppLaterInteractor> rateAppLaterInteractorProvider,
      Provider<RateAppDeniedInteractor> rateAppDeniedInteractorProvider) {
    this.activityProvider = activityProvider;
    this.rateAppNowInteractorProvider = rateAppNowInteractorProvider;
    this.rateAppLaterInteractorProvider = rateAppLaterInteractorProvider;
    this.rateAppDeniedInteractorProvider = rateAppDeniedInteractorProvider;
  }

  @Override
  public AppRatingDialogPage get() {
    // Providers are resolved left to right in the order activity, now, later, denied. A distinct
    // dialog page is created on every call, and none of the four results is kept.
    return newInstance(activityProvider.get(), rateAppNowInteractorProvider.get(), rateAppLaterInteractorProvider.get(), rateAppDeniedInteractorProvider.get());
  }

  public static AppRatingDialogPage_Factory create(Provider<Activity> activityProvider,
      Provider<RateAppNowInteractor> rateAppNowInteractorProvider,
      Provider<RateAppLaterInteractor> rateAppLaterInteractorProvider,
      Provider<RateAppDeniedInteractor> rateAppDeniedInteractorProvider) {
    return new AppRatingDialogPage_Factory(activityProvider, rateAppNowInteractorProvider, rateAppLaterInteractorProvider, rateAppDeniedInteractorProvider);
  }

  /**
   * Parameter order matches the page constructor exactly. Because the three interactor types
   * differ, swapping two of them fails to compile rather than wiring the wrong interactor.
   */
  public static AppRatingDialogPage newInstance(Activity activity,
      RateAppNowInteractor rateAppNowInteractor, RateAppLaterInteractor rateAppLaterInteractor,
      RateAppDeniedInteractor rateAppDeniedInteractor) {
    return new AppRatingDialogPage(activity, rateAppNowInteractor, rateAppLaterInteractor, rateAppDeniedInteractor);
  }
}
