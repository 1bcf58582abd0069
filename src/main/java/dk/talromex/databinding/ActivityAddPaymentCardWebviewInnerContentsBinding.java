/*
 * Connects the activity_add_payment_card_webview_inner_contents layout to code: either inflate
 * overload builds the tree and passes its root to bind, which looks up the WebView and then the
 * FrameLayout browserChildContainer and wraps all three views in a binding. A binding exists only
 * when both lookups succeed, so its public fields are never null. A root of a class other than
 * FrameLayout makes the cast in bind throw ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_add_payment_card_webview_inner_contents layout, each looked up once in bind.
 */
public final class ActivityAddPaymentCardWebviewInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout browserChildContainer;

  private ActivityAddPaymentCardWebviewInnerContentsBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull FrameLayout browserChildContainer) {
    this.rootView = rootView;
    this.webView = webView;
    this.browserChildContainer = browserChildContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentCardWebviewInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentCardWebviewInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added below,
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_payment_card_webview_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentCardWebviewInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once webView was found; if this lookup fails, id now holds
      // browserChildContainer, so the message ends in id/browserChildContainer.
      id = R.id.browserChildContainer;
      FrameLayout browserChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserChildContainer == null) {
        break missingId;
      }

      return new ActivityAddPaymentCardWebviewInnerContentsBinding((FrameLayout) rootView, webView, browserChildContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
