/*
 * Makes EditProfilePresenter objects from two stored page sources, one for SelectPictureFlowPage
 * and one for VerifyPhoneNumberPage. get takes one value from each and passes them to newInstance,
 * which calls the presenter constructor in that order. VerifyPhoneNumberPage_Factory has the right
 * type to act as the second source. create is a static shortcut for the factory constructor.
 */
package dk.talromex.screens.user.profile;

import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;

import l.a.a;

public final class EditProfilePresenter_Factory implements a<EditProfilePresenter> {
  private final a<SelectPictureFlowPage> selectPictureFlowPageProvider;

  private final a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider;

  public EditProfilePresenter_Factory(a<SelectPictureFlowPage> selectPictureFlowPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider) {
    this.selectPictureFlowPageProvider = selectPictureFlowPageProvider;
    this.verifyPhoneNumberPageProvider = verifyPhoneNumberPageProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Both sources are asked again on every call, and a new presenter is built each time.
    return newInstance(selectPictureFlowPageProvider.get(), verifyPhoneNumberPageProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      a<SelectPictureFlowPage> selectPictureFlowPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider) {
    return new EditProfilePresenter_Factory(selectPictureFlowPageProvider, verifyPhoneNumberPageProvider);
  }

  public static EditProfilePresenter newInstance(SelectPictureFlowPage selectPictureFlowPage,
      VerifyPhoneNumberPage verifyPhoneNumberPage) {
    return new EditProfilePresenter(selectPictureFlowPage, verifyPhoneNumberPage);
  }
}
