/*
 * Exposes the five star image views of a rating display that a merge layout adds into a
 * caller-supplied parent. inflate attaches those views to the parent and binds against it, so the
 * parent also serves as the binding's root. bind can also be called directly on any view whose
 * descendants already carry the five ids. The stars are stored as five separate fields, numbered 1
 * to 5 in the same order bind looks them up.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

import java.util.Objects;

/**
 * Holds typed references to the views of the view_ratings layout, each looked up once in bind.
 */
public final class ViewRatingsBinding implements ViewBinding {
  /**
   * Whatever view bind received; through inflate, this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView starImageView1;

  @NonNull
  public final ImageView starImageView2;

  @NonNull
  public final ImageView starImageView3;

  @NonNull
  public final ImageView starImageView4;

  @NonNull
  public final ImageView starImageView5;

  private ViewRatingsBinding(@NonNull View rootView, @NonNull ImageView starImageView1, @NonNull ImageView starImageView2, @NonNull ImageView starImageView3, @NonNull ImageView starImageView4, @NonNull ImageView starImageView5) {
    this.rootView = rootView;
    this.starImageView1 = starImageView1;
    this.starImageView2 = starImageView2;
    this.starImageView3 = starImageView3;
    this.starImageView4 = starImageView4;
    this.starImageView5 = starImageView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ViewRatingsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Without a parent the merged views would have nowhere to go, so a null parent fails here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_ratings, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Stars are checked from 1 to 5. If starImageView3 and starImageView4 are both absent, the
    // block breaks at 3 and the message names starImageView3 only.
    missingId: {
      id = R.id.starImageView1;
      ImageView starImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView1 == null) {
        break missingId;
      }

      id = R.id.starImageView2;
      ImageView starImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView2 == null) {
        break missingId;
      }

      id = R.id.starImageView3;
      ImageView starImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView3 == null) {
        break missingId;
      }

      id = R.id.starImageView4;
      ImageView starImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView4 == null) {
        break missingId;
      }

      id = R.id.starImageView5;
      ImageView starImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView5 == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any container type is accepted as root.
      return new ViewRatingsBinding((View) rootView, starImageView1, starImageView2, starImageView3, starImageView4, starImageView5);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
