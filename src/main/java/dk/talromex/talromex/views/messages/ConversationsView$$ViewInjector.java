/*
 * Binds the six child views of the conversations list screen into ConversationsView's fields, and
 * clears them again. These are the list, swipe refresh layout, loader, loader container, content
 * and archive button. inject looks up each id in the source through the Finder and casts it to the
 * field's type, and reset sets the fields back to null.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ConversationsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.messages.ConversationsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_streams, "field 'listStreams'");
    target.listStreams = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.layoutRefresh, "field 'layoutRefresh'");
    target.layoutRefresh = (android.support.v4.widget.SwipeRefreshLayout) view;
    // The loader id maps to a TaskAnimatorView, while layout_loader is its container and is kept
    // as a plain View.
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (dk.talromex.talromex.views.generic.TaskAnimatorView) view;
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.button_archive, "field 'buttonArchive'");
    target.buttonArchive = view;
  }

  public static void reset(dk.talromex.talromex.views.messages.ConversationsView target) {
    target.listStreams = null;
    target.layoutRefresh = null;
    target.loader = null;
    target.layoutLoader = null;
    target.content = null;
    target.buttonArchive = null;
  }
}
