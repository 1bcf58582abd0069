/*
 * Binds and clears the three view fields of a PassengerListView for ButterKnife.inject.
 * list_passengers fills listResults, loader fills the TaskAnimatorView and layout_loader fills the
 * plain View layoutLoader. Each lookup is required, so an id missing from the inflated layout
 * fails inject. reset nulls all three.
 */
package dk.talromex.talromex.views;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class PassengerListView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.PassengerListView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_passengers, "field 'listResults'");
    target.listResults = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) view;
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = view;
  }

  public static void reset(dk.talromex.talromex.views.PassengerListView target) {
    target.listResults = null;
    target.loader = null;
    target.layoutLoader = null;
  }
}
