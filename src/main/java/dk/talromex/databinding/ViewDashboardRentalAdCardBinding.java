/*
 * Binds a card layout that is inflated straight into an existing parent rather than standing
 * alone, and exposes seven of its child views. inflate adds the layout's contents to the given
 * parent and then binds against that parent, so getRoot returns the container the caller passed
 * in. bind looks up each child by ID in a fixed order and stops at the first one missing. It can
 * also be called on a parent that already holds the inflated content.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;

import java.util.Objects;

public final class ViewDashboardRentalAdCardBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent was inflated into, not a view from the
     * layout itself.
     */
    private final View rootView;

    public final ButtonCell bottomButtonCell;

    public final BaseCell carInformationCell;

    public final ImageView instantImage;

    public final ImageView keylessImage;

    public final ImageView moreImage;

    public final ButtonCell topButtonCell;

    public final ConstraintLayout topView;

    private ViewDashboardRentalAdCardBinding(View rootView,
            ButtonCell bottomButtonCell, BaseCell carInformationCell, 
                                             ImageView instantImage, ImageView keylessImage, 
            ImageView moreImage, ButtonCell topButtonCell, 
            ConstraintLayout topView) {
        this.rootView = rootView;
        this.bottomButtonCell = bottomButtonCell;
        this.carInformationCell = carInformationCell;
        this.instantImage = instantImage;
        this.keylessImage = keylessImage;
        this.moreImage = moreImage;
        this.topButtonCell = topButtonCell;
        this.topView = topView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDashboardRentalAdCardBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Checked up front with the message parent, because the two-argument inflate below
        // attaches to it and bind then searches it.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated content and
        // returns the parent, so its result is not kept; bind works on viewGroup instead.
        inflater.inflate(R.layout.view_dashboard_rental_ad_card, viewGroup);
        return bind(viewGroup);
    }

    public static ViewDashboardRentalAdCardBinding bind(View rootView) {
        int id;
        // Lookups run in field order; a null result breaks out with id still set to the ID that
        // failed, and construction happens only when all seven are found.
        missingId: {
            id = R.id.bottomButtonCell;
            ButtonCell bottomButtonCell = (ButtonCell)rootView.findViewById(id);
            if (bottomButtonCell == null) {
                break missingId;
            }
            id = R.id.carInformationCell;
            BaseCell carInformationCell = (BaseCell)rootView.findViewById(id);
            if (carInformationCell == null) {
                break missingId;
            }
            id = R.id.instantImage;
            ImageView instantImage = (ImageView)rootView.findViewById(id);
            if (instantImage == null) {
                break missingId;
            }
            id = R.id.keylessImage;
            ImageView keylessImage = (ImageView)rootView.findViewById(id);
            if (keylessImage == null) {
                break missingId;
            }
            id = R.id.moreImage;
            ImageView moreImage = (ImageView)rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }
            id = R.id.topButtonCell;
            ButtonCell topButtonCell = (ButtonCell)rootView.findViewById(id);
            if (topButtonCell == null) {
                break missingId;
            }
            id = R.id.topView;
            ConstraintLayout topView = (ConstraintLayout)rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }
            return new ViewDashboardRentalAdCardBinding(rootView, bottomButtonCell, carInformationCell,
                    instantImage, keylessImage, moreImage, topButtonCell, topView);
        }
        // Names only the first missing child: if bottomButtonCell is absent, the message names
        // that resource even when later children are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
