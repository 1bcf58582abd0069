/*
 * Binds a bottom-bar badge layout that is a single TextView, returned from getRoot. inflate
 * creates it, optionally adds it to a parent and passes it to bind, which null-checks and casts
 * the view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

import java.util.Objects;

public final class ViewBottomBarBadgeBinding implements ViewBinding {
    private final TextView rootView;

    private ViewBottomBarBadgeBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewBottomBarBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBottomBarBadgeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_bottom_bar_badge, viewGroup, false);
        if (attachToRoot) {
            // The no-parent overload always passes false, so it never reaches this line; direct
            // callers passing true must supply a parent.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ViewBottomBarBadgeBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewBottomBarBadgeBinding((TextView) rootView);
    }
}
