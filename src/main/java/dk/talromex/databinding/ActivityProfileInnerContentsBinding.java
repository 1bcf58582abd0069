package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.ReadMoreTextField;
import dk.talromex.view.widget.ReportField;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SmallButton;
import dk.talromex.view.widget.profile.ProfileAvatar;

import g5.a_2;
import g5.b_2;

/**
 * Holds typed references to every view in R.layout.activity_profile_inner_contents that has one of
 * the IDs below. Instances come only from bind, directly or through inflate, so each public field
 * is set once and is non-null whenever bind returns.
 */
public final class ActivityProfileInnerContentsBinding implements a_2 {
  private final LinearLayout rootView;

  public final SmallButton completeProfileButton;

  public final TextView completeProfileDescriptionTextView;

  public final LinearLayout completeProfileLayout;

  public final View completeProfileTopPadding;

  public final TextView completeProfileWelcomeTextView;

  public final BaseCell facebookVerificationCell;

  public final ImageView headerBgImage;

  public final ImageView headerWobbleImage;

  public final TextView noActivityTextView;

  public final View optionalBottomPadding;

  public final BaseCell phoneVerificationCell;

  public final BaseCell renterValidationCell;

  public final ReadMoreTextField userAbout;

  public final SectionTitle userAboutHeader;

  public final SectionTitle userActivitiesHeader;

  public final LabelRightCell userAgeCell;

  public final ProfileAvatar userAvatar;

  public final LabelRightCell userCarsSelectable;

  public final BaseCell userCo2SaverCell;

  public final TextView userCo2Savings;

  public final LinearLayout userCo2SavingsContainer;

  public final LabelRightCell userEducationCell;

  public final LabelRightCell userLocationCell;

  public final LabelRightCell userMemberSinceCell;

  public final TextView userName;

  public final LabelRightCell userOccupationCell;

  public final LabelRightCell userPhoneCell;

  public final TextView userRatings;

  public final LinearLayout userRatingsContainer;

  public final TextView userRentals;

  public final LinearLayout userRentalsContainer;

  public final ReportField userReportField;

  public final TextView userRides;

  public final LinearLayout userRidesContainer;

  public final LabelRightCell userRidesOfferedSelectable;

  public final RatingsView userStars;

  public final TextView userStarsNewMemberTextView;

  public final View userStatsTopPadding;

  public final SectionTitle userVerifiedHeader;

  public final RecyclerView verifiedByListView;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance.
   */
  private ActivityProfileInnerContentsBinding(LinearLayout rootView,
      SmallButton completeProfileButton, TextView completeProfileDescriptionTextView,
      LinearLayout completeProfileLayout, View completeProfileTopPadding,
      TextView completeProfileWelcomeTextView, BaseCell facebookVerificationCell,
      ImageView headerBgImage, ImageView headerWobbleImage, TextView noActivityTextView,
      View optionalBottomPadding, BaseCell phoneVerificationCell, BaseCell renterValidationCell,
      ReadMoreTextField userAbout, SectionTitle userAboutHeader,
      SectionTitle userActivitiesHeader, LabelRightCell userAgeCell, ProfileAvatar userAvatar,
      LabelRightCell userCarsSelectable, BaseCell userCo2SaverCell, TextView userCo2Savings,
      LinearLayout userCo2SavingsContainer, LabelRightCell userEducationCell,
      LabelRightCell userLocationCell, LabelRightCell userMemberSinceCell, TextView userName,
      LabelRightCell userOccupationCell, LabelRightCell userPhoneCell, TextView userRatings,
      LinearLayout userRatingsContainer, TextView userRentals, LinearLayout userRentalsContainer,
      ReportField userReportField, TextView userRides, LinearLayout userRidesContainer,
      LabelRightCell userRidesOfferedSelectable, RatingsView userStars,
      TextView userStarsNewMemberTextView, View userStatsTopPadding,
      SectionTitle userVerifiedHeader, RecyclerView verifiedByListView) {
    this.rootView = rootView;
    this.completeProfileButton = completeProfileButton;
    this.completeProfileDescriptionTextView = completeProfileDescriptionTextView;
    this.completeProfileLayout = completeProfileLayout;
    this.completeProfileTopPadding = completeProfileTopPadding;
    this.completeProfileWelcomeTextView = completeProfileWelcomeTextView;
    this.facebookVerificationCell = facebookVerificationCell;
    this.headerBgImage = headerBgImage;
    this.headerWobbleImage = headerWobbleImage;
    this.noActivityTextView = noActivityTextView;
    this.optionalBottomPadding = optionalBottomPadding;
    this.phoneVerificationCell = phoneVerificationCell;
    this.renterValidationCell = renterValidationCell;
    this.userAbout = userAbout;
    this.userAboutHeader = userAboutHeader;
    this.userActivitiesHeader = userActivitiesHeader;
    this.userAgeCell = userAgeCell;
    this.userAvatar = userAvatar;
    this.userCarsSelectable = userCarsSelectable;
    this.userCo2SaverCell = userCo2SaverCell;
    this.userCo2Savings = userCo2Savings;
    this.userCo2SavingsContainer = userCo2SavingsContainer;
    this.userEducationCell = userEducationCell;
    this.userLocationCell = userLocationCell;
    this.userMemberSinceCell = userMemberSinceCell;
    this.userName = userName;
    this.userOccupationCell = userOccupationCell;
    this.userPhoneCell = userPhoneCell;
    this.userRatings = userRatings;
    this.userRatingsContainer = userRatingsContainer;
    this.userRentals = userRentals;
    this.userRentalsContainer = userRentalsContainer;
    this.userReportField = userReportField;
    this.userRides = userRides;
    this.userRidesContainer = userRidesContainer;
    this.userRidesOfferedSelectable = userRidesOfferedSelectable;
    this.userStars = userStars;
    this.userStarsNewMemberTextView = userStarsNewMemberTextView;
    this.userStatsTopPadding = userStatsTopPadding;
    this.userVerifiedHeader = userVerifiedHeader;
    this.verifiedByListView = verifiedByListView;
  }

