/*
 * Binds each view field of a ProfileView to the child view with the matching resource ID, and
 * clears those fields again. inject looks up every ID in source through the ButterKnife finder,
 * which fails when a required view is absent. It casts each view to the field's type and stores it
 * in target. reset sets the same nineteen fields back to null. inject must run after the layout
 * holding these IDs has been inflated into source, and reset only drops the references, leaving
 * the views themselves untouched.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;

public class ProfileView$$ViewInjector {
  /**
   * A view of the wrong class under an ID surfaces as a ClassCastException at the matching cast,
   * while a missing ID is reported using the quoted field description passed as the last argument.
   */
  public static void inject(ButterKnife.Finder finder, ProfileView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_user, "field 'viewUser'");
    target.viewUser = (UserBigView) view;
    view = finder.findRequiredView(source, R.id.view_memberSince, "field 'viewMemberSince'");
    target.viewMemberSince = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_co2savings, "field 'viewCo2savings'");
    target.viewCo2savings = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_liftsKmDriver, "field 'viewLiftsKmDriver'");
    target.viewLiftsKmDriver = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_liftsKmPassenger, "field 'viewLiftsKmPassenger'");
    target.viewLiftsKmPassenger = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
    target.layoutEmail = (LinearLayout) view;
    // The layout ID says mobile but the field is layoutTelephone; the description string names the
    // Java field, not the ID, so a lookup error points at the field.
    view = finder.findRequiredView(source, R.id.layout_mobile, "field 'layoutTelephone'");
    target.layoutTelephone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_occupation, "field 'layoutOccupation'");
    target.layoutOccupation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_education, "field 'layoutEducation'");
    target.layoutEducation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view_occupation, "field 'viewOccupation'");
    target.viewOccupation = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_education, "field 'viewEducation'");
    target.viewEducation = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_ridescount, "field 'viewRidesCount'");
    target.viewRidesCount = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_cars, "field 'viewCars'");
    target.viewCars = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_lifts_offered, "field 'viewLiftsOffered'");
    target.viewLiftsOffered = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_recommendations, "field 'viewRecommendations'");
    target.viewRecommendations = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_email, "field 'viewEmail'");
    target.viewEmail = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_mobile, "field 'viewTelephone'");
    target.viewTelephone = (KeyValueView) view;
    // content and loader stay plain View, so any view type under these IDs is accepted without a
    // narrowing cast.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
  }

  /**
   * Clears in the same order inject filled; any field added to inject needs a matching null here,
   * or the old view stays referenced.
   */
  public static void reset(ProfileView target) {
    target.viewUser = null;
    target.viewMemberSince = null;
    target.viewCo2savings = null;
    target.viewLiftsKmDriver = null;
    target.viewLiftsKmPassenger = null;
    target.layoutEmail = null;
    target.layoutTelephone = null;
    target.layoutOccupation = null;
    target.layoutEducation = null;
    target.viewOccupation = null;
    target.viewEducation = null;
    target.viewRidesCount = null;
    target.viewCars = null;
    target.viewLiftsOffered = null;
    target.viewRecommendations = null;
    target.viewEmail = null;
    target.viewTelephone = null;
    target.content = null;
    target.loader = null;
  }
}
