/*
 * Binds the four children of a TransfersView: the result list, the loader animation, the loader
 * container and the swipe-refresh layout. inject finds each one through the ButterKnife finder,
 * and reset nulls them again.
 */
package dk.talromex.talromex.views.account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class TransfersView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TransfersView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
    target.listResults = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) view;
    // layoutLoader is kept as a plain View, so no cast is needed. It is the container that the
    // delayed start fades in.
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = view;
    view = finder.findRequiredView(source, R.id.layoutRefresh, "field 'layoutRefresh'");
    target.layoutRefresh = (SwipeRefreshLayout) view;
  }

  public static void reset(TransfersView target) {
    target.listResults = null;
    target.loader = null;
    target.layoutLoader = null;
    target.layoutRefresh = null;
  }
}