  /**
   * Every listed view is required. The first lookup that returns null ends the search, and the
   * method throws instead of returning a partial binding. The root must be a LinearLayout, or the
   * cast at the end fails with ClassCastException.
   */
  public static ActivityProfileInnerContentsBinding bind(View rootView) {
    int id;
    // Each null result breaks out of this labeled block. Only a complete set of views reaches the
    // return inside it, so any code after the block is the failure path.
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the ID that came back
      // null, which the error message then names.
      id = R.id_2.completeProfileButton;
      SmallButton completeProfileButton = b_2.a(rootView, id);
      if (completeProfileButton == null) {
        break missingId;
      }

      id = R.id_2.completeProfileDescriptionTextView;
      TextView completeProfileDescriptionTextView = b_2.a(rootView, id);
      if (completeProfileDescriptionTextView == null) {
        break missingId;
      }

      id = R.id_2.completeProfileLayout;
      LinearLayout completeProfileLayout = b_2.a(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id_2.completeProfileTopPadding;
      View completeProfileTopPadding = b_2.a(rootView, id);
      if (completeProfileTopPadding == null) {
        break missingId;
      }

      id = R.id_2.completeProfileWelcomeTextView;
      TextView completeProfileWelcomeTextView = b_2.a(rootView, id);
      if (completeProfileWelcomeTextView == null) {
        break missingId;
      }

      id = R.id_2.facebookVerificationCell;
      BaseCell facebookVerificationCell = b_2.a(rootView, id);
      if (facebookVerificationCell == null) {
        break missingId;
      }

      id = R.id_2.headerBgImage;
      ImageView headerBgImage = b_2.a(rootView, id);
      if (headerBgImage == null) {
        break missingId;
      }

      id = R.id_2.headerWobbleImage;
      ImageView headerWobbleImage = b_2.a(rootView, id);
      if (headerWobbleImage == null) {
        break missingId;
      }

      id = R.id_2.noActivityTextView;
      TextView noActivityTextView = b_2.a(rootView, id);
      if (noActivityTextView == null) {
        break missingId;
      }

      id = R.id_2.optionalBottomPadding;
      View optionalBottomPadding = b_2.a(rootView, id);
      if (optionalBottomPadding == null) {
        break missingId;
      }

      id = R.id_2.phoneVerificationCell;
      BaseCell phoneVerificationCell = b_2.a(rootView, id);
      if (phoneVerificationCell == null) {
        break missingId;
      }

      id = R.id_2.renterValidationCell;
      BaseCell renterValidationCell = b_2.a(rootView, id);
      if (renterValidationCell == null) {
        break missingId;
      }

      id = R.id_2.userAbout;
      ReadMoreTextField userAbout = b_2.a(rootView, id);
      if (userAbout == null) {
        break missingId;
      }

      id = R.id_2.userAboutHeader;
      SectionTitle userAboutHeader = b_2.a(rootView, id);
      if (userAboutHeader == null) {
        break missingId;
      }

      id = R.id_2.userActivitiesHeader;
      SectionTitle userActivitiesHeader = b_2.a(rootView, id);
      if (userActivitiesHeader == null) {
        break missingId;
      }

      id = R.id_2.userAgeCell;
      LabelRightCell userAgeCell = b_2.a(rootView, id);
      if (userAgeCell == null) {
        break missingId;
      }

      id = R.id_2.userAvatar;
      ProfileAvatar userAvatar = b_2.a(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id_2.userCarsSelectable;
      LabelRightCell userCarsSelectable = b_2.a(rootView, id);
      if (userCarsSelectable == null) {
        break missingId;
      }

      id = R.id_2.userCo2SaverCell;
      BaseCell userCo2SaverCell = b_2.a(rootView, id);
      if (userCo2SaverCell == null) {
        break missingId;
      }

      id = R.id_2.userCo2Savings;
      TextView userCo2Savings = b_2.a(rootView, id);
      if (userCo2Savings == null) {
        break missingId;
      }

      id = R.id_2.userCo2SavingsContainer;
      LinearLayout userCo2SavingsContainer = b_2.a(rootView, id);
      if (userCo2SavingsContainer == null) {
        break missingId;
      }

      id = R.id_2.userEducationCell;
      LabelRightCell userEducationCell = b_2.a(rootView, id);
      if (userEducationCell == null) {
        break missingId;
      }

      id = R.id_2.userLocationCell;
      LabelRightCell userLocationCell = b_2.a(rootView, id);
      if (userLocationCell == null) {
        break missingId;
      }

      id = R.id_2.userMemberSinceCell;
      LabelRightCell userMemberSinceCell = b_2.a(rootView, id);
      if (userMemberSinceCell == null) {
        break missingId;
      }

      id = R.id_2.userName;
      TextView userName = b_2.a(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id_2.userOccupationCell;
      LabelRightCell userOccupationCell = b_2.a(rootView, id);
      if (userOccupationCell == null) {
        break missingId;
      }

      id = R.id_2.userPhoneCell;
      LabelRightCell userPhoneCell = b_2.a(rootView, id);
      if (userPhoneCell == null) {
        break missingId;
      }

      id = R.id_2.userRatings;
      TextView userRatings = b_2.a(rootView, id);
      if (userRatings == null) {
        break missingId;
      }

      id = R.id_2.userRatingsContainer;
      LinearLayout userRatingsContainer = b_2.a(rootView, id);
      if (userRatingsContainer == null) {
        break missingId;
      }

      id = R.id_2.userRentals;
      TextView userRentals = b_2.a(rootView, id);
      if (userRentals == null) {
        break missingId;
      }

      id = R.id_2.userRentalsContainer;
      LinearLayout userRentalsContainer = b_2.a(rootView, id);
      if (userRentalsContainer == null) {
        break missingId;
      }

      id = R.id_2.userReportField;
      ReportField userReportField = b_2.a(rootView, id);
      if (userReportField == null) {
        break missingId;
      }

      id = R.id_2.userRides;
      TextView userRides = b_2.a(rootView, id);
      if (userRides == null) {
        break missingId;
      }

      id = R.id_2.userRidesContainer;
      LinearLayout userRidesContainer = b_2.a(rootView, id);
      if (userRidesContainer == null) {
        break missingId;
      }

      id = R.id_2.userRidesOfferedSelectable;
      LabelRightCell userRidesOfferedSelectable = b_2.a(rootView, id);
      if (userRidesOfferedSelectable == null) {
        break missingId;
      }

      id = R.id_2.userStars;
      RatingsView userStars = b_2.a(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      id = R.id_2.userStarsNewMemberTextView;
      TextView userStarsNewMemberTextView = b_2.a(rootView, id);
      if (userStarsNewMemberTextView == null) {
        break missingId;
      }

      id = R.id_2.userStatsTopPadding;
      View userStatsTopPadding = b_2.a(rootView, id);
      if (userStatsTopPadding == null) {
        break missingId;
      }

      id = R.id_2.userVerifiedHeader;
      SectionTitle userVerifiedHeader = b_2.a(rootView, id);
      if (userVerifiedHeader == null) {
        break missingId;
      }

      id = R.id_2.verifiedByListView;
      RecyclerView verifiedByListView = b_2.a(rootView, id);
      if (verifiedByListView == null) {
        break missingId;
      }

      // The cast is checked only here, after all child lookups have passed. A root of another type
      // therefore gets past every null check and fails at this point.
      return new ActivityProfileInnerContentsBinding((LinearLayout) rootView, completeProfileButton,
          completeProfileDescriptionTextView, completeProfileLayout, completeProfileTopPadding,
          completeProfileWelcomeTextView, facebookVerificationCell, headerBgImage, headerWobbleImage,
          noActivityTextView, optionalBottomPadding, phoneVerificationCell, renterValidationCell,
          userAbout, userAboutHeader, userActivitiesHeader, userAgeCell, userAvatar,
          userCarsSelectable, userCo2SaverCell, userCo2Savings, userCo2SavingsContainer,
          userEducationCell, userLocationCell, userMemberSinceCell, userName, userOccupationCell,
          userPhoneCell, userRatings, userRatingsContainer, userRentals, userRentalsContainer,
          userReportField, userRides, userRidesContainer, userRidesOfferedSelectable, userStars,
          userStarsNewMemberTextView, userStatsTopPadding, userVerifiedHeader, verifiedByListView);
    }
    // If several views are missing, only the first in lookup order is reported, because the search
    // stops at the first null. getResourceName throws Resources.NotFoundException if the ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a broader layout or binding error type
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the inflater has no parent to build layout params from. The root's
   * layout_ attributes in the XML are then not applied until it is added somewhere.
   */
  public static ActivityProfileInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent=true requires a non-null parent, or addView throws NullPointerException. If
   * bind then fails, the root stays attached to parent even though no binding is returned.
   */
  public static ActivityProfileInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. LayoutInflater.inflate with true would
    // return the parent rather than the new root, and bind would then search the wrong view. The
    // parent is still passed so its layout params are used.
    View root = inflater.inflate(R.layout.activity_profile_inner_contents, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the view already in its parent.
    return bind(root);
  }

  /**
   * The root is the LinearLayout that bind checked and cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
