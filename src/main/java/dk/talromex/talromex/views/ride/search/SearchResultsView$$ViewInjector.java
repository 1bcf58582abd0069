/*
 * Binds the eight child views of a SearchResultsView layout into that view's package-visible
 * fields, and clears them again. inject looks up each id through the ButterKnife finder on the
 * given source, casts the view to the field's type and assigns it. reset sets the same eight
 * fields back to null. inject can only find the views after the layout has been inflated into the
 * source.
 */
package dk.talromex.talromex.views.ride.search;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.CreateLiftagentView;

public class SearchResultsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchResultsView target, Object source) {
    View view;
    // findRequiredView throws with the given field text when the id is missing, so injection stops
    // at the first absent view. A cast fails if the layout declares a different view class for
    // that id.
    view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
    target.listResults = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) view;
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = view;
    view = finder.findRequiredView(source, R.id.layoutRefresh, "field 'layoutRefresh'");
    target.layoutRefresh = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'textErrorMessage'");
    target.textErrorMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_error_header, "field 'textErrorHeader'");
    target.textErrorHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.layoutError = view;
    view = finder.findRequiredView(source, R.id.view_create_agent, "field 'viewCreateAgent'");
    target.viewCreateAgent = (CreateLiftagentView) view;
  }

  /**
   * Drops every injected reference, after which any use of the target's views fails until inject
   * runs again.
   */
  public static void reset(SearchResultsView target) {
    target.listResults = null;
    target.loader = null;
    target.layoutLoader = null;
    target.layoutRefresh = null;
    target.textErrorMessage = null;
    target.textErrorHeader = null;
    target.layoutError = null;
    target.viewCreateAgent = null;
  }
}
