/*
 * Binds the keyless status layout to eighteen typed child views and its scroll root. inflate turns
 * the layout resource into a view tree and passes the root to bind. bind looks up each child by ID
 * in the order the fields are declared and constructs the binding only when all eighteen are
 * found. Any missing child ends the chain at the first gap and raises an exception naming that ID.
 * Callers holding an already inflated root can call bind directly; after construction every public
 * field is non-null and fixed.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SmallButton;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only way to get an instance, so no binding exists with a
 * missing child.
 */
public final class ActivityRentalAdKeylessStatusInnerContentsBinding implements ViewBinding {
    /**
     * bottomSpacing is a plain Space but is still required: bind throws if the layout lacks it.
     */
    public final Space bottomSpacing;
    public final BaseCell carInformationCell;
    public final NoticeCell connectionErrorNoticeCell;
    public final LabelRightCell fuelLevelCell;
    public final BaseCell getHelpContactCell;
    public final BaseCell getHelpFaqCell;
    public final SectionTitle getHelpSectionTitle;
    public final BaseCell getHelpStartCell;
    public final BaseCell getHelpUnlockCell;
    /**
     * lockButton, unlockButton and lockUnlockButtonGroup are each found by their own ID from the
     * root, so the buttons are reachable directly without going through the group.
     */
    public final SmallButton lockButton;
    public final ButtonGroup lockUnlockButtonGroup;
    public final NoticeCell lockUnlockNoticeCell;
    public final MapView mapView;
    public final CardView mapViewCardView;
    public final SectionTitle mileageAndFuelLevelSectionTitle;
    public final LabelRightCell mileageCell;
    /**
     * The root is private and reached through getRoot; it is the same view passed to bind, cast to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final TextCell unavailableFuelOrMileageReasonCell;
    public final SmallButton unlockButton;

    /**
     * Many parameters share a type: five BaseCell, two NoticeCell, two LabelRightCell, two
     * SectionTitle and two SmallButton. Their order must match the call in bind, because a swap
     * between same-typed arguments still compiles and would, for instance, put the unlock button
     * in lockButton.
     */
    private ActivityRentalAdKeylessStatusInnerContentsBinding(NestedScrollView nestedScrollView, Space space, BaseCell baseCell, NoticeCell noticeCell, LabelRightCell labelRightCell, BaseCell baseCell2, BaseCell baseCell3, SectionTitle sectionTitle, BaseCell baseCell4, BaseCell baseCell5, SmallButton smallButton, ButtonGroup buttonGroup, NoticeCell noticeCell2, MapView mapView, CardView cardView, SectionTitle sectionTitle2, LabelRightCell labelRightCell2, TextCell textCell, SmallButton smallButton2) {
        this.rootView = nestedScrollView;
        this.bottomSpacing = space;
        this.carInformationCell = baseCell;
        this.connectionErrorNoticeCell = noticeCell;
        this.fuelLevelCell = labelRightCell;
        this.getHelpContactCell = baseCell2;
        this.getHelpFaqCell = baseCell3;
        this.getHelpSectionTitle = sectionTitle;
        this.getHelpStartCell = baseCell4;
        this.getHelpUnlockCell = baseCell5;
        this.lockButton = smallButton;
        this.lockUnlockButtonGroup = buttonGroup;
        this.lockUnlockNoticeCell = noticeCell2;
        this.mapView = mapView;
        this.mapViewCardView = cardView;
        this.mileageAndFuelLevelSectionTitle = sectionTitle2;
        this.mileageCell = labelRightCell2;
        this.unavailableFuelOrMileageReasonCell = textCell;
        this.unlockButton = smallButton2;
    }

