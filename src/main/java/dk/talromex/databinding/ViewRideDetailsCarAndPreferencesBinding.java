/*
 * Binds the car-and-preferences ride details layout to typed fields, so callers reach its child
 * views without repeated id lookups. Either inflate method inflates the layout and hands its root
 * to bind. Bind finds every required child by id in a fixed order and passes them all to the
 * private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so a binding never exists with a null field. The root must
 * be a RideDetailsCarAndPreferencesView, and every field is final and set once at construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.talromex.R;
import dk.talromex.view.widget.ReadMoreTextAndIconField;
import dk.talromex.view.widget.RideDetailsCarAndPreferencesView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BasePillCell;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRideDetailsCarAndPreferencesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete view type
   * rather than plain View.
   */
  @NonNull
  private final RideDetailsCarAndPreferencesView rootView;

  @NonNull
  public final SectionTitle carAndPreferencesHeaderTextView;

  @NonNull
  public final BasePillCell carCell;

  @NonNull
  public final ImageView childrenAllowedIcon;

  @NonNull
  public final TextView childrenPreferenceTextView;

  @NonNull
  public final BaseCell comfortCell;

  @NonNull
  public final ReadMoreTextAndIconField commentReadMoreTextAndIconField;

  @NonNull
  public final SectionTitle commentSectionTitle;

  @NonNull
  public final BaseCell detourCell;

  @NonNull
  public final BaseCell instantBookingCell;

  @NonNull
  public final BaseCell luggageCell;

  @NonNull
  public final BaseCell motorwayCell;

  @NonNull
  public final ImageView musicAllowedIcon;

  @NonNull
  public final TextView musicPreferenceTextView;

  @NonNull
  public final BaseCell paymentMethodCell;

  @NonNull
  public final ImageView petsAllowedIcon;

  @NonNull
  public final TextView petsPreferenceTextView;

  @NonNull
  public final ConstraintLayout preferencesLayout;

  @NonNull
  public final ImageView smokingAllowedIcon;

  @NonNull
  public final TextView smokingPreferenceTextView;

  /**
   * Both guidelines are required just like the visible children: if either is removed from the
   * layout, bind throws.
   */
  @NonNull
  public final Guideline splitPreferencesHorizontalGuideline;

  @NonNull
  public final Guideline splitPreferencesVerticalGuideline;

  /**
   * Private, so bind is the only way to build a binding; it receives views that were already found
   * non-null and only stores them, with no checks of its own.
   */
  private ViewRideDetailsCarAndPreferencesBinding(@NonNull RideDetailsCarAndPreferencesView rootView,
      @NonNull SectionTitle carAndPreferencesHeaderTextView, @NonNull BasePillCell carCell,
      @NonNull ImageView childrenAllowedIcon, @NonNull TextView childrenPreferenceTextView,
      @NonNull BaseCell comfortCell, @NonNull ReadMoreTextAndIconField commentReadMoreTextAndIconField,
      @NonNull SectionTitle commentSectionTitle, @NonNull BaseCell detourCell,
      @NonNull BaseCell instantBookingCell, @NonNull BaseCell luggageCell, @NonNull BaseCell motorwayCell,
      @NonNull ImageView musicAllowedIcon, @NonNull TextView musicPreferenceTextView,
      @NonNull BaseCell paymentMethodCell, @NonNull ImageView petsAllowedIcon,
      @NonNull TextView petsPreferenceTextView, @NonNull ConstraintLayout preferencesLayout,
      @NonNull ImageView smokingAllowedIcon, @NonNull TextView smokingPreferenceTextView,
      @NonNull Guideline splitPreferencesHorizontalGuideline,
      @NonNull Guideline splitPreferencesVerticalGuideline) {
    this.rootView = rootView;
    this.carAndPreferencesHeaderTextView = carAndPreferencesHeaderTextView;
    this.carCell = carCell;
    this.childrenAllowedIcon = childrenAllowedIcon;
    this.childrenPreferenceTextView = childrenPreferenceTextView;
    this.comfortCell = comfortCell;
    this.commentReadMoreTextAndIconField = commentReadMoreTextAndIconField;
    this.commentSectionTitle = commentSectionTitle;
    this.detourCell = detourCell;
    this.instantBookingCell = instantBookingCell;
    this.luggageCell = luggageCell;
    this.motorwayCell = motorwayCell;
    this.musicAllowedIcon = musicAllowedIcon;
    this.musicPreferenceTextView = musicPreferenceTextView;
    this.paymentMethodCell = paymentMethodCell;
    this.petsAllowedIcon = petsAllowedIcon;
    this.petsPreferenceTextView = petsPreferenceTextView;
    this.preferencesLayout = preferencesLayout;
    this.smokingAllowedIcon = smokingAllowedIcon;
    this.smokingPreferenceTextView = smokingPreferenceTextView;
    this.splitPreferencesHorizontalGuideline = splitPreferencesHorizontalGuideline;
    this.splitPreferencesVerticalGuideline = splitPreferencesVerticalGuideline;
  }

  /**
   * Returns the view passed to bind, typed as RideDetailsCarAndPreferencesView; the covariant
   * return type still satisfies ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public RideDetailsCarAndPreferencesView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewRideDetailsCarAndPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the layout's root is given layout params generated by that parent;
   * attachToParent only decides whether the root is then added, and true needs a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static ViewRideDetailsCarAndPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's own root; passing
    // true here would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_ride_details_car_and_preferences, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the bind call below works the same whether or not the view
      // is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the root of this layout; a view from another layout fails either with the missing-id
   * exception or with a ClassCastException at the final cast.
   */
  @NonNull
  public static ViewRideDetailsCarAndPreferencesBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // A labeled block rather than a loop: each successful lookup falls through to the next, and
    // break skips straight past the return to the exception.
    missingId: {
      id = R.id.carAndPreferencesHeaderTextView;
      // findChildViewById searches the views below rootView and returns the requested type without
      // an explicit cast; a view whose class does not match the field type fails with
      // ClassCastException, not with the missing-id error.
      SectionTitle carAndPreferencesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (carAndPreferencesHeaderTextView == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters: if both carCell and comfortCell
      // were missing, only carCell would be reported, and comfortCell would be named only after
      // carCell is restored.
      id = R.id.carCell;
      BasePillCell carCell = ViewBindings.findChildViewById(rootView, id);
      if (carCell == null) {
        break missingId;
      }

      id = R.id.childrenAllowedIcon;
      ImageView childrenAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (childrenAllowedIcon == null) {
        break missingId;
      }

      id = R.id.childrenPreferenceTextView;
      TextView childrenPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (childrenPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.comfortCell;
      BaseCell comfortCell = ViewBindings.findChildViewById(rootView, id);
      if (comfortCell == null) {
        break missingId;
      }

      id = R.id.commentReadMoreTextAndIconField;
      ReadMoreTextAndIconField commentReadMoreTextAndIconField = ViewBindings.findChildViewById(rootView, id);
      if (commentReadMoreTextAndIconField == null) {
        break missingId;
      }

      id = R.id.commentSectionTitle;
      SectionTitle commentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionTitle == null) {
        break missingId;
      }

      id = R.id.detourCell;
      BaseCell detourCell = ViewBindings.findChildViewById(rootView, id);
      if (detourCell == null) {
        break missingId;
      }

      id = R.id.instantBookingCell;
      BaseCell instantBookingCell = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCell == null) {
        break missingId;
      }

      id = R.id.luggageCell;
      BaseCell luggageCell = ViewBindings.findChildViewById(rootView, id);
      if (luggageCell == null) {
        break missingId;
      }

      id = R.id.motorwayCell;
      BaseCell motorwayCell = ViewBindings.findChildViewById(rootView, id);
      if (motorwayCell == null) {
        break missingId;
      }

      id = R.id.musicAllowedIcon;
      ImageView musicAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicAllowedIcon == null) {
        break missingId;
      }

      id = R.id.musicPreferenceTextView;
      TextView musicPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodCell;
      BaseCell paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.petsAllowedIcon;
      ImageView petsAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (petsAllowedIcon == null) {
        break missingId;
      }

      id = R.id.petsPreferenceTextView;
      TextView petsPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (petsPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.preferencesLayout;
      ConstraintLayout preferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLayout == null) {
        break missingId;
      }

      id = R.id.smokingAllowedIcon;
      ImageView smokingAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (smokingAllowedIcon == null) {
        break missingId;
      }

      id = R.id.smokingPreferenceTextView;
      TextView smokingPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (smokingPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.splitPreferencesHorizontalGuideline;
      Guideline splitPreferencesHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitPreferencesHorizontalGuideline == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 21 child views are non-null and the constructor is
      // reached.
      id = R.id.splitPreferencesVerticalGuideline;
      Guideline splitPreferencesVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitPreferencesVerticalGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong type passes
      // all lookups and then fails with ClassCastException at this point.
      return new ViewRideDetailsCarAndPreferencesBinding((RideDetailsCarAndPreferencesView) rootView,
          carAndPreferencesHeaderTextView, carCell, childrenAllowedIcon, childrenPreferenceTextView,
          comfortCell, commentReadMoreTextAndIconField, commentSectionTitle, detourCell,
          instantBookingCell, luggageCell, motorwayCell, musicAllowedIcon, musicPreferenceTextView,
          paymentMethodCell, petsAllowedIcon, petsPreferenceTextView, preferencesLayout,
          smokingAllowedIcon, smokingPreferenceTextView, splitPreferencesHorizontalGuideline,
          splitPreferencesVerticalGuideline);
    }
    // Reached only through break, when id still holds the value of the lookup that failed;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at bind time, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
