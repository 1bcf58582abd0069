/*
 * Binds the activity_nem_id_web_view_inner_contents layout under a ScrollView root: four
 * ImageViews, a ButtonCell, a TextCell, a WebView and a NestedScrollView. bind looks up all eight
 * ids in alphabetical order and returns the binding only when every one is found. Otherwise it
 * throws with the first missing id's name. inflate just produces the tree for bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNemIdWebViewInnerContentsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView feet;

  public final ImageView headAndShoulder;

  public final ImageView leftHand;

  public final ButtonCell noNemidButton;

  public final ImageView rightHand;

  public final TextCell textCell;

  /**
   * Only the reference is held; nothing here loads a page or configures the WebView, so that is
   * left to whoever uses the binding.
   */
  public final WebView webView;

  /**
   * Found by its own id, separately from webView, so this code does not check that the WebView
   * sits inside this NestedScrollView.
   */
  public final NestedScrollView webViewScrollView;

  /**
   * Four parameters share the ImageView type. Reordering feet, headAndShoulder, leftHand or
   * rightHand here without the same change in bind's call would compile and silently swap the
   * images.
   */
  private ActivityNemIdWebViewInnerContentsBinding(ScrollView rootView, ImageView feet,
      ImageView headAndShoulder, ImageView leftHand, ButtonCell noNemidButton,
      ImageView rightHand, TextCell textCell, WebView webView, NestedScrollView webViewScrollView) {
    this.rootView = rootView;
    this.feet = feet;
    this.headAndShoulder = headAndShoulder;
    this.leftHand = leftHand;
    this.noNemidButton = noNemidButton;
    this.rightHand = rightHand;
    this.textCell = textCell;
    this.webView = webView;
    this.webViewScrollView = webViewScrollView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityNemIdWebViewInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNemIdWebViewInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes in with false so its layout params apply, while attaching stays under
    // attachToParent's control below and root remains the ScrollView.
    View root = inflater.inflate(R.layout.activity_nem_id_web_view_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNemIdWebViewInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.feet;
      ImageView feet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feet == null) {
        break missingId;
      }

      id = R.id.headAndShoulder;
      ImageView headAndShoulder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headAndShoulder == null) {
        break missingId;
      }

      id = R.id.leftHand;
      ImageView leftHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHand == null) {
        break missingId;
      }

      // The ButtonCell check is fourth; if it fails, rightHand, textCell, webView and
      // webViewScrollView are never looked up.
      id = R.id.noNemidButton;
      ButtonCell noNemidButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (noNemidButton == null) {
        break missingId;
      }

      id = R.id.rightHand;
      ImageView rightHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightHand == null) {
        break missingId;
      }

      id = R.id.textCell;
      TextCell textCell = (TextCell) ViewBindings.findChildViewById(rootView, id);
      if (textCell == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewScrollView;
      NestedScrollView webViewScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (webViewScrollView == null) {
        break missingId;
      }

      return new ActivityNemIdWebViewInnerContentsBinding((ScrollView) rootView, feet, headAndShoulder,
          leftHand, noNemidButton, rightHand, textCell, webView, webViewScrollView);
    }
    // For a missing webViewScrollView, getResourceName yields a name ending in
    // :id/webViewScrollView, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
