/*
 * Inflates or wraps the extra-driver layout, whose root is a NestedScrollView, and finds nine
 * required child views by ID, keeping them in final fields. Both inflate methods end in bind. bind
 * looks up each ID in a fixed alphabetical order. It builds the binding only when every view is
 * present; otherwise it throws, naming the first ID it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCard;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every public field holds a non-null view from the
 * same inflated tree, and the references never change after construction.
 */
public final class ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding implements ViewBinding {
    /**
     * Private and typed as NestedScrollView; bind casts the passed view to this class, so binding
     * a tree whose root is another class throws ClassCastException.
     */
    private final NestedScrollView rootView;
    public final View bottomSpacing;
    public final InputTextCell extraDriverAgeCell;
    public final NoticeCell extraDriverAgeErrorCell;
    public final FormCell extraDriverLicenseIssueDateCell;
    public final NoticeCell extraDriverLicenseIssueDateErrorCell;
    public final InputTextCell extraDriverLicenseNumberCell;
    public final InputTextCell extraDriverNameCell;
    public final SectionTitle extraDriverSectionTitle;
    public final NoticeCard noticeCard;

    /**
     * Parameters arrive in the order bind looks them up, with the root first; the three
     * InputTextCell and two NoticeCell arguments differ only by position, so swapping them in bind
     * would still compile but fill the wrong fields.
     */
    private ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding(NestedScrollView nestedScrollView, View view, InputTextCell inputTextCell, NoticeCell noticeCell, FormCell formCell, NoticeCell noticeCell2, InputTextCell inputTextCell2, InputTextCell inputTextCell3, SectionTitle sectionTitle, NoticeCard noticeCard) {
        this.rootView = nestedScrollView;
        this.bottomSpacing = view;
        this.extraDriverAgeCell = inputTextCell;
        this.extraDriverAgeErrorCell = noticeCell;
        this.extraDriverLicenseIssueDateCell = formCell;
        this.extraDriverLicenseIssueDateErrorCell = noticeCell2;
        this.extraDriverLicenseNumberCell = inputTextCell2;
        this.extraDriverNameCell = inputTextCell3;
        this.extraDriverSectionTitle = sectionTitle;
        this.noticeCard = noticeCard;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    public static ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching,
        // if requested, happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.activity_rental_booking_rental_details_extra_driver_inner_contents, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true and a null viewGroup, this call throws NullPointerException
            // before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findChildViewById searches below the given view, not the view itself, so the root's own ID
     * is never matched; IDs are found at any depth under it.
     */
    public static ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding bind(View view) {
        // missingId is updated just before each lookup, so after a null result it still holds the
        // ID that failed. Example: bottomSpacing found, extraDriverAgeCell absent, so missingId is
        // R.id.extraDriverAgeCell when control reaches the throw.
        int missingId = R.id.bottomSpacing;
        View bottomSpacing = ViewBindings.findChildViewById(view, R.id.bottomSpacing);
        if (bottomSpacing != null) {
            missingId = R.id.extraDriverAgeCell;
            // A view that has this ID but is of another class fails the cast with
            // ClassCastException instead of the missing-view exception.
            InputTextCell inputTextCell = (InputTextCell) ViewBindings.findChildViewById(view, R.id.extraDriverAgeCell);
            if (inputTextCell != null) {
                missingId = R.id.extraDriverAgeErrorCell;
                NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, R.id.extraDriverAgeErrorCell);
                if (noticeCell != null) {
                    missingId = R.id.extraDriverLicenseIssueDateCell;
                    FormCell formCell = (FormCell) ViewBindings.findChildViewById(view, R.id.extraDriverLicenseIssueDateCell);
                    if (formCell != null) {
                        missingId = R.id.extraDriverLicenseIssueDateErrorCell;
                        NoticeCell noticeCell2 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.extraDriverLicenseIssueDateErrorCell);
                        if (noticeCell2 != null) {
                            missingId = R.id.extraDriverLicenseNumberCell;
                            InputTextCell inputTextCell2 = (InputTextCell) ViewBindings.findChildViewById(view, R.id.extraDriverLicenseNumberCell);
                            if (inputTextCell2 != null) {
                                missingId = R.id.extraDriverNameCell;
                                InputTextCell inputTextCell3 = (InputTextCell) ViewBindings.findChildViewById(view, R.id.extraDriverNameCell);
                                if (inputTextCell3 != null) {
                                    missingId = R.id.extraDriverSectionTitle;
                                    SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, R.id.extraDriverSectionTitle);
                                    if (sectionTitle != null) {
                                        missingId = R.id.noticeCard;
                                        NoticeCard noticeCard = (NoticeCard) ViewBindings.findChildViewById(view, R.id.noticeCard);
                                        if (noticeCard != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the argument order must match the
                                            // constructor's parameters.
                                            return new ActivityRentalBookingRentalDetailsExtraDriverInnerContentsBinding((NestedScrollView) view, bottomSpacing, inputTextCell, noticeCell, formCell, noticeCell2, inputTextCell2, inputTextCell3, sectionTitle, noticeCard);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID in lookup order is reported, even when several are absent;
        // getResourceName gives the full package:type/entry name of that ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
