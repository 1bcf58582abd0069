/*
 * Collects the views of a ride-agent creation form, a route list plus date, all-day switch, time,
 * flexibility, seat-count stepper and search-radius cells, under a NestedScrollView root. The
 * inflate methods produce the view tree and pass it to bind. bind finds all seven children in
 * declaration order, then constructs the binding. Any absent child stops the process with an
 * exception that names it, so a returned binding always has every field set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.SwitchCell;

/**
 * Holds typed references to the views of the activity_ride_agent_create_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideAgentCreateInnerContentsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and the cast in bind requires the layout's root to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final FormCell datesCell;

  @NonNull
  public final SwitchCell allDayCell;

  @NonNull
  public final FormCell timeOfDayCell;

  @NonNull
  public final FormCell flexibilityCell;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public final FormCell viewSeekRadius;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ActivityRideAgentCreateInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView editableRideRouteView, @NonNull FormCell datesCell, @NonNull SwitchCell allDayCell, @NonNull FormCell timeOfDayCell, @NonNull FormCell flexibilityCell, @NonNull StepperCell seatsCountCell, @NonNull FormCell viewSeekRadius) {
    this.rootView = rootView;
    this.editableRideRouteView = editableRideRouteView;
    this.datesCell = datesCell;
    this.allDayCell = allDayCell;
    this.timeOfDayCell = timeOfDayCell;
    this.flexibilityCell = flexibilityCell;
    this.seatsCountCell = seatsCountCell;
    this.viewSeekRadius = viewSeekRadius;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_ride_agent_create_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Seven lookups run in order. If timeOfDayCell is missing, editableRideRouteView, datesCell
    // and allDayCell are found, the fourth search returns null, and the break leaves id set to
    // timeOfDayCell's ID.
    missingId: {
      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.datesCell;
      FormCell datesCell = ViewBindings.findChildViewById(rootView, id);
      if (datesCell == null) {
        break missingId;
      }

      id = R.id.allDayCell;
      SwitchCell allDayCell = ViewBindings.findChildViewById(rootView, id);
      if (allDayCell == null) {
        break missingId;
      }

      id = R.id.timeOfDayCell;
      FormCell timeOfDayCell = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayCell == null) {
        break missingId;
      }

      id = R.id.flexibilityCell;
      FormCell flexibilityCell = ViewBindings.findChildViewById(rootView, id);
      if (flexibilityCell == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      id = R.id.viewSeekRadius;
      FormCell viewSeekRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekRadius == null) {
        break missingId;
      }

      // Reached only when all seven searches returned a view.
      return new ActivityRideAgentCreateInnerContentsBinding((NestedScrollView) rootView, editableRideRouteView, datesCell, allDayCell, timeOfDayCell, flexibilityCell, seatsCountCell, viewSeekRadius);
    }
    // getResourceName turns the int ID left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
