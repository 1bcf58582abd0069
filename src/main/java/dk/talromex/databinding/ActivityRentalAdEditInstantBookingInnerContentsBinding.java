/*
 * Binds the instant-booking settings layout to nine typed child views plus its scroll root.
 * inflate turns the layout resource into a view tree and passes the root to bind. bind looks up
 * each child by ID, one after another, and builds the binding only when every lookup returns a
 * view. The first missing ID stops the chain and is reported in the thrown exception, so a layout
 * lacking any of these views cannot produce a binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * non-null afterwards.
 */
public final class ActivityRentalAdEditInstantBookingInnerContentsBinding implements ViewBinding {
    public final NoticeCell alertNoticeCell;
    public final SectionTitle bookingNoticeSectionTitle;
    public final BaseCell handoverTimeCell;
    public final SectionTitle handoverTimeSectionTitle;
    public final IllustrationTextCell illustrationTextCell;
    public final FormCell instantBookingNoticeCell;
    public final SectionFooter instantBookingNoticeFooter;
    public final SwitchCell instantBookingSwitchCell;
    public final ButtonCell learnMoreButtonCell;
    private final NestedScrollView rootView;

    /**
     * bookingNoticeSectionTitle and handoverTimeSectionTitle share the SectionTitle type. Swapping
     * sectionTitle and sectionTitle2 in the call from bind would still compile and would bind each
     * field to the other view.
     */
    private ActivityRentalAdEditInstantBookingInnerContentsBinding(NestedScrollView nestedScrollView, NoticeCell noticeCell, SectionTitle sectionTitle, BaseCell baseCell, SectionTitle sectionTitle2, IllustrationTextCell illustrationTextCell, FormCell formCell, SectionFooter sectionFooter, SwitchCell switchCell, ButtonCell buttonCell) {
        this.rootView = nestedScrollView;
        this.alertNoticeCell = noticeCell;
        this.bookingNoticeSectionTitle = sectionTitle;
        this.handoverTimeCell = baseCell;
        this.handoverTimeSectionTitle = sectionTitle2;
        this.illustrationTextCell = illustrationTextCell;
        this.instantBookingNoticeCell = formCell;
        this.instantBookingNoticeFooter = sectionFooter;
        this.instantBookingSwitchCell = switchCell;
        this.learnMoreButtonCell = buttonCell;
    }

    /**
     * Returns the concrete NestedScrollView rather than View, so no cast is needed.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    public static ActivityRentalAdEditInstantBookingInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRentalAdEditInstantBookingInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, since true would make inflate return the
        // parent. viewGroup may be null only while attachToParent is false, because addView is
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_rental_ad_edit_instant_booking_inner_contents, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRentalAdEditInstantBookingInnerContentsBinding bind(View view) {
        // missingId tracks the ID being looked up. For example, if instantBookingSwitchCell is
        // missing, the first seven lookups succeed and missingId is set to that ID. Its lookup
        // then returns null, control skips to the throw, and the views already found are dropped.
        int missingId = R.id.alertNoticeCell;
        NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, R.id.alertNoticeCell);
        if (noticeCell != null) {
            missingId = R.id.bookingNoticeSectionTitle;
            SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, R.id.bookingNoticeSectionTitle);
            if (sectionTitle != null) {
                missingId = R.id.handoverTimeCell;
                BaseCell baseCell = (BaseCell) ViewBindings.findChildViewById(view, R.id.handoverTimeCell);
                if (baseCell != null) {
                    missingId = R.id.handoverTimeSectionTitle;
                    SectionTitle sectionTitle2 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.handoverTimeSectionTitle);
                    if (sectionTitle2 != null) {
                        missingId = R.id.illustrationTextCell;
                        IllustrationTextCell illustrationTextCell = (IllustrationTextCell) ViewBindings.findChildViewById(view, R.id.illustrationTextCell);
                        if (illustrationTextCell != null) {
                            missingId = R.id.instantBookingNoticeCell;
                            FormCell formCell = (FormCell) ViewBindings.findChildViewById(view, R.id.instantBookingNoticeCell);
                            if (formCell != null) {
                                missingId = R.id.instantBookingNoticeFooter;
                                SectionFooter sectionFooter = (SectionFooter) ViewBindings.findChildViewById(view, R.id.instantBookingNoticeFooter);
                                if (sectionFooter != null) {
                                    missingId = R.id.instantBookingSwitchCell;
                                    SwitchCell switchCell = (SwitchCell) ViewBindings.findChildViewById(view, R.id.instantBookingSwitchCell);
                                    if (switchCell != null) {
                                        missingId = R.id.learnMoreButtonCell;
                                        ButtonCell buttonCell = (ButtonCell) ViewBindings.findChildViewById(view, R.id.learnMoreButtonCell);
                                        if (buttonCell != null) {
                                            // All nine children exist here; the cast requires the
                                            // root passed in to be a NestedScrollView.
                                            return new ActivityRentalAdEditInstantBookingInnerContentsBinding((NestedScrollView) view, noticeCell, sectionTitle, baseCell, sectionTitle2, illustrationTextCell, formCell, sectionFooter, switchCell, buttonCell);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the full resource name of
        // missingId rather than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
