/*
 * Drives the account screen: each resume fetches account details from Backend and publishes them
 * as screen state, together with an internal-features flag. The click handlers read that state to
 * choose which page to open. Handlers that need account data use contentsOrNull and do nothing
 * until a load has succeeded. The exceptions are call-support and renter-validation, which call
 * requireContents and so assume contents exist. Handlers that need no data open their pages
 * directly, and logout is handed to the attached view.
 */
package dk.talromex.screens.main

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.KeylessLandingUrl
import dk.talromex.backend.model.domain.MultipleCars
import dk.talromex.backend.model.domain.SingleCar
import dk.talromex.backend.model.domain.rental.RenterVerificationType
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.ExternalWebViewPage
import dk.talromex.presenter.navigation.KeylessCarsPage
import dk.talromex.presenter.navigation.RideAlertsPage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.balance.BalancePage
import dk.talromex.screens.cars.CarsPage
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.internal.InternalFeaturesPage
import dk.talromex.screens.payment_cards.PaymentCardsPage
import dk.talromex.screens.points.InviteFriendsPage
import dk.talromex.screens.points.PointsOverviewPage
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewPage
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewPage
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationPage
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.user.profile.CurrentUserProfilePage
import dk.talromex.screens.user.settings.SettingsPage
import dk.talromex.screens.webview.KeylessLandingPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.EnvironmentConfig
import javax.inject.Inject

/**
 * Every destination this screen can open is injected as a page, so the presenter only decides
 * which one to call and with which arguments.
 */
