/*
 * Binds the talromex_toolbar layout, whose root is an appcompat Toolbar returned typed by getRoot.
 * Both inflate overloads end in bind, which null-checks and casts; no child views are looked up.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

/**
 * Holds typed references to the views of the talromex_toolbar layout, each looked up once in bind.
 */
public final class TalromexToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private TalromexToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TalromexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the Toolbar its layout params without attaching it; attaching happens below and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.talromex_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a Toolbar throws ClassCastException.
    return new TalromexToolbarBinding((Toolbar) rootView);
  }
}
