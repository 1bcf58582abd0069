/*
 * Binds the single WebView of the activity_eident_web_view_inner_contents layout, whose root is a
 * FrameLayout, to a public field. inflate() creates the layout and passes the root to bind(),
 * which either returns a binding holding the WebView or throws.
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

public final class ActivityEidentWebViewInnerContentsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final WebView webView;

    private ActivityEidentWebViewInnerContentsBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    /**
     * Only webView is required. When it is absent, the exception names R.id.webView directly,
     * since there is no other id to track.
     */
    public static ActivityEidentWebViewInnerContentsBinding bind(View view) {
        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            // The cast to FrameLayout runs only after the WebView is found, so a wrong root type
            // surfaces as a ClassCastException rather than the missing-view message.
            return new ActivityEidentWebViewInnerContentsBinding((FrameLayout) view, webView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(R.id.webView)
        ));
    }

    public static ActivityEidentWebViewInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityEidentWebViewInnerContentsBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater returning the inflated root instead of the parent; attaching,
        // when asked for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_eident_web_view_inner_contents, parent, false);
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
