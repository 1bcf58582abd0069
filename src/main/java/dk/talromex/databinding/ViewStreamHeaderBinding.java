/*
 * Holds typed references to the views of a header row rooted at a LinearLayout: a
 * RoundedCornersImageView, a FrameLayout and four TextViews. Either inflate path ends in bind,
 * which resolves all six child IDs in a fixed order. The first ID it cannot find stops the lookups
 * and is reported by name in a NullPointerException, so no instance is built with a missing child.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewStreamHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView latestMessageText;

    @NonNull
    public final RoundedCornersImageView peerImage;

    /**
     * Found by ID anywhere under the root, like every child here, since findViewById searches the
     * whole subtree and not only direct children.
     */
    @NonNull
    public final FrameLayout peerLayout;

    @NonNull
    public final TextView peerNameText;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView unreadCountText;

    private ViewStreamHeaderBinding(@NonNull final LinearLayout rootView, @NonNull final TextView latestMessageText, @NonNull final RoundedCornersImageView peerImage, @NonNull final FrameLayout peerLayout, @NonNull final TextView peerNameText, @NonNull final TextView timeTextView, @NonNull final TextView unreadCountText) {
        this.rootView = rootView;
        this.latestMessageText = latestMessageText;
        this.peerImage = peerImage;
        this.peerLayout = peerLayout;
        this.peerNameText = peerNameText;
        this.timeTextView = timeTextView;
        this.unreadCountText = unreadCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStreamHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStreamHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached so that parent can supply matching LayoutParams, then attaches by
        // hand; attachToParent true with a null parent throws NullPointerException at addView.
        final View root = inflater.inflate(R.layout.view_stream_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStreamHeaderBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.latestMessageText;
            TextView latestMessageText = (TextView) rootView.findViewById(id);
            if (latestMessageText == null) {
                break missingId;
            }

            id = R.id.peerImage;
            // Casts like this one throw ClassCastException when the ID exists but names a view of
            // another class, which is a different failure from the missing-ID exception at the
            // end.
            RoundedCornersImageView peerImage = (RoundedCornersImageView) rootView.findViewById(id);
            if (peerImage == null) {
                break missingId;
            }

            id = R.id.peerLayout;
            FrameLayout peerLayout = (FrameLayout) rootView.findViewById(id);
            if (peerLayout == null) {
                break missingId;
            }

            id = R.id.peerNameText;
            TextView peerNameText = (TextView) rootView.findViewById(id);
            if (peerNameText == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) rootView.findViewById(id);
            if (timeTextView == null) {
                break missingId;
            }

            // Checked last, so when several IDs are absent the message names the earliest of them
            // in the order latestMessageText, peerImage, peerLayout, peerNameText, timeTextView,
            // unreadCountText.
            id = R.id.unreadCountText;
            TextView unreadCountText = (TextView) rootView.findViewById(id);
            if (unreadCountText == null) {
                break missingId;
            }

            return new ViewStreamHeaderBinding((LinearLayout) rootView, latestMessageText, peerImage, peerLayout, peerNameText, timeTextView, unreadCountText);
        }
        // Reached only through a break, with id holding the ID that failed; getResourceName gives
        // its readable package:type/entry form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
