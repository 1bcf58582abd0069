/*
 * Ties the activity_add_payment_card layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up the notice card, spinner and web view by ID and
 * stores them with the root LinearLayout. bind either returns a binding with every field set or
 * throws, so no caller sees a partly filled binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.NoticeCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoticeCard noticeCard;

  @NonNull
  public final LegacySpinnerView spinnerView;

  @NonNull
  public final WebView webView;

  private ActivityAddPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull NoticeCard noticeCard, @NonNull LegacySpinnerView spinnerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.noticeCard = noticeCard;
    this.spinnerView = spinnerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, with attaching off. The root is then
    // added by hand, and only when asked. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labeled block with id still set to the view that was
    // missing. For example, if noticeCard is found but spinnerView is not, id holds
    // R.id.spinnerView when the error is built below.
    missingId: {
      id = R.id.noticeCard;
      NoticeCard noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      LegacySpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type raises
      // ClassCastException here.
      return new ActivityAddPaymentCardBinding((LinearLayout) rootView, noticeCard, spinnerView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
