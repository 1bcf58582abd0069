/*
 * Binds the rental-ad details edit layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up nine required children by ID and
 * either returns a binding holding all of them or throws, naming the first ID it could not find.
 * Code that already has an inflated root can call bind directly. Once an instance exists every
 * public field is non-null, so readers need no null checks.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.TextAreaCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, since the constructor is private, and the fields are final, so a
 * binding never switches to other views after creation.
 */
public final class ActivityRentalAdEditDetailsInnerContentsBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final FormCell addressFormCell;
    public final NoticeCell addressNotSpecificNoticeCell;
    public final TextAreaCell descriptionCell;
    public final RecyclerView equipmentListView;
    public final TextAreaCell goodToKnowCell;
    public final MapView mapView;
    public final CardView mapViewCardView;
    public final TextAreaCell pickupInstructionsCell;
    public final TextAreaCell returnInstructionsCell;

    /**
     * Stores the views as given without checks, relying on bind to reject nulls first. Four
     * parameters share the TextAreaCell type, so the argument order in bind must match this list,
     * or fields would silently hold the wrong cells.
     */
    private ActivityRentalAdEditDetailsInnerContentsBinding(NestedScrollView nestedScrollView, FormCell formCell, NoticeCell noticeCell, TextAreaCell textAreaCell, RecyclerView recyclerView, TextAreaCell textAreaCell2, MapView mapView, CardView cardView, TextAreaCell textAreaCell3, TextAreaCell textAreaCell4) {
        this.rootView = nestedScrollView;
        this.addressFormCell = formCell;
        this.addressNotSpecificNoticeCell = noticeCell;
        this.descriptionCell = textAreaCell;
        this.equipmentListView = recyclerView;
        this.goodToKnowCell = textAreaCell2;
        this.mapView = mapView;
        this.mapViewCardView = cardView;
        this.pickupInstructionsCell = textAreaCell3;
        this.returnInstructionsCell = textAreaCell4;
    }

    /**
     * Narrows the return type to NestedScrollView so callers can use the root as one without
     * casting.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without layout params supplied by a
     * parent.
     */
    public static ActivityRentalAdEditDetailsInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRentalAdEditDetailsInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false even when attaching, because inflate with true would return the parent
        // instead of the new root. The parent still supplies layout params, and a null viewGroup
        // with attachToParent true makes the addView call below throw.
        View inflate = layoutInflater.inflate(R.layout.activity_rental_ad_edit_details_inner_contents, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRentalAdEditDetailsInnerContentsBinding bind(View view) {
        // missingId is updated just before each lookup, so a null result leaves it naming that
        // view. If descriptionCell were absent, the first two lookups would pass, missingId would
        // hold descriptionCell, and the exception would report it.
        int missingId = R.id.addressFormCell;
        FormCell formCell = (FormCell) ViewBindings.findChildViewById(view, R.id.addressFormCell);
        if (formCell != null) {
            missingId = R.id.addressNotSpecificNoticeCell;
            NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, R.id.addressNotSpecificNoticeCell);
            if (noticeCell != null) {
                missingId = R.id.descriptionCell;
                TextAreaCell textAreaCell = (TextAreaCell) ViewBindings.findChildViewById(view, R.id.descriptionCell);
                if (textAreaCell != null) {
                    missingId = R.id.equipmentListView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.equipmentListView);
                    if (recyclerView != null) {
                        missingId = R.id.goodToKnowCell;
                        TextAreaCell textAreaCell2 = (TextAreaCell) ViewBindings.findChildViewById(view, R.id.goodToKnowCell);
                        if (textAreaCell2 != null) {
                            missingId = R.id.mapView;
                            MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.mapView);
                            if (mapView != null) {
                                missingId = R.id.mapViewCardView;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.mapViewCardView);
                                if (cardView != null) {
                                    missingId = R.id.pickupInstructionsCell;
                                    TextAreaCell textAreaCell3 = (TextAreaCell) ViewBindings.findChildViewById(view, R.id.pickupInstructionsCell);
                                    if (textAreaCell3 != null) {
                                        missingId = R.id.returnInstructionsCell;
                                        TextAreaCell textAreaCell4 = (TextAreaCell) ViewBindings.findChildViewById(view, R.id.returnInstructionsCell);
                                        if (textAreaCell4 != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // fails with ClassCastException if the given root is
                                            // not a NestedScrollView.
                                            return new ActivityRentalAdEditDetailsInnerContentsBinding((NestedScrollView) view, formCell, noticeCell, textAreaCell, recyclerView, textAreaCell2, mapView, cardView, textAreaCell3, textAreaCell4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
