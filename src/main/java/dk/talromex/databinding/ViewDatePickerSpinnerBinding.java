/*
 * Gives typed access to the three RecyclerView lists for days, months and years inside a date
 * spinner layout rooted in a ConstraintLayout. inflate builds the view tree and hands it to bind.
 * bind looks up each list by ID and either returns a binding holding all three or throws, naming
 * the first list it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDatePickerSpinnerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView daysListView;

  public final RecyclerView monthsListView;

  public final RecyclerView yearsListView;

  private ViewDatePickerSpinnerBinding(ConstraintLayout rootView, RecyclerView daysListView,
      RecyclerView monthsListView, RecyclerView yearsListView) {
      this.rootView = rootView;
      this.daysListView = daysListView;
      this.monthsListView = monthsListView;
      this.yearsListView = yearsListView;
  }

  @Override
  public ConstraintLayout getRoot() {
      return rootView;
  }

  public static ViewDatePickerSpinnerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets the parent supply layout parameters for the root.
   * The root is added afterwards only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  public static ViewDatePickerSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_date_picker_spinner, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ViewDatePickerSpinnerBinding bind(View rootView) {
      int id;
      // Each failed lookup breaks out of this block with id still holding the ID just searched, so
      // the code after the block reports the first missing view in check order. For example, if
      // the days list is found but the months list is not, the message names the months list's
      // resource.
      missingId: {
          id = R.id.daysListView;
          RecyclerView daysListView = ViewBindings.findChildViewById(rootView, id);
          if (daysListView == null) {
              break missingId;
          }

          id = R.id.monthsListView;
          RecyclerView monthsListView = ViewBindings.findChildViewById(rootView, id);
          if (monthsListView == null) {
              break missingId;
          }

          id = R.id.yearsListView;
          RecyclerView yearsListView = ViewBindings.findChildViewById(rootView, id);
          if (yearsListView == null) {
              break missingId;
          }

          // Reached only when all three lists were found, so the returned binding never holds a
          // null list.
          return new ViewDatePickerSpinnerBinding((ConstraintLayout) rootView, daysListView, monthsListView, yearsListView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
