/*
 * Gives typed access to a luggage selector whose LinearLayout top view holds three groups, small,
 * medium and large, each with a layout, a check box and a text view. The inflate overloads create
 * the tree and pass its top view to bind. bind resolves the nine children group by group, each
 * group in the order layout, check box, text, and builds the immutable holder only when all nine
 * exist. The first missing child ends binding with a NullPointerException naming that ID.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the form_field_luggage_selector layout, each looked up once in bind.
 */
public final class FormFieldLuggageSelectorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete container without a cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in three groups of layout, check box and text. The group each view belongs to
   * follows from its ID prefix, not from anything checked here.
   */
  @NonNull
  public final LinearLayout smallLuggageLayout;

  @NonNull
  public final CheckBox smallLuggageCheckBox;

  @NonNull
  public final TextView smallLuggageTextView;

  @NonNull
  public final LinearLayout mediumLuggageLayout;

  @NonNull
  public final CheckBox mediumLuggageCheckBox;

  @NonNull
  public final TextView mediumLuggageTextView;

  @NonNull
  public final LinearLayout largeLuggageLayout;

  @NonNull
  public final CheckBox largeLuggageCheckBox;

  @NonNull
  public final TextView largeLuggageTextView;

  /**
   * Only bind calls this, after all nine lookups have returned non-null.
   */
  private FormFieldLuggageSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout smallLuggageLayout, @NonNull CheckBox smallLuggageCheckBox, @NonNull TextView smallLuggageTextView, @NonNull LinearLayout mediumLuggageLayout, @NonNull CheckBox mediumLuggageCheckBox, @NonNull TextView mediumLuggageTextView, @NonNull LinearLayout largeLuggageLayout, @NonNull CheckBox largeLuggageCheckBox, @NonNull TextView largeLuggageTextView) {
    this.rootView = rootView;
    this.smallLuggageLayout = smallLuggageLayout;
    this.smallLuggageCheckBox = smallLuggageCheckBox;
    this.smallLuggageTextView = smallLuggageTextView;
    this.mediumLuggageLayout = mediumLuggageLayout;
    this.mediumLuggageCheckBox = mediumLuggageCheckBox;
    this.mediumLuggageTextView = mediumLuggageTextView;
    this.largeLuggageLayout = largeLuggageLayout;
    this.largeLuggageCheckBox = largeLuggageCheckBox;
    this.largeLuggageTextView = largeLuggageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a root with no parent, so layout attributes on the top view are not turned into layout
   * params.
   */
  @NonNull
  public static FormFieldLuggageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldLuggageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own LinearLayout. parent, when
    // given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.form_field_luggage_selector, parent, false);
    if (attachToParent) {
      // Attaches only when asked; with attachToParent true, a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldLuggageSelectorBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // Lookups run small, then medium, then large, so a missing view in an earlier group is
      // reported even if later groups are also incomplete.
      id = R.id.smallLuggageLayout;
      LinearLayout smallLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageLayout == null) {
        break missingId;
      }

      id = R.id.smallLuggageCheckBox;
      CheckBox smallLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageCheckBox == null) {
        break missingId;
      }

      id = R.id.smallLuggageTextView;
      TextView smallLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageTextView == null) {
        break missingId;
      }

      // The medium group is looked up only once all three small views are found.
      id = R.id.mediumLuggageLayout;
      LinearLayout mediumLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageLayout == null) {
        break missingId;
      }

      id = R.id.mediumLuggageCheckBox;
      CheckBox mediumLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageCheckBox == null) {
        break missingId;
      }

      id = R.id.mediumLuggageTextView;
      TextView mediumLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageTextView == null) {
        break missingId;
      }

      // The large group comes last; reaching it means the six views before it were all present.
      id = R.id.largeLuggageLayout;
      LinearLayout largeLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageLayout == null) {
        break missingId;
      }

      id = R.id.largeLuggageCheckBox;
      CheckBox largeLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageCheckBox == null) {
        break missingId;
      }

      id = R.id.largeLuggageTextView;
      TextView largeLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all nine IDs
      // were found under it.
      return new FormFieldLuggageSelectorBinding((LinearLayout) rootView, smallLuggageLayout, smallLuggageCheckBox, smallLuggageTextView, mediumLuggageLayout, mediumLuggageCheckBox, mediumLuggageTextView, largeLuggageLayout, largeLuggageCheckBox, largeLuggageTextView);
    }
    // id holds the lookup that broke out. For example, with both small views present but
    // smallLuggageTextView absent, the message ends in <package>:id/smallLuggageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
