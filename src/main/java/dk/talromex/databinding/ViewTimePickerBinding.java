/*
 * Binds the time picker layout, whose root is a ConstraintLayout with two RecyclerViews and a
 * separator TextView found under it. Inflation detaches the layout's root and optionally adds it
 * to the parent. Bind then finds the three children in order and throws a NullPointerException
 * naming the first missing id, so callers only ever get a binding with all fields set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hoursListView;

  @NonNull
  public final RecyclerView minutesListView;

  @NonNull
  public final TextView timeFieldsSeparatorTextView;

  private ViewTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hoursListView, @NonNull RecyclerView minutesListView,
      @NonNull TextView timeFieldsSeparatorTextView) {
    this.rootView = rootView;
    this.hoursListView = hoursListView;
    this.minutesListView = minutesListView;
    this.timeFieldsSeparatorTextView = timeFieldsSeparatorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the returned view is the layout's root; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hoursListView;
      RecyclerView hoursListView = ViewBindings.findChildViewById(rootView, id);
      if (hoursListView == null) {
        break missingId;
      }

      id = R.id.minutesListView;
      RecyclerView minutesListView = ViewBindings.findChildViewById(rootView, id);
      if (minutesListView == null) {
        break missingId;
      }

      id = R.id.timeFieldsSeparatorTextView;
      TextView timeFieldsSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeFieldsSeparatorTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewTimePickerBinding((ConstraintLayout) rootView, hoursListView, minutesListView,
          timeFieldsSeparatorTextView);
    }
    // Reached only via break, with id holding the first missing id: for example, minutesListView
    // when hoursListView was found but minutesListView was not, in which case
    // timeFieldsSeparatorTextView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
