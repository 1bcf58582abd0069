/*
 * Wraps one inflated card layout and exposes its root and five child views as fields, so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout, optionally
 * attach it, and hand the result to bind, which resolves each child by ID in a fixed order and
 * builds the instance. Callers that already hold an inflated view can call bind directly. The
 * fields are final and never change after construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ItemDashboardLastSeenRentalAdBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView carModelTextView;

    public final ImageView carPictureImageView;

    /**
     * Same object as rootView: bind casts the root itself to CardView rather than looking up a
     * child.
     */
    public final CardView card;

    public final TextView headlineTextView;

    public final ImageView instantImageView;

    public final ImageView keylessImageView;

    private ItemDashboardLastSeenRentalAdBinding(CardView rootView, TextView carModelTextView, 
                                                 ImageView carPictureImageView, CardView card, TextView headlineTextView, 
            ImageView instantImageView, ImageView keylessImageView) {
        this.rootView = rootView;
        this.carModelTextView = carModelTextView;
        this.carPictureImageView = carPictureImageView;
        this.card = card;
        this.headlineTextView = headlineTextView;
        this.instantImageView = instantImageView;
        this.keylessImageView = keylessImageView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    public static ItemDashboardLastSeenRentalAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDashboardLastSeenRentalAdBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroups, boolean attachToRoot) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left to the next step, so attachToRoot true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_dashboard_last_seen_rental_ad, viewGroups, false);
        if (attachToRoot) {
            viewGroups.addView(root);
        }
        return bind(root);
    }

    public static ItemDashboardLastSeenRentalAdBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found, so the throw below can name it; reaching the return means all five children
        // exist.
        missingId: {
            id = R.id.carModelTextView;
            TextView carModelTextView = (TextView)rootView.findViewById(id);
            if (carModelTextView == null) {
                break missingId;
            }
            id = R.id.carPictureImageView;
            ImageView carPictureImageView = (ImageView)rootView.findViewById(id);
            if (carPictureImageView == null) {
                break missingId;
            }
            CardView card = (CardView) rootView;
            id = R.id.headlineTextView;
            TextView headlineTextView = (TextView)rootView.findViewById(id);
            if (headlineTextView == null) {
                break missingId;
            }
            id = R.id.instantImageView;
            ImageView instantImageView = (ImageView)rootView.findViewById(id);
            if (instantImageView == null) {
                break missingId;
            }
            id = R.id.keylessImageView;
            ImageView keylessImageView = (ImageView)rootView.findViewById(id);
            if (keylessImageView == null) {
                break missingId;
            }
            return new ItemDashboardLastSeenRentalAdBinding((CardView) rootView, carModelTextView,
                    carPictureImageView, card, headlineTextView, instantImageView, keylessImageView);
        }
        // getResourceName turns the int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
