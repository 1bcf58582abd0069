/*
 * Binds a payment card layout consisting of one BaseCell root. The inflate overloads create and
 * optionally attach it, and bind null-checks and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

import java.util.Objects;

public final class ViewPaymentCardBinding implements ViewBinding {
    private final BaseCell rootView;

    private ViewPaymentCardBinding(BaseCell baseCell) {
        this.rootView = baseCell;
    }

    @Override
    public BaseCell getRoot() {
        return rootView;
    }

    public static ViewPaymentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_payment_card, viewGroup, false);
        // With attachToRoot true, the parent receives the view here, after its layout params were
        // derived from that parent during inflation.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be applied to a view inflated elsewhere as long as it is a BaseCell; otherwise the cast
     * throws ClassCastException.
     */
    public static ViewPaymentCardBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewPaymentCardBinding((BaseCell) rootView);
    }
}
