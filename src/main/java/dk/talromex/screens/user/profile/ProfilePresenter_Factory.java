/*
 * Makes ProfilePresenter objects from twelve stored sources: eleven page objects and one
 * CheckCurrentUserInteractor. On each call, get asks every source for a value and passes them to
 * newInstance. newInstance forwards them to the presenter constructor in the same fixed order.
 * Several sources have the types made by neighbouring factories, such as Co2SaverPage_Factory,
 * EditProfilePage_Factory, FullScreenAvatarPage_Factory and VerifyPhoneNumberPage_Factory. create
 * is a static shortcut for the factory constructor.
 */
package dk.talromex.screens.user.profile;

import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.EditTextBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.ratings.UserRatingsPage;
import dk.talromex.screens.senddirectmessage.SendDirectMessagePage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.user_rides.UserRidesPage;

import l.a.a;

public final class ProfilePresenter_Factory implements a<ProfilePresenter> {
  private final a<CallPhonePage> callPhonePageProvider;

  private final a<CarsPage> carsPageProvider;

  /**
   * This is the only source that does not supply a page; the other eleven all do.
   */
  private final a<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider;

  private final a<Co2SaverPage> co2SaverPageProvider;

  private final a<EditProfilePage> editProfilePageProvider;

  private final a<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final a<FullScreenAvatarPage> fullScreenAvatarPageProvider;

  private final a<SendDirectMessagePage> sendDirectMessagePageProvider;

  private final a<TextBottomSheetPage> textBottomSheetPageProvider;

  private final a<UserRatingsPage> userRatingsPageProvider;

  private final a<UserRidesPage> userRidesPageProvider;

  private final a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider;

  /**
   * All twelve parameters have different types, so passing two sources in swapped positions fails
   * to compile rather than silently mixing them up. The order must still match create and
   * newInstance.
   */
  public ProfilePresenter_Factory(a<CallPhonePage> callPhonePageProvider,
      a<CarsPage> carsPageProvider,
      a<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider,
      a<Co2SaverPage> co2SaverPageProvider,
      a<EditProfilePage> editProfilePageProvider,
      a<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a<FullScreenAvatarPage> fullScreenAvatarPageProvider,
      a<SendDirectMessagePage> sendDirectMessagePageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<UserRatingsPage> userRatingsPageProvider,
      a<UserRidesPage> userRidesPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.carsPageProvider = carsPageProvider;
    this.checkCurrentUserInteractorProvider = checkCurrentUserInteractorProvider;
    this.co2SaverPageProvider = co2SaverPageProvider;
    this.editProfilePageProvider = editProfilePageProvider;
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.fullScreenAvatarPageProvider = fullScreenAvatarPageProvider;
    this.sendDirectMessagePageProvider = sendDirectMessagePageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.userRatingsPageProvider = userRatingsPageProvider;
    this.userRidesPageProvider = userRidesPageProvider;
    this.verifyPhoneNumberPageProvider = verifyPhoneNumberPageProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The arguments are read left to right, callPhonePage first and verifyPhoneNumberPage last, so
    // each presenter costs twelve get calls. Nothing is cached, so each presenter receives
    // whatever every source returns at that moment.
    return newInstance(callPhonePageProvider.get(), carsPageProvider.get(), checkCurrentUserInteractorProvider.get(), co2SaverPageProvider.get(), editProfilePageProvider.get(), editTextBottomSheetPageProvider.get(), fullScreenAvatarPageProvider.get(), sendDirectMessagePageProvider.get(), textBottomSheetPageProvider.get(), userRatingsPageProvider.get(), userRidesPageProvider.get(), verifyPhoneNumberPageProvider.get());
  }

  /**
   * Takes the same twelve sources in the same order as the factory constructor and adds nothing
   * beyond calling it.
   */
  public static ProfilePresenter_Factory create(a<CallPhonePage> callPhonePageProvider,
      a<CarsPage> carsPageProvider,
      a<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider,
      a<Co2SaverPage> co2SaverPageProvider,
      a<EditProfilePage> editProfilePageProvider,
      a<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a<FullScreenAvatarPage> fullScreenAvatarPageProvider,
      a<SendDirectMessagePage> sendDirectMessagePageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<UserRatingsPage> userRatingsPageProvider,
      a<UserRidesPage> userRidesPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider) {
    return new ProfilePresenter_Factory(callPhonePageProvider, carsPageProvider, checkCurrentUserInteractorProvider, co2SaverPageProvider, editProfilePageProvider, editTextBottomSheetPageProvider, fullScreenAvatarPageProvider, sendDirectMessagePageProvider, textBottomSheetPageProvider, userRatingsPageProvider, userRidesPageProvider, verifyPhoneNumberPageProvider);
  }

  /**
   * Lets callers that already hold all twelve values build a presenter without any sources. No
   * argument is checked for null here.
   */
  public static ProfilePresenter newInstance(CallPhonePage callPhonePage, CarsPage carsPage,
      CheckCurrentUserInteractor checkCurrentUserInteractor, Co2SaverPage co2SaverPage,
      EditProfilePage editProfilePage, EditTextBottomSheetPage editTextBottomSheetPage,
      FullScreenAvatarPage fullScreenAvatarPage, SendDirectMessagePage sendDirectMessagePage,
      TextBottomSheetPage textBottomSheetPage, UserRatingsPage userRatingsPage,
      UserRidesPage userRidesPage, VerifyPhoneNumberPage verifyPhoneNumberPage) {
    // VerifyPhoneNumberPage is also an input of EditProfilePresenter, so both presenters can draw
    // on one VerifyPhoneNumberPage_Factory as their source.
    return new ProfilePresenter(callPhonePage, carsPage, checkCurrentUserInteractor, co2SaverPage, editProfilePage, editTextBottomSheetPage, fullScreenAvatarPage, sendDirectMessagePage, textBottomSheetPage, userRatingsPage, userRidesPage, verifyPhoneNumberPage);
  }
}
