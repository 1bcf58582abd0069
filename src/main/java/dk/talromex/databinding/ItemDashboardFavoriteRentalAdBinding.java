/*
 * Gives typed access to a favorite rental card: a CardView root, two text views and four image
 * views. inflate builds the layout and passes its root to bind. bind looks up six children by id
 * in order, reuses the root itself as card, and throws naming the first id it cannot find. All
 * fields are final and set once in the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardFavoriteRentalAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final ImageView carPictureImageView;

  /**
   * The same CardView object as the root returned by getRoot, assigned by casting rather than by
   * id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView favoriteIconImageView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView instantImageView;

  @NonNull
  public final ImageView keylessImageView;

  private ItemDashboardFavoriteRentalAdBinding(@NonNull CardView rootView,
      @NonNull TextView carModelTextView, @NonNull ImageView carPictureImageView,
      @NonNull CardView card, @NonNull ImageView favoriteIconImageView,
      @NonNull TextView headlineTextView, @NonNull ImageView instantImageView,
      @NonNull ImageView keylessImageView) {
    this.rootView = rootView;
    this.carModelTextView = carModelTextView;
    this.carPictureImageView = carPictureImageView;
    this.card = card;
    this.favoriteIconImageView = favoriteIconImageView;
    this.headlineTextView = headlineTextView;
    this.instantImageView = instantImageView;
    this.keylessImageView = keylessImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFavoriteRentalAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFavoriteRentalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root that bind casts; attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_dashboard_favorite_rental_ad, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFavoriteRentalAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carModelTextView;
      // The lookup order decides the report: with the model text present but carPictureImageView
      // absent, the block exits with id set to R.id.carPictureImageView.
      TextView carModelTextView = rootView.findViewById(id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carPictureImageView;
      ImageView carPictureImageView = rootView.findViewById(id);
      if (carPictureImageView == null) {
        break missingId;
      }

      // This cast runs while id still holds R.id.carPictureImageView. A root that is not a
      // CardView throws ClassCastException here, so that id is never reported.
      CardView card = (CardView) rootView;

      id = R.id.favoriteIconImageView;
      ImageView favoriteIconImageView = rootView.findViewById(id);
      if (favoriteIconImageView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = rootView.findViewById(id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.instantImageView;
      ImageView instantImageView = rootView.findViewById(id);
      if (instantImageView == null) {
        break missingId;
      }

      id = R.id.keylessImageView;
      ImageView keylessImageView = rootView.findViewById(id);
      if (keylessImageView == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; both casts give the same object stored as
      // card.
      return new ItemDashboardFavoriteRentalAdBinding((CardView) rootView, carModelTextView,
          carPictureImageView, card, favoriteIconImageView, headlineTextView, instantImageView,
          keylessImageView);
    }
    // Reached only through break, so the message ends with ":id/" plus the first missing child's
    // name, such as ":id/keylessImageView" when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
