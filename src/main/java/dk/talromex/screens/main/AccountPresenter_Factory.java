/*
 * Builds an AccountPresenter from twenty page objects. The constructor, or create, stores one
 * source per page in a final field; get() asks each source for its object and passes the results
 * to newInstance, which calls the presenter constructor. Every signature lists the dependencies in
 * the same order, alphabetical by field name. No two parameters share a type, so a misordered
 * argument is a compile error rather than a wrong wiring. The factory keeps no state beyond those
 * twenty fields, which are set once in the constructor.
 */
package dk.talromex.screens.main;

import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.ExternalWebViewPage;
import dk.talromex.presenter.navigation.KeylessCarsPage;
import dk.talromex.presenter.navigation.RideAlertsPage;
import dk.talromex.screens.balance.BalancePage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.PointsOverviewPage;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsPage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage;
import dk.talromex.screens.rentervalidation.FtnWebViewPage;
import dk.talromex.screens.rentervalidation.NemIdWebViewPage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.settings.SettingsPage;
import dk.talromex.screens.webview.KeylessLandingPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;

import l.a.a;

/**
 * Holds one source per presenter dependency. All fields are final, so a factory's wiring is fixed
 * once it is built, and a different set of sources needs a new factory.
 */
public final class AccountPresenter_Factory implements a<AccountPresenter> {
  /**
   * Fields are declared, assigned and passed in the same alphabetical order. A new dependency must
   * go into the matching slot of the field list, the constructor, get, create and newInstance so
   * that the positions stay aligned.
   */
  private final a<BalancePage> balancePageProvider;

  /**
   * bankIdRenterValidationPageProvider, ftnWebViewPageProvider, nemIdWebViewPageProvider and
   * renterValidationPageProvider all hold types from the rentervalidation screen package.
   */
  private final a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider;

  /**
   * CallPhonePage comes from the navigation package, as do the types behind
   * externalWebViewPageProvider, keylessCarsPageProvider and rideAlertsPageProvider; the other
   * sixteen types come from screen packages.
   */
  private final a<CallPhonePage> callPhonePageProvider;

  private final a<CarsPage> carsPageProvider;

  private final a<CurrentUserProfilePage> currentUserProfilePageProvider;

  private final a<ExternalWebViewPage> externalWebViewPageProvider;

  private final a<FavoriteRentalAdsPage> favoriteRentalAdsPageProvider;

  private final a<FtnWebViewPage> ftnWebViewPageProvider;

  private final a<InternalFeaturesPage> internalFeaturesPageProvider;

  /**
   * InviteFriendsPage, PointsOverviewPage, CarsPage, CallPhonePage, RentalAdKeylessStatusPage and
   * the simple web view page are also dependencies of DashboardPresenter_Factory. A change to how
   * one of those six is provided therefore affects both presenters.
   */
  private final a<InviteFriendsPage> inviteFriendsPageProvider;

  private final a<KeylessCarsPage> keylessCarsPageProvider;

  private final a<KeylessLandingPage> keylessLandingPageProvider;

  private final a<NemIdWebViewPage> nemIdWebViewPageProvider;

  private final a<PaymentCardsPage> paymentCardsPageProvider;

  private final a<PointsOverviewPage> pointsOverviewPageProvider;

  private final a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

  private final a<RenterValidationPage> renterValidationPageProvider;

  private final a<RideAlertsPage> rideAlertsPageProvider;

  private final a<SettingsPage> settingsPageProvider;

  private final a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  /**
   * Stores each source without calling or checking it. A null argument is accepted here and only
   * surfaces as a NullPointerException when get() dereferences that field.
   */
  public AccountPresenter_Factory(a<BalancePage> balancePageProvider,
      a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider,
      a<CallPhonePage> callPhonePageProvider, a<CarsPage> carsPageProvider,
      a<CurrentUserProfilePage> currentUserProfilePageProvider,
      a<ExternalWebViewPage> externalWebViewPageProvider,
      a<FavoriteRentalAdsPage> favoriteRentalAdsPageProvider,
      a<FtnWebViewPage> ftnWebViewPageProvider,
      a<InternalFeaturesPage> internalFeaturesPageProvider,
      a<InviteFriendsPage> inviteFriendsPageProvider,
      a<KeylessCarsPage> keylessCarsPageProvider, a<KeylessLandingPage> keylessLandingPageProvider,
      a<NemIdWebViewPage> nemIdWebViewPageProvider,
      a<PaymentCardsPage> paymentCardsPageProvider,
      a<PointsOverviewPage> pointsOverviewPageProvider,
      a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider,
      a<RenterValidationPage> renterValidationPageProvider,
      a<RideAlertsPage> rideAlertsPageProvider, a<SettingsPage> settingsPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
    this.balancePageProvider = balancePageProvider;
    this.bankIdRenterValidationPageProvider = bankIdRenterValidationPageProvider;
    this.callPhonePageProvider = callPhonePageProvider;
    this.carsPageProvider = carsPageProvider;
    this.currentUserProfilePageProvider = currentUserProfilePageProvider;
    this.externalWebViewPageProvider = externalWebViewPageProvider;
    this.favoriteRentalAdsPageProvider = favoriteRentalAdsPageProvider;
    this.ftnWebViewPageProvider = ftnWebViewPageProvider;
    this.internalFeaturesPageProvider = internalFeaturesPageProvider;
    this.inviteFriendsPageProvider = inviteFriendsPageProvider;
    this.keylessCarsPageProvider = keylessCarsPageProvider;
    this.keylessLandingPageProvider = keylessLandingPageProvider;
    this.nemIdWebViewPageProvider = nemIdWebViewPageProvider;
    this.paymentCardsPageProvider = paymentCardsPageProvider;
    this.pointsOverviewPageProvider = pointsOverviewPageProvider;
    this.rentalAdKeylessStatusPageProvider = rentalAdKeylessStatusPageProvider;
    this.renterValidationPageProvider = renterValidationPageProvider;
    this.rideAlertsPageProvider = rideAlertsPageProvider;
    this.settingsPageProvider = settingsPageProvider;
    // Because the fields are final, this constructor is the only place they are assigned.
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
  }

