/*
 * Inflates or wraps activity_ride_search_filter_inner_contents and exposes its eight required
 * views: a StepSeekBar, two SwitchCell, a LuggageSelectorField and four CheckboxCell. The inflate
 * overloads build the view tree and pass its root to bind, which checks the ids one by one in the
 * order the fields are declared. A complete tree yields a binding whose fields never change, over
 * a NestedScrollView root. The first missing id stops the search and is reported in a
 * NullPointerException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.LuggageSelectorField;
import dk.talromex.view.widget.StepSeekBar;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SwitchCell;

/**
 * Holds typed references to the views of the activity_ride_search_filter_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideSearchFilterInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StepSeekBar searchRadiusSeekBar;

  /**
   * hidePartialRoutesCell and comfortPreferenceCell share the SwitchCell type, so only their ids
   * tell them apart; if the two ids were exchanged in the layout, these fields would point at each
   * other's views without any error.
   */
  @NonNull
  public final SwitchCell hidePartialRoutesCell;

  @NonNull
  public final SwitchCell comfortPreferenceCell;

  @NonNull
  public final LuggageSelectorField luggageSelectorField;

  /**
   * The four CheckboxCell fields that follow also differ only by id; bind searches them in the
   * order music, children, pets, smoking.
   */
  @NonNull
  public final CheckboxCell requireMusicRidePreferenceCell;

  @NonNull
  public final CheckboxCell requireChildrenRidePreferenceCell;

  @NonNull
  public final CheckboxCell requirePetsRidePreferenceCell;

  @NonNull
  public final CheckboxCell requireSmokingRidePreferenceCell;

  /**
   * Private, so a binding can only come from bind, whose null checks stand behind the NonNull
   * annotations on all eight fields.
   */
  private ActivityRideSearchFilterInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull StepSeekBar searchRadiusSeekBar, @NonNull SwitchCell hidePartialRoutesCell, @NonNull SwitchCell comfortPreferenceCell, @NonNull LuggageSelectorField luggageSelectorField, @NonNull CheckboxCell requireMusicRidePreferenceCell, @NonNull CheckboxCell requireChildrenRidePreferenceCell, @NonNull CheckboxCell requirePetsRidePreferenceCell, @NonNull CheckboxCell requireSmokingRidePreferenceCell) {
    this.rootView = rootView;
    this.searchRadiusSeekBar = searchRadiusSeekBar;
    this.hidePartialRoutesCell = hidePartialRoutesCell;
    this.comfortPreferenceCell = comfortPreferenceCell;
    this.luggageSelectorField = luggageSelectorField;
    this.requireMusicRidePreferenceCell = requireMusicRidePreferenceCell;
    this.requireChildrenRidePreferenceCell = requireChildrenRidePreferenceCell;
    this.requirePetsRidePreferenceCell = requirePetsRidePreferenceCell;
    this.requireSmokingRidePreferenceCell = requireSmokingRidePreferenceCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and has no parent to build its layout params from; the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when asked; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_ride_search_filter_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.searchRadiusSeekBar;
      // findChildViewById returns a type inferred from the assignment, so a view with this id but
      // of another class throws ClassCastException here instead of being reported as missing.
      StepSeekBar searchRadiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (searchRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.hidePartialRoutesCell;
      SwitchCell hidePartialRoutesCell = ViewBindings.findChildViewById(rootView, id);
      if (hidePartialRoutesCell == null) {
        break missingId;
      }

      id = R.id.comfortPreferenceCell;
      SwitchCell comfortPreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (comfortPreferenceCell == null) {
        break missingId;
      }

      id = R.id.luggageSelectorField;
      // LuggageSelectorField is a custom widget, so the layout must declare this id on that exact
      // class or a subclass for the implicit cast to pass.
      LuggageSelectorField luggageSelectorField = ViewBindings.findChildViewById(rootView, id);
      if (luggageSelectorField == null) {
        break missingId;
      }

      id = R.id.requireMusicRidePreferenceCell;
      CheckboxCell requireMusicRidePreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (requireMusicRidePreferenceCell == null) {
        break missingId;
      }

      id = R.id.requireChildrenRidePreferenceCell;
      CheckboxCell requireChildrenRidePreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (requireChildrenRidePreferenceCell == null) {
        break missingId;
      }

      id = R.id.requirePetsRidePreferenceCell;
      CheckboxCell requirePetsRidePreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (requirePetsRidePreferenceCell == null) {
        break missingId;
      }

      id = R.id.requireSmokingRidePreferenceCell;
      // The last check; getting past it means all eight views were found.
      CheckboxCell requireSmokingRidePreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (requireSmokingRidePreferenceCell == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only now, after all eight lookups have passed.
      return new ActivityRideSearchFilterInnerContentsBinding((NestedScrollView) rootView, searchRadiusSeekBar, hidePartialRoutesCell, comfortPreferenceCell, luggageSelectorField, requireMusicRidePreferenceCell, requireChildrenRidePreferenceCell, requirePetsRidePreferenceCell, requireSmokingRidePreferenceCell);
    }
    // Example: if requirePetsRidePreferenceCell is absent, id holds its value, the message ends in
    // id/requirePetsRidePreferenceCell, and the smoking cell is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
