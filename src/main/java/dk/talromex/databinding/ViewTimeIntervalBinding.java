/*
 * Binds a divider and two FormCells from a time-interval layout whose views are added directly
 * into a caller-supplied parent rather than sitting under a root of their own. inflate adds the
 * layout's views to parent and then binds parent itself, so getRoot returns that parent and not a
 * view from this layout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewTimeIntervalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FormCell fromCell;

    @NonNull
    public final FormCell toCell;

    private ViewTimeIntervalBinding(@NonNull final View rootView, @NonNull final View divider, @NonNull final FormCell fromCell, @NonNull final FormCell toCell) {
        this.rootView = rootView;
        this.divider = divider;
        this.fromCell = fromCell;
        this.toCell = toCell;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeIntervalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // A parent is required because the layout's views are added straight into it; null throws
        // NullPointerException with the message parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, and bind then searches
        // parent, which may also hold children of its own.
        inflater.inflate(R.layout.view_time_interval, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTimeIntervalBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fromCell;
            FormCell fromCell = (FormCell) rootView.findViewById(id);
            if (fromCell == null) {
                break missingId;
            }

            id = R.id.toCell;
            FormCell toCell = (FormCell) rootView.findViewById(id);
            if (toCell == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted as the root.
            return new ViewTimeIntervalBinding(rootView, divider, fromCell, toCell);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
