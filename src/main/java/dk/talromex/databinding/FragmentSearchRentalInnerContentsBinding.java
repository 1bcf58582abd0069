/*
 * Gives typed access to the rental search form's views: an illustration, a filters bar, a search
 * button, two FormCell views and two dividers. An instance comes only from inflate or bind,
 * because the constructor is private. inflate builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order, passes the filters bar and both divider
 * views to their own binding classes, and throws naming the first id it cannot find. Every
 * reference is final and set once in the constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.component.FormCell;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchRentalInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final ViewRentalFiltersBarBinding rentalFiltersBarViewBinding;

  @NonNull
  public final Button rentalSearchButton;

  @NonNull
  public final FormCell rentalSearchWhenDateTimeIntervalCell;

  /**
   * Like the other divider field, this holds a DividerBinding built from the found view, so code
   * must go through the binding rather than treat it as a View.
   */
  @NonNull
  public final DividerBinding rentalSearchWhenDateTimeIntervalDividerBinding;

  @NonNull
  public final FormCell rentalSearchWhereAtCell;

  @NonNull
  public final DividerBinding rentalSearchWhereAtDividerBinding;

  private FragmentSearchRentalInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustrationImageView,
      @NonNull ViewRentalFiltersBarBinding rentalFiltersBarViewBinding,
      @NonNull Button rentalSearchButton,
      @NonNull FormCell rentalSearchWhenDateTimeIntervalCell,
      @NonNull DividerBinding rentalSearchWhenDateTimeIntervalDividerBinding,
      @NonNull FormCell rentalSearchWhereAtCell,
      @NonNull DividerBinding rentalSearchWhereAtDividerBinding) {
    this.rootView = rootView;
    this.illustrationImageView = illustrationImageView;
    this.rentalFiltersBarViewBinding = rentalFiltersBarViewBinding;
    this.rentalSearchButton = rentalSearchButton;
    this.rentalSearchWhenDateTimeIntervalCell = rentalSearchWhenDateTimeIntervalCell;
    this.rentalSearchWhenDateTimeIntervalDividerBinding = rentalSearchWhenDateTimeIntervalDividerBinding;
    this.rentalSearchWhereAtCell = rentalSearchWhereAtCell;
    this.rentalSearchWhereAtDividerBinding = rentalSearchWhereAtDividerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRentalInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRentalInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout's root, and bind would search the wrong view. The parent is
    // still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_search_rental_inner_contents, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRentalInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.illustrationImageView;
      ImageView illustrationImageView = rootView.findViewById(id);
      if (illustrationImageView == null) {
        break missingId;
      }

      id = R.id.rentalFiltersBarViewBinding;
      View rentalFiltersBarViewBinding = rootView.findViewById(id);
      if (rentalFiltersBarViewBinding == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so any exception it throws propagates
      // before the later ids are checked.
      ViewRentalFiltersBarBinding binding_rentalFiltersBarViewBinding = ViewRentalFiltersBarBinding.bind(rentalFiltersBarViewBinding);

      id = R.id.rentalSearchButton;
      Button rentalSearchButton = rootView.findViewById(id);
      if (rentalSearchButton == null) {
        break missingId;
      }

      id = R.id.rentalSearchWhenDateTimeIntervalCell;
      FormCell rentalSearchWhenDateTimeIntervalCell = rootView.findViewById(id);
      if (rentalSearchWhenDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.rentalSearchWhenDateTimeIntervalDividerBinding;
      View rentalSearchWhenDateTimeIntervalDividerBinding = rootView.findViewById(id);
      if (rentalSearchWhenDateTimeIntervalDividerBinding == null) {
        break missingId;
      }
      DividerBinding binding_rentalSearchWhenDateTimeIntervalDividerBinding = DividerBinding.bind(rentalSearchWhenDateTimeIntervalDividerBinding);

      id = R.id.rentalSearchWhereAtCell;
      FormCell rentalSearchWhereAtCell = rootView.findViewById(id);
      if (rentalSearchWhereAtCell == null) {
        break missingId;
      }

      id = R.id.rentalSearchWhereAtDividerBinding;
      View rentalSearchWhereAtDividerBinding = rootView.findViewById(id);
      if (rentalSearchWhereAtDividerBinding == null) {
        break missingId;
      }
      DividerBinding binding_rentalSearchWhereAtDividerBinding = DividerBinding.bind(rentalSearchWhereAtDividerBinding);

      // The cast needs the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentSearchRentalInnerContentsBinding((ConstraintLayout) rootView,
          illustrationImageView, binding_rentalFiltersBarViewBinding, rentalSearchButton,
          rentalSearchWhenDateTimeIntervalCell, binding_rentalSearchWhenDateTimeIntervalDividerBinding,
          rentalSearchWhereAtCell, binding_rentalSearchWhereAtDividerBinding);
    }
    // Reached only through a break, so id is the last one assigned. For example, if the views up
    // to the button exist but rentalSearchWhenDateTimeIntervalCell does not, id is that cell's id
    // and the message ends with ":id/rentalSearchWhenDateTimeIntervalCell".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
