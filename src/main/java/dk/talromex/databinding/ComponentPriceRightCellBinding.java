/*
 * Wraps the component_price_right_cell layout, whose ConstraintLayout root holds eight views with
 * ids: a ConstraintLayout, a rounded image and an icon, title and subtitle TextViews, a
 * LinearLayout, an EditText and a currency TextView. Both inflate overloads end in bind, which
 * looks up the eight views in a fixed order and builds the binding only when every one is found.
 * Callers then use the views through the public final fields and reach the root only through
 * getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the component_price_right_cell layout, each looked up once in bind.
 */
public final class ComponentPriceRightCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A different view from rootView: the lookup searches beneath the root and skips the root
   * itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RoundedCornersImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout editPriceLayout;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView currencyTextView;

  private ComponentPriceRightCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainContainer, @NonNull RoundedCornersImageView image, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull LinearLayout editPriceLayout, @NonNull EditText priceEditText, @NonNull TextView currencyTextView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.editPriceLayout = editPriceLayout;
    this.priceEditText = priceEditText;
    this.currencyTextView = currencyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Adding it afterwards keeps root pointing at the inflated
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.component_price_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPriceRightCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with id still set, so
    // reaching the return means all eight views were found. Lookups run in field order. If both
    // title and subtitle are missing, only title is reported, as "Missing required view with ID: "
    // followed by a name of the form package:id/title.
    missingId: {
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.editPriceLayout;
      LinearLayout editPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPriceLayout == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ComponentPriceRightCellBinding((ConstraintLayout) rootView, mainContainer, image, icon, title, subtitle, editPriceLayout, priceEditText, currencyTextView);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
