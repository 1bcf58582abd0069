/*
 * Wraps the keyless cars screen layout, which has a LinearLayout root, and exposes its
 * RecyclerView of car summaries and a LegacySpinnerView. The inflate overloads delegate to bind.
 * bind looks both views up in order and throws a NullPointerException carrying the resource name
 * of the first one not found.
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

public final class ActivityKeylessCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView keylessCarSummariesList;

  @NonNull
  public final LegacySpinnerView spinnerView;

  private ActivityKeylessCarsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView keylessCarSummariesList, @NonNull LegacySpinnerView spinnerView) {
    this.rootView = rootView;
    this.keylessCarSummariesList = keylessCarSummariesList;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeylessCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeylessCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyless_cars, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeylessCarsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.keylessCarSummariesList;
      RecyclerView keylessCarSummariesList = rootView.findViewById(id);
      if (keylessCarSummariesList == null) {
        break missingId;
      }

      // Reached only once the summaries list has been found. If the spinner is then missing, id
      // holds the spinner's id, so the error names the spinner rather than the list.
      id = R.id.spinnerView;
      LegacySpinnerView spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      return new ActivityKeylessCarsBinding((LinearLayout) rootView, keylessCarSummariesList,
          spinnerView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
