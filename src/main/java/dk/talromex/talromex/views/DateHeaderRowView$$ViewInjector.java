/*
 * Fills and clears the textTime field of a DateHeaderRowView for ButterKnife.inject. inject finds
 * text_time in source as a required view, so its absence fails the injection, and reset sets the
 * field back to null.
 */
package dk.talromex.talromex.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class DateHeaderRowView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.DateHeaderRowView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (TextView) view;
  }

  public static void reset(dk.talromex.talromex.views.DateHeaderRowView target) {
    target.textTime = null;
  }
}
