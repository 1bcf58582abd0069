/*
 * Binds the search-query view's three text fields and its proceed button into a SearchQueryView.
 * It attaches debounced click listeners to five views, each forwarding to the matching handler
 * method on the target. The from, to, date and flip views only receive listeners and are not
 * stored in fields. For that reason reset clears just the four bound fields.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class SearchQueryView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchQueryView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_from, "field 'textFrom'");
    target.textFrom = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_to, "field 'textTo'");
    target.textTo = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = (TextView) view;
    // button_proceed is both stored and wired to onProceedClicked.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onProceedClicked'");
    target.buttonProceed = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onProceedClicked();
        }
      });
    // This view is used only to attach the listener. The local reference is then reused for the
    // next lookup.
    view = finder.findRequiredView(source, R.id.view_from, "method 'onFromClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFromClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_to, "method 'onToClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onToClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_date, "method 'onDateClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDateClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.button_flip, "method 'onFlipClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFlipClicked();
        }
      });
  }

  /**
   * Click listeners stay attached after reset and still refer to the target.
   */
  public static void reset(SearchQueryView target) {
    target.textFrom = null;
    target.textTo = null;
    target.textDate = null;
    target.buttonProceed = null;
  }
}
