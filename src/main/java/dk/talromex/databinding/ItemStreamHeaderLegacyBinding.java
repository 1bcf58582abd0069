/*
 * Binds the legacy stream header layout, whose root is a StreamHeaderView and which exposes
 * nothing beyond that root. Creation goes inflate, then an optional addView on the parent, then
 * bind, which requires a non-null view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.StreamHeaderView;

import java.util.Objects;

public final class ItemStreamHeaderLegacyBinding implements ViewBinding {
    private final StreamHeaderView rootView;

    private ItemStreamHeaderLegacyBinding(StreamHeaderView streamHeaderView) {
        this.rootView = streamHeaderView;
    }

    @Override
    public StreamHeaderView getRoot() {
        return rootView;
    }

    public static ItemStreamHeaderLegacyBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the header comes back detached
        // and the addView branch is skipped.
        return inflate(inflater, null, false);
    }

    public static ItemStreamHeaderLegacyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_stream_header_legacy, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemStreamHeaderLegacyBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemStreamHeaderLegacyBinding((StreamHeaderView) rootView);
    }
}