class AccountPresenter @Inject constructor(
  private val balancePage: BalancePage,
  private val bankIdRenterValidationPage: BankIdRenterValidationPage,
  private val callPhonePage: CallPhonePage,
  private val carsPage: CarsPage,
  private val currentUserProfilePage: CurrentUserProfilePage,
  private val externalWebViewPage: ExternalWebViewPage,
  private val favoriteRentalAdsPage: FavoriteRentalAdsPage,
  private val ftnWebViewPage: FtnWebViewPage,
  private val internalFeaturesPage: InternalFeaturesPage,
  private val inviteFriendsPage: InviteFriendsPage,
  private val keylessCarsPage: KeylessCarsPage,
  private val keylessLandingPage: KeylessLandingPage,
  private val nemIdWebViewPage: NemIdWebViewPage,
  private val paymentCardsPage: PaymentCardsPage,
  private val pointsOverviewPage: PointsOverviewPage,
  private val rentalAdKeylessStatusPage: RentalAdKeylessStatusPage,
  private val renterValidationPage: RenterValidationPage,
  private val rideAlertsPage: RideAlertsPage,
  private val settingsPage: SettingsPage,
  private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
) : ScreenPresenter<EmptyScreenArgs, AccountScreenContents, AccountScreenView>() {
  /**
   * The result arrives in a callback, and each response sets the state afresh rather than merging
   * with earlier contents.
   */
  private fun load() {
    // On success, showInternalFeatures is true for every build configuration except RELEASE; a
    // debug build, for example, sets it true. On failure the state is not discarded but derived
    // from the current one through UPDATE_FAILED, so whatever that transition keeps stays on
    // screen.
    Backend.getAccountDetails { response ->
      setState(
        when (response) {
          is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
            AccountScreenContents(
              accountDetails = response.result,
              showInternalFeatures = EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE
            )
          )
          is Response.Failure -> state.onScreenStateEvent(event = ScreenStateEvent.UPDATE_FAILED)
        }
      )
    }
  }

  /**
   * This screen gives the action button no behavior, so the click is ignored.
   */
  override fun onActionButtonClicked() {}

  /**
   * Opens the acknowledgements URL from the environment section in the external web view, whereas
   * privacy, FAQ and terms use the in-app web view page.
   */
  fun onAcknowledgementsClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.let { accountDetails ->
        externalWebViewPage.go(
          url = accountDetails
            .environment
            .acknowledgementsUrl
        )
      }
  }

  fun onBalanceClicked() {
    balancePage.go(EmptyScreenArgs)
  }

  /**
   * Assumes account details are loaded: it uses requireContents instead of contentsOrNull, so
   * unlike the other data handlers it does not skip quietly before the first successful load.
   */
  fun onCallSupportClicked() {
    state
      .requireContents()
      .accountDetails
      .environment
      .supportPhone
      .let { supportPhone -> callPhonePage.go(supportPhone = supportPhone) }
  }

  /**
   * Opens the cars list in ListMode for the account's user id; it does nothing until account
   * details are present.
   */
  fun onCarsClicked() {
    state.contentsOrNull()
      ?.accountDetails
      ?.user
      ?.id
      ?.let { userId ->
        carsPage.go(args = CarsScreenArgs(CarsScreenArgs.Mode.ListMode, userId))
      }
  }

  /**
   * The leasing offers URL comes from the leasing section, not the environment section that the
   * other web links use.
   */
  fun onCurrentLeasingOffersClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.let { accountDetails ->
        simpleTalroMexWebViewPage.go(
          args = SimpleTalroMexWebViewScreenArgs(
            title = "",
            url = accountDetails
              .leasing
              .offersUrl
          )
        )
      }
  }

  fun onEarnRentalsClicked() {
    inviteFriendsPage.go(EmptyScreenArgs)
  }

  fun onFavoriteCarsClicked() {
    favoriteRentalAdsPage.go(EmptyScreenArgs)
  }

  fun onInternalFeaturesClicked() {
    internalFeaturesPage.go()
  }

  /**
   * keylessInfo picks the destination. SingleCar opens the keyless status for its carId, passed as
   * the rental ad id. MultipleCars opens the keyless cars list. KeylessLandingUrl opens the
   * landing page at its URL. Missing contents or a null keylessInfo does nothing.
   */
  fun onKeylessCarsClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.user
      ?.keylessInfo
      ?.let { keylessInfo ->
        when (keylessInfo) {
          is SingleCar -> rentalAdKeylessStatusPage.go(
            args = RentalAdKeylessStatusScreenArgs(rentalAdId = keylessInfo.carId)
          )
          is MultipleCars -> keylessCarsPage.go()
          is KeylessLandingUrl -> keylessLandingPage.go(keylessLandingUrl = keylessInfo.keylessLandingUrl)
        }
      }
  }

  /**
   * Only an attached view can show the dialog; with no view attached, the click is dropped.
   */
  fun onLogoutClicked() {
    view?.showLogoutDialog()
  }

  fun onPaymentCardsClicked() {
    paymentCardsPage.go()
  }

  fun onPointsBalanceClicked() {
    pointsOverviewPage.go(EmptyScreenArgs)
  }

  /**
   * Privacy policy, FAQ and terms all follow this pattern: read a URL from the environment section
   * and open it in the in-app web view, doing nothing before contents load.
   */
  fun onPrivacyPolicyClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.let { accountDetails ->
        simpleTalroMexWebViewPage.go(
          args = SimpleTalroMexWebViewScreenArgs(
            title = "",
            url = accountDetails
              .environment
              .privacyPolicyUrl
          )
        )
      }
  }

  fun onProfileClicked() {
    currentUserProfilePage
      .go()
  }

  fun onReadFaqClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.let { accountDetails ->
        simpleTalroMexWebViewPage.go(
          args = SimpleTalroMexWebViewScreenArgs(
            title = "",
            url = accountDetails
              .environment
              .supportUrl
          )
        )
      }
  }

  /**
   * Requires loaded contents. Each verification type maps to its own flow: BANK_ID, NEM_ID and FTN
   * open their pages with a null argument, INTERNAL opens the generic renter validation in
   * standalone mode, and NONE opens nothing.
   */
  fun onRenterValidationClicked() {
    when (state.requireContents().accountDetails.user.verificationType) {
      RenterVerificationType.BANK_ID -> bankIdRenterValidationPage.go(args = BankIdRenterValidationScreenArgs(null))
      RenterVerificationType.NEM_ID -> nemIdWebViewPage.go(args = NemIdWebViewScreenArgs(null))
      RenterVerificationType.FTN -> ftnWebViewPage.go(args = FtnWebViewScreenArgs(null))
      RenterVerificationType.INTERNAL -> renterValidationPage.go(
        args = RenterValidationScreenArgs(mode = RenterValidationMode.StandaloneRenterValidationMode)
      )
      RenterVerificationType.NONE -> {}
    }
  }

  /**
   * Reloading on every resume means that returning from any page this presenter opened refetches
   * the account details; the base resume handling runs before the fetch.
   */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    load()
  }

  fun onRideAlertsClicked() {
    rideAlertsPage.go()
  }

  fun onSettingsClicked() {
    settingsPage.go(EmptyScreenArgs)
  }

  fun onTermsClicked() {
    state
      .contentsOrNull()
      ?.accountDetails
      ?.let { accountDetails ->
        simpleTalroMexWebViewPage.go(
          args = SimpleTalroMexWebViewScreenArgs(
            title = "",
            url = accountDetails
              .environment
              .termsUrl
          )
        )
      }
  }
}
