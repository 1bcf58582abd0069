/*
 * Builds AppRatingDialogPage objects from four a_2 values, one each for the Activity and for the
 * now, later and denied rate interactors. The constructor or the static create stores the four.
 * Each get() then reads one value from each, in the order Activity, now, later, denied, and passes
 * them to newInstance, which calls the page constructor with them in that same order.
 */
package dk.talromex.navigation.rating;

import android.app.Activity;

import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor;
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor;
import dk.talromex.domain.usecase.rate.RateAppNowInteractor;

import gh.a_2;

public final class AppRatingDialogPage_Factory implements a_2<AppRatingDialogPage> {
  private final a_2<Activity> activityProvider;

  private final a_2<RateAppNowInteractor> rateAppNowInteractorProvider;

  private final a_2<RateAppLaterInteractor> rateAppLaterInteractorProvider;

  private final a_2<RateAppDeniedInteractor> rateAppDeniedInteractorProvider;

  public AppRatingDialogPage_Factory(a_2<Activity> activityProvider,
      a_2<RateAppNowInteractor> rateAppNowInteractorProvider,
      a_2<RateAppLaterInteractor> rateAppLaterInteractorProvider,
      a_2<RateAppDeniedInteractor> rateAppDeniedInteractorProvider) {
    this.activityProvider = activityProvider;
    this.rateAppNowInteractorProvider = rateAppNowInteractorProvider;
    this.rateAppLaterInteractorProvider = rateAppLaterInteractorProvider;
    this.rateAppDeniedInteractorProvider = rateAppDeniedInteractorProvider;
  }

  @Override
  public AppRatingDialogPage get() {
    // Nothing is cached, so every call reads all four a_2 values again and constructs a new page.
    return newInstance(activityProvider.get(), rateAppNowInteractorProvider.get(), rateAppLaterInteractorProvider.get(), rateAppDeniedInteractorProvider.get());
  }

  public static AppRatingDialogPage_Factory create(a_2<Activity> activityProvider,
      a_2<RateAppNowInteractor> rateAppNowInteractorProvider,
      a_2<RateAppLaterInteractor> rateAppLaterInteractorProvider,
      a_2<RateAppDeniedInteractor> rateAppDeniedInteractorProvider) {
    return new AppRatingDialogPage_Factory(activityProvider, rateAppNowInteractorProvider, rateAppLaterInteractorProvider, rateAppDeniedInteractorProvider);
  }

  /**
   * Lets code that already holds the four values build a page without going through the a_2
   * lookups.
   */
  public static AppRatingDialogPage newInstance(Activity activity,
      RateAppNowInteractor rateAppNowInteractor, RateAppLaterInteractor rateAppLaterInteractor,
      RateAppDeniedInteractor rateAppDeniedInteractor) {
    return new AppRatingDialogPage(activity, rateAppNowInteractor, rateAppLaterInteractor, rateAppDeniedInteractor);
  }
}
