/*
 * Binds the activity_map_inner_contents layout: a FrameLayout root with an address LinearLayout,
 * an address cell, a ConstraintLayout named content, a button, a notice cell and the project's
 * MapView. bind finds all six by id below the root and throws on the first absent one. inflate
 * only creates the view tree before handing it to bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapInnerContentsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout addressLayout;

  public final BaseCell carAddressCell;

  /**
   * Found by R.id.content and distinct from the FrameLayout kept as rootView; the top-level view
   * comes from getRoot.
   */
  public final ConstraintLayout content;

  public final Button getDirectionsButton;

  public final NoticeCell keylessNoticeCell;

  public final MapView mapView;

  private ActivityMapInnerContentsBinding(FrameLayout rootView, LinearLayout addressLayout,
      BaseCell carAddressCell, ConstraintLayout content, Button getDirectionsButton,
      NoticeCell keylessNoticeCell, MapView mapView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.carAddressCell = carAddressCell;
    this.content = content;
    this.getDirectionsButton = getDirectionsButton;
    this.keylessNoticeCell = keylessNoticeCell;
    this.mapView = mapView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMapInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only for layout params unless attachToParent is true. In that case it must be
   * non-null, because addView is called on it.
   */
  public static ActivityMapInnerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a failing check carries that missing view's id, not an
      // earlier found one, to the exception code below.
      id = R.id.addressLayout;
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.carAddressCell;
      BaseCell carAddressCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (carAddressCell == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.getDirectionsButton;
      Button getDirectionsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.keylessNoticeCell;
      NoticeCell keylessNoticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (keylessNoticeCell == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The cast is to the project's MapView type. A layout using another view class under this id
      // fails here with ClassCastException rather than later at use.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapInnerContentsBinding((FrameLayout) rootView, addressLayout, carAddressCell,
          content, getDirectionsButton, keylessNoticeCell, mapView);
    }
    // For a missing mapView, the message is the fixed prefix plus a resource name ending in
    // :id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