  /**
   * Builds a fresh AccountPresenter on each call, since newInstance always reaches new, so two
   * calls give two presenters. Whether those presenters share page objects depends on what the
   * stored sources return.
   */
  @Override
  public AccountPresenter get() {
    // Evaluated left to right: balancePageProvider is asked first and
    // simpleTalroMexWebViewPageProvider last. If one throws, the later providers are never asked and
    // no presenter is built.
    return newInstance(balancePageProvider.get(), bankIdRenterValidationPageProvider.get(), callPhonePageProvider.get(), carsPageProvider.get(), currentUserProfilePageProvider.get(), externalWebViewPageProvider.get(), favoriteRentalAdsPageProvider.get(), ftnWebViewPageProvider.get(), internalFeaturesPageProvider.get(), inviteFriendsPageProvider.get(), keylessCarsPageProvider.get(), keylessLandingPageProvider.get(), nemIdWebViewPageProvider.get(), paymentCardsPageProvider.get(), pointsOverviewPageProvider.get(), rentalAdKeylessStatusPageProvider.get(), renterValidationPageProvider.get(), rideAlertsPageProvider.get(), settingsPageProvider.get(), simpleTalroMexWebViewPageProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same twenty arguments in the
   * same order; it adds no checks or caching.
   */
  public static AccountPresenter_Factory create(a<BalancePage> balancePageProvider,
      a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider,
      a<CallPhonePage> callPhonePageProvider, a<CarsPage> carsPageProvider,
      a<CurrentUserProfilePage> currentUserProfilePageProvider,
      a<ExternalWebViewPage> externalWebViewPageProvider,
      a<FavoriteRentalAdsPage> favoriteRentalAdsPageProvider,
      a<FtnWebViewPage> ftnWebViewPageProvider,
      a<InternalFeaturesPage> internalFeaturesPageProvider,
      a<InviteFriendsPage> inviteFriendsPageProvider,
      a<KeylessCarsPage> keylessCarsPageProvider, a<KeylessLandingPage> keylessLandingPageProvider,
      a<NemIdWebViewPage> nemIdWebViewPageProvider,
      a<PaymentCardsPage> paymentCardsPageProvider,
      a<PointsOverviewPage> pointsOverviewPageProvider,
      a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider,
      a<RenterValidationPage> renterValidationPageProvider,
      a<RideAlertsPage> rideAlertsPageProvider, a<SettingsPage> settingsPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
    return new AccountPresenter_Factory(balancePageProvider, bankIdRenterValidationPageProvider, callPhonePageProvider, carsPageProvider, currentUserProfilePageProvider, externalWebViewPageProvider, favoriteRentalAdsPageProvider, ftnWebViewPageProvider, internalFeaturesPageProvider, inviteFriendsPageProvider, keylessCarsPageProvider, keylessLandingPageProvider, nemIdWebViewPageProvider, paymentCardsPageProvider, pointsOverviewPageProvider, rentalAdKeylessStatusPageProvider, renterValidationPageProvider, rideAlertsPageProvider, settingsPageProvider, simpleTalroMexWebViewPageProvider);
  }

  /**
   * Takes already-built pages and never reads the factory's fields, so it can be called without a
   * factory instance. get() routes through it, so both paths share one constructor call.
   */
  public static AccountPresenter newInstance(BalancePage balancePage,
      BankIdRenterValidationPage bankIdRenterValidationPage, CallPhonePage callPhonePage,
      CarsPage carsPage, CurrentUserProfilePage currentUserProfilePage,
      ExternalWebViewPage externalWebViewPage, FavoriteRentalAdsPage favoriteRentalAdsPage,
      FtnWebViewPage ftnWebViewPage, InternalFeaturesPage internalFeaturesPage,
      InviteFriendsPage inviteFriendsPage, KeylessCarsPage keylessCarsPage,
      KeylessLandingPage keylessLandingPage, NemIdWebViewPage nemIdWebViewPage,
      PaymentCardsPage paymentCardsPage, PointsOverviewPage pointsOverviewPage,
      RentalAdKeylessStatusPage rentalAdKeylessStatusPage,
      RenterValidationPage renterValidationPage, RideAlertsPage rideAlertsPage,
      SettingsPage settingsPage, SimpleTalroMexWebViewPage simpleTalroMexWebViewPage) {
    // Any exception from the AccountPresenter constructor propagates straight out of newInstance
    // and get(); nothing here catches it or retries.
    return new AccountPresenter(balancePage, bankIdRenterValidationPage, callPhonePage, carsPage, currentUserProfilePage, externalWebViewPage, favoriteRentalAdsPage, ftnWebViewPage, internalFeaturesPage, inviteFriendsPage, keylessCarsPage, keylessLandingPage, nemIdWebViewPage, paymentCardsPage, pointsOverviewPage, rentalAdKeylessStatusPage, renterValidationPage, rideAlertsPage, settingsPage, simpleTalroMexWebViewPage);
  }
}
