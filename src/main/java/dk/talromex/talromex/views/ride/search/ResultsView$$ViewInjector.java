/*
 * Binds the eight view fields of a ResultsView to the child views with the matching layout ids,
 * and clears them again. inject asks the Finder for each required view and casts it to the field's
 * type. Some field names differ from their ids: viewError is bound from R.id.layout_error. reset
 * sets all eight fields to null.
 */
package dk.talromex.talromex.views.ride.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.CreateLiftagentView;

// Generated code from Butter Knife. Do not modify!
public class ResultsView$$ViewInjector {
  /**
   * The ResultsView constructor passes itself as source, so lookups run over the layout it has
   * just inflated. The string argument only names the field in the failure message when an id is
   * missing.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.search.ResultsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
    target.listResults = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) view;
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = (View) view;
    view = finder.findRequiredView(source, R.id.layoutRefresh, "field 'layoutRefresh'");
    target.layoutRefresh = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.text_error_header, "field 'textErrorHeader'");
    target.textErrorHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'textErrorMessage'");
    target.textErrorMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_error, "field 'viewError'");
    target.viewError = (View) view;
    view = finder.findRequiredView(source, R.id.view_create_agent, "field 'viewCreateAgent'");
    target.viewCreateAgent = (CreateLiftagentView) view;
  }

  /**
   * Only the references are cleared; the views stay attached wherever they are.
   */
  public static void reset(dk.talromex.talromex.views.ride.search.ResultsView target) {
    target.listResults = null;
    target.loader = null;
    target.layoutLoader = null;
    target.layoutRefresh = null;
    target.textErrorHeader = null;
    target.textErrorMessage = null;
    target.viewError = null;
    target.viewCreateAgent = null;
  }
}
