/*
 * Binds the child views of LiftAgentCreateDetailsView to its package-private fields by resource
 * id, and routes clicks on the date row, the proceed button and the radius row back to the view's
 * own click methods. inject must run after the layout is inflated and before any field is read.
 * reset clears every field that inject set, so the view must be injected again before those fields
 * are used. The last string passed to each lookup names the field and method, and ButterKnife uses
 * it in the error it raises when the id is not found.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.NumberPicker;

public class LiftAgentCreateDetailsView$$ViewInjector {
  /**
   * Each step looks up one required view in source and casts it to the field's declared type. A
   * layout element of a different class fails here with a ClassCastException. target is final so
   * the anonymous click listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final LiftAgentCreateDetailsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_date, "field 'textDate' and method 'onDateClicked'");
    target.textDate = (KeyValueView) view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onDateClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDateClicked();
        }
      });
    // buttonProceed is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.button_create_lift_agent, "field 'buttonProceed' and method 'onProceedClicked'");
    target.buttonProceed = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onProceedClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_route, "field 'layoutRoute'");
    target.layoutRoute = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view_seek_radius, "field 'viewSeekRadius' and method 'onRadiusClicked'");
    target.viewSeekRadius = (KeyValueView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRadiusClicked();
        }
      });
    // The remaining views get no click handlers here; their listeners are attached later through
    // the view's public setters.
    view = finder.findRequiredView(source, R.id.view_all_day, "field 'viewAllDay'");
    target.viewAllDay = (KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.number_picker, "field 'seatsPicker'");
    target.seatsPicker = (NumberPicker) view;
    view = finder.findRequiredView(source, R.id.text_comment, "field 'commentView'");
    target.commentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    target.viewTimeOfDay = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_flexibility, "field 'viewFlexibility'");
    target.viewFlexibility = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_time_specification, "field 'viewTimeSpecification'");
    target.viewTimeSpecification = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text_proceed, "field 'textProceed'");
    target.textProceed = (TextView) view;
  }

  /**
   * Clears the same twelve fields that inject assigns, so the view no longer holds references to
   * its children.
   */
  public static void reset(LiftAgentCreateDetailsView target) {
    target.textDate = null;
    target.buttonProceed = null;
    target.layoutRoute = null;
    target.viewSeekRadius = null;
    target.viewAllDay = null;
    target.seatsPicker = null;
    target.commentView = null;
    target.textRoute = null;
    target.viewTimeOfDay = null;
    target.viewFlexibility = null;
    target.viewTimeSpecification = null;
    target.textProceed = null;
  }
}
