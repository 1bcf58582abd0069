/*
 * Binds the all-points-activity layout: a LinearLayout root holding a RecyclerView, a
 * LegacySpinnerView and an included toolbar. bind looks up the two views and the toolbar's root
 * view, then hands the toolbar view to TalromexToolbarBinding.bind. The toolbar is therefore
 * exposed as a nested binding rather than as a raw View.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;

public final class ActivityPointsAllActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final LegacySpinnerView spinnerView;

  /**
   * Nested binding for the included toolbar layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final TalromexToolbarBinding toolbar;

  private ActivityPointsAllActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView content, @NonNull LegacySpinnerView spinnerView,
      @NonNull TalromexToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.spinnerView = spinnerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // parent must be non-null if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPointsAllActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a failed lookup leaves id naming that view for the
      // error message.
      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      LegacySpinnerView spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged and
      // bypasses the missing-id path below.
      TalromexToolbarBinding binding_toolbar = TalromexToolbarBinding.bind(toolbar);

      // All three lookups have succeeded by this point; the root is cast to LinearLayout, and a
      // different root type throws ClassCastException.
      return new ActivityPointsAllActivityBinding((LinearLayout) rootView, content, spinnerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
