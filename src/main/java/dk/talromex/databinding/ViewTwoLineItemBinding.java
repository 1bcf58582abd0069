/*
 * Holds typed references to the views of a two-line item rooted at a TwoLineItemView: two row
 * TextViews, an extra text view, a badge ImageView, and a ProfileImageView alongside a
 * FrameLayout. inflate builds the tree and passes its root to bind, and bind can also wrap a view
 * that was inflated elsewhere. Lookups run in a fixed order, and the first missing ID ends the
 * method with a NullPointerException that names it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.ProfileImageView;
import dk.talromex.view.widget.TwoLineItemView;

import androidx.viewbinding.ViewBinding;

public final class ViewTwoLineItemBinding implements ViewBinding {
    @NonNull
    private final TwoLineItemView rootView;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final TextView firstRowTextView;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final TextView moreDataTextView;

    /**
     * Typed as ProfileImageView, so bind casts to that class and fails with ClassCastException if
     * this ID belongs to a view of another class.
     */
    @NonNull
    public final ProfileImageView profileImageView;

    @NonNull
    public final TextView secondRowTextView;

    private ViewTwoLineItemBinding(@NonNull final TwoLineItemView rootView, @NonNull final ImageView badgeImageView, @NonNull final TextView firstRowTextView, @NonNull final FrameLayout imageLayout, @NonNull final TextView moreDataTextView, @NonNull final ProfileImageView profileImageView, @NonNull final TextView secondRowTextView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
        this.firstRowTextView = firstRowTextView;
        this.imageLayout = imageLayout;
        this.moreDataTextView = moreDataTextView;
        this.profileImageView = profileImageView;
        this.secondRowTextView = secondRowTextView;
    }

    @Override
    @NonNull
    public TwoLineItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTwoLineItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTwoLineItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent supplies LayoutParams only; the view is attached by hand below, so attachToParent
        // true needs a non-null parent.
        final View root = inflater.inflate(R.layout.view_two_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTwoLineItemBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.badgeImageView;
            // No explicit cast: the generic findViewById takes ImageView from the assignment, and
            // a mismatched view type still fails at runtime with ClassCastException.
            ImageView badgeImageView = rootView.findViewById(id);
            if (badgeImageView == null) {
                break missingId;
            }

            id = R.id.firstRowTextView;
            TextView firstRowTextView = (TextView) rootView.findViewById(id);
            if (firstRowTextView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            FrameLayout imageLayout = (FrameLayout) rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.moreDataTextView;
            TextView moreDataTextView = (TextView) rootView.findViewById(id);
            if (moreDataTextView == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            // For example, a layout lacking both moreDataTextView and profileImageView is reported
            // as missing moreDataTextView, the one checked first.
            ProfileImageView profileImageView = (ProfileImageView) rootView.findViewById(id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.secondRowTextView;
            TextView secondRowTextView = (TextView) rootView.findViewById(id);
            if (secondRowTextView == null) {
                break missingId;
            }

            // The root cast succeeds only when the bound view is a TwoLineItemView; getRoot then
            // returns it with that type.
            return new ViewTwoLineItemBinding((TwoLineItemView) rootView, badgeImageView, firstRowTextView, imageLayout, moreDataTextView, profileImageView, secondRowTextView);
        }
        // Reached only through a break; id still holds the failed ID, which getResourceName turns
        // into a readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
