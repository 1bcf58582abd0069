/*
 * Binds the activity_co2_saver_inner_contents layout without holding any child views: the layout
 * is inflated straight into a required parent, and that parent becomes the binding's root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityCo2SaverInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityCo2SaverInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCo2SaverInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null parent adds the contents to that parent, so bind
    // receives the parent itself. No overload exists that works without a parent.
    inflater.inflate(R.layout.activity_co2_saver_inner_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityCo2SaverInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCo2SaverInnerContentsBinding(rootView);
  }
}
