/*
 * Binds the single WebView of the activity_ftn_web_view_inner_contents layout, whose root is a
 * FrameLayout, to a public field. inflate() creates the layout and passes the root to bind(),
 * which returns the binding or throws when the WebView is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFtnWebViewInnerContentsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final WebView webView;

    private ActivityFtnWebViewInnerContentsBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static ActivityFtnWebViewInnerContentsBinding bind(View view) {
        // The id R.id.webView is shared with other layouts; the search covers only the given
        // view's subtree, so it cannot pick up a WebView from another screen.
        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            // Casting after the lookup means a non-FrameLayout root gives a ClassCastException
            // only once the WebView is found.
            return new ActivityFtnWebViewInnerContentsBinding((FrameLayout) view, webView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(R.id.webView)
        ));
    }

    public static ActivityFtnWebViewInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityFtnWebViewInnerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflated without attaching so the returned view is the root itself; addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ftn_web_view_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
