/*
 * Turns the inflated profile layout into an object whose typed fields point at the views the
 * profile screen fills in. Callers either inflate the layout through one of the inflate methods or
 * hand an existing root to bind. Both paths end in bind, which checks every required view and only
 * then calls the private constructor. The constructor also looks up two more views by id, and
 * those two may come back null. After construction the fields never change, and getRoot returns
 * the LinearLayout that bind was given.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProfileInnerContentsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout. getRoot returns it, and the
   * constructor searches below it for the two views that are not required.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once in the constructor. All of them except the two
   * views the constructor looks up itself are non-null, because bind throws before construction if
   * any one is missing.
   */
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

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final AppBarLayout appBarLayout;

  public final NestedScrollView contentScrollView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every parameter
   * has already passed bind's null check. The parameters come in the same alphabetical order that
   * bind uses for its lookups, and the call in bind has to keep that order.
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
    // findChildViewById returns null instead of throwing when the id is absent. Its generic result
    // is cast to the field's type on assignment, so a view that has this id but a different class
    // fails here with a ClassCastException.
    this.appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    this.contentScrollView = ViewBindings.findChildViewById(rootView, R.id.contentScrollView);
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
   * Looks up each required child id in turn, in alphabetical order of the id names. It stops at
   * the first one that is absent. If all are present it builds the binding; otherwise it throws
   * with the name of the missing id.
   */
  public static ActivityProfileInnerContentsBinding bind(View rootView) {
    // Each step sets id before its lookup, so when control leaves the block early, id still holds
    // the id that was not found.
    int id;
    // This labeled block lets any failed check break straight past the return to the throw below.
    // The only way to reach the return is for all 41 lookups to succeed.
    missingId: {
      id = R.id.completeProfileButton;
      // The search covers the children of rootView and their descendants, not rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null, so the error names
      // completeProfileButton, the first id.
      SmallButton completeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileButton == null) {
        break missingId;
      }

      id = R.id.completeProfileDescriptionTextView;
      TextView completeProfileDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.completeProfileLayout;
      LinearLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.completeProfileTopPadding;
      View completeProfileTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileTopPadding == null) {
        break missingId;
      }

      id = R.id.completeProfileWelcomeTextView;
      TextView completeProfileWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileWelcomeTextView == null) {
        break missingId;
      }

      id = R.id.facebookVerificationCell;
      BaseCell facebookVerificationCell = ViewBindings.findChildViewById(rootView, id);
      if (facebookVerificationCell == null) {
        break missingId;
      }

      id = R.id.headerBgImage;
      ImageView headerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImage == null) {
        break missingId;
      }

      id = R.id.headerWobbleImage;
      ImageView headerWobbleImage = ViewBindings.findChildViewById(rootView, id);
      if (headerWobbleImage == null) {
        break missingId;
      }

      id = R.id.noActivityTextView;
      TextView noActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (noActivityTextView == null) {
        break missingId;
      }

      id = R.id.optionalBottomPadding;
      View optionalBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (optionalBottomPadding == null) {
        break missingId;
      }

      id = R.id.phoneVerificationCell;
      BaseCell phoneVerificationCell = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationCell == null) {
        break missingId;
      }

      id = R.id.renterValidationCell;
      BaseCell renterValidationCell = ViewBindings.findChildViewById(rootView, id);
      if (renterValidationCell == null) {
        break missingId;
      }

      id = R.id.userAbout;
      ReadMoreTextField userAbout = ViewBindings.findChildViewById(rootView, id);
      if (userAbout == null) {
        break missingId;
      }

      id = R.id.userAboutHeader;
      SectionTitle userAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (userAboutHeader == null) {
        break missingId;
      }

      id = R.id.userActivitiesHeader;
      SectionTitle userActivitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (userActivitiesHeader == null) {
        break missingId;
      }

      id = R.id.userAgeCell;
      LabelRightCell userAgeCell = ViewBindings.findChildViewById(rootView, id);
      if (userAgeCell == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ProfileAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userCarsSelectable;
      LabelRightCell userCarsSelectable = ViewBindings.findChildViewById(rootView, id);
      if (userCarsSelectable == null) {
        break missingId;
      }

      id = R.id.userCo2SaverCell;
      BaseCell userCo2SaverCell = ViewBindings.findChildViewById(rootView, id);
      if (userCo2SaverCell == null) {
        break missingId;
      }

      id = R.id.userCo2Savings;
      TextView userCo2Savings = ViewBindings.findChildViewById(rootView, id);
      if (userCo2Savings == null) {
        break missingId;
      }

      id = R.id.userCo2SavingsContainer;
      LinearLayout userCo2SavingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCo2SavingsContainer == null) {
        break missingId;
      }

      id = R.id.userEducationCell;
      LabelRightCell userEducationCell = ViewBindings.findChildViewById(rootView, id);
      if (userEducationCell == null) {
        break missingId;
      }

      id = R.id.userLocationCell;
      LabelRightCell userLocationCell = ViewBindings.findChildViewById(rootView, id);
      if (userLocationCell == null) {
        break missingId;
      }

      id = R.id.userMemberSinceCell;
      LabelRightCell userMemberSinceCell = ViewBindings.findChildViewById(rootView, id);
      if (userMemberSinceCell == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userOccupationCell;
      LabelRightCell userOccupationCell = ViewBindings.findChildViewById(rootView, id);
      if (userOccupationCell == null) {
        break missingId;
      }

      id = R.id.userPhoneCell;
      LabelRightCell userPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneCell == null) {
        break missingId;
      }

      id = R.id.userRatings;
      TextView userRatings = ViewBindings.findChildViewById(rootView, id);
      if (userRatings == null) {
        break missingId;
      }

      id = R.id.userRatingsContainer;
      LinearLayout userRatingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingsContainer == null) {
        break missingId;
      }

      id = R.id.userRentals;
      TextView userRentals = ViewBindings.findChildViewById(rootView, id);
      if (userRentals == null) {
        break missingId;
      }

      id = R.id.userRentalsContainer;
      LinearLayout userRentalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRentalsContainer == null) {
        break missingId;
      }

      id = R.id.userReportField;
      ReportField userReportField = ViewBindings.findChildViewById(rootView, id);
      if (userReportField == null) {
        break missingId;
      }

      id = R.id.userRides;
      TextView userRides = ViewBindings.findChildViewById(rootView, id);
      if (userRides == null) {
        break missingId;
      }

      id = R.id.userRidesContainer;
      LinearLayout userRidesContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRidesContainer == null) {
        break missingId;
      }

      id = R.id.userRidesOfferedSelectable;
      LabelRightCell userRidesOfferedSelectable = ViewBindings.findChildViewById(rootView, id);
      if (userRidesOfferedSelectable == null) {
        break missingId;
      }

      id = R.id.userStars;
      RatingsView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      id = R.id.userStarsNewMemberTextView;
      TextView userStarsNewMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (userStarsNewMemberTextView == null) {
        break missingId;
      }

      id = R.id.userStatsTopPadding;
      View userStatsTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (userStatsTopPadding == null) {
        break missingId;
      }

      id = R.id.userVerifiedHeader;
      SectionTitle userVerifiedHeader = ViewBindings.findChildViewById(rootView, id);
      if (userVerifiedHeader == null) {
        break missingId;
      }

      id = R.id.verifiedByListView;
      RecyclerView verifiedByListView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even when
      // every child view was found.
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
    // Converts the numeric id into its full resource name. For example, if userName is the first
    // missing view, the message ends in id/userName instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; the ids after it are never checked.
    // Callers get a NullPointerException, not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy itself.
   */
  public static ActivityProfileInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root and not the
    // parent. The parent, when given, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_profile_inner_contents, parent, false);
    if (attachToParent) {
      // Adds the view by hand after inflating. If attachToParent is true, parent must be non-null,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Every inflate path goes through the checks in bind. A layout version that lacks any required
    // id therefore fails right here at inflation time.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