    /**
     * Returns the scroll root with its concrete type, so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent; the result is unattached and has no layout params from a parent.
     */
    public static ActivityRentalAdKeylessStatusInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static ActivityRentalAdKeylessStatusInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, because passing true would make inflate return the
        // parent, and bind needs the layout's own root. Attaching is done by the addView call that
        // follows.
        View inflate = layoutInflater.inflate(R.layout.activity_rental_ad_keyless_status_inner_contents, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Accepts any already inflated root of this layout; lookups search beneath the given view, and
     * the root itself must be a NestedScrollView.
     */
    public static ActivityRentalAdKeylessStatusInnerContentsBinding bind(View view) {
        // Before every lookup, missingId is set to that lookup's ID, so after a null result it
        // names the view that failed, and the lookups after it never run.
        int missingId = R.id.bottomSpacing;
        Space space = (Space) ViewBindings.findChildViewById(view, R.id.bottomSpacing);
        if (space != null) {
            missingId = R.id.carInformationCell;
            BaseCell baseCell = (BaseCell) ViewBindings.findChildViewById(view, R.id.carInformationCell);
            if (baseCell != null) {
                missingId = R.id.connectionErrorNoticeCell;
                NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, R.id.connectionErrorNoticeCell);
                if (noticeCell != null) {
                    missingId = R.id.fuelLevelCell;
                    LabelRightCell labelRightCell = (LabelRightCell) ViewBindings.findChildViewById(view, R.id.fuelLevelCell);
                    if (labelRightCell != null) {
                        missingId = R.id.getHelpContactCell;
                        BaseCell baseCell2 = (BaseCell) ViewBindings.findChildViewById(view, R.id.getHelpContactCell);
                        if (baseCell2 != null) {
                            missingId = R.id.getHelpFaqCell;
                            BaseCell baseCell3 = (BaseCell) ViewBindings.findChildViewById(view, R.id.getHelpFaqCell);
                            if (baseCell3 != null) {
                                missingId = R.id.getHelpSectionTitle;
                                SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, R.id.getHelpSectionTitle);
                                if (sectionTitle != null) {
                                    missingId = R.id.getHelpStartCell;
                                    BaseCell baseCell4 = (BaseCell) ViewBindings.findChildViewById(view, R.id.getHelpStartCell);
                                    if (baseCell4 != null) {
                                        missingId = R.id.getHelpUnlockCell;
                                        BaseCell baseCell5 = (BaseCell) ViewBindings.findChildViewById(view, R.id.getHelpUnlockCell);
                                        if (baseCell5 != null) {
                                            missingId = R.id.lockButton;
                                            SmallButton smallButton = (SmallButton) ViewBindings.findChildViewById(view, R.id.lockButton);
                                            if (smallButton != null) {
                                                missingId = R.id.lockUnlockButtonGroup;
                                                ButtonGroup buttonGroup = (ButtonGroup) ViewBindings.findChildViewById(view, R.id.lockUnlockButtonGroup);
                                                if (buttonGroup != null) {
                                                    missingId = R.id.lockUnlockNoticeCell;
                                                    NoticeCell noticeCell2 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.lockUnlockNoticeCell);
                                                    if (noticeCell2 != null) {
                                                        missingId = R.id.mapView;
                                                        MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.mapView);
                                                        if (mapView != null) {
                                                            // If only mapViewCardView were absent, the thirteen
                                                            // lookups through mapView would succeed and
                                                            // missingId would become mapViewCardView. Its lookup
                                                            // would return null, and the exception would name
                                                            // it; the thirteen views already found are
                                                            // discarded.
                                                            missingId = R.id.mapViewCardView;
                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.mapViewCardView);
                                                            if (cardView != null) {
                                                                missingId = R.id.mileageAndFuelLevelSectionTitle;
                                                                SectionTitle sectionTitle2 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.mileageAndFuelLevelSectionTitle);
                                                                if (sectionTitle2 != null) {
                                                                    missingId = R.id.mileageCell;
                                                                    LabelRightCell labelRightCell2 = (LabelRightCell) ViewBindings.findChildViewById(view, R.id.mileageCell);
                                                                    if (labelRightCell2 != null) {
                                                                        // unavailableFuelOrMileageReasonCell is required
                                                                        // like the mileage and fuel cells; no lookup is
                                                                        // optional, so a layout variant omitting it fails to
                                                                        // bind.
                                                                        missingId = R.id.unavailableFuelOrMileageReasonCell;
                                                                        TextCell textCell = (TextCell) ViewBindings.findChildViewById(view, R.id.unavailableFuelOrMileageReasonCell);
                                                                        if (textCell != null) {
                                                                            // This is the eighteenth and last lookup; a null
                                                                            // here reports unlockButton, the final value of
                                                                            // missingId.
                                                                            missingId = R.id.unlockButton;
                                                                            SmallButton smallButton2 = (SmallButton) ViewBindings.findChildViewById(view, R.id.unlockButton);
                                                                            if (smallButton2 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // views; the cast throws ClassCastException if the
                                                                                // root is not a NestedScrollView, even with every
                                                                                // child present.
                                                                                return new ActivityRentalAdKeylessStatusInnerContentsBinding((NestedScrollView) view, space, baseCell, noticeCell, labelRightCell, baseCell2, baseCell3, sectionTitle, baseCell4, baseCell5, smallButton, buttonGroup, noticeCell2, mapView, cardView, sectionTitle2, labelRightCell2, textCell, smallButton2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; getResourceName converts missingId into the
        // resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
