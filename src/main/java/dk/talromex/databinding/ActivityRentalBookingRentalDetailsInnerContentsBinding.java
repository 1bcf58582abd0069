/*
 * Inflates or wraps the rental-details layout, whose root is a FrameLayout, and finds 38 required
 * child views by ID, keeping them in public final fields. Both inflate methods end in bind. bind
 * checks each ID in alphabetical order and builds the binding only when every view is found;
 * otherwise it throws with the resource name of the first missing ID. The binding only holds
 * references: it sets no listeners, adapters, text or visibility, so callers own all view state.
 * The scroll view is one of the bound children, not the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BasePillCell;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.IconTopCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.RadioCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only from bind, which passes only non-null views. A binding obtained through inflate or
 * bind therefore never needs null checks on its fields.
 */
public final class ActivityRentalBookingRentalDetailsInnerContentsBinding implements ViewBinding {
    /**
     * One of three CheckboxCell fields, with disabledExcessReductionCell and
     * extraDriverCheckboxCell; bind tells them apart only by the ID it looked up.
     */
    public final CheckboxCell addDrivingAbroadCheckboxCell;
    /**
     * Declared as a plain View, so bind stores it without a cast and any view class under this ID
     * is accepted.
     */
    public final View bottomSpacing;
    public final LinearLayout buttonContainer;
    /**
     * Bound as a LinearLayout. Lookups in bind match IDs at any depth below the root, so this
     * container and any bound views inside it are both reachable, and the flat field list says
     * nothing about nesting.
     */
    public final LinearLayout conditionalFormContent;
    /**
     * Typed CheckboxCell, unlike the two RadioCell fields excessReductionCell and
     * noExcessReductionCell, so code that handles all three must deal with both classes.
     */
    public final CheckboxCell disabledExcessReductionCell;
    public final SectionFooter drivingAbroadSectionFooter;
    public final SectionTitle drivingAbroadSectionTitle;
    /**
     * excessReductionCell and noExcessReductionCell are separate RadioCell views bound
     * independently; nothing in this class links their checked state.
     */
    public final RadioCell excessReductionCell;
    public final SectionFooter excessReductionSectionFooter;
    public final SectionTitle excessReductionSectionTitle;
    public final CheckboxCell extraDriverCheckboxCell;
    public final NoticeCell extraDriverNoticeCell;
    public final SectionFooter extraDriverSectionFooter;
    public final SectionTitle extraDriverSectionTitle;
    public final NoticeCell extraEquipmentNoticeCell;
    public final SectionTitle extraEquipmentSectionTitle;
    public final NoticeCell fillMessageNoticeCell;
    /**
     * One of three FormCell fields, with pickupDateAndTimeCell and returnDateAndTimeCell; they
     * share a class and are told apart only by ID.
     */
    public final FormCell includedKilometersCell;
    public final SectionFooter includedKilometersSectionFooter;
    public final SectionTitle includedKilometersSectionTitle;
    /**
     * Declared as BasePillCell, so a view of that class or a subclass under keylessCell passes the
     * cast in bind.
     */
    public final BasePillCell keylessCell;
    public final SectionFooter messageSectionFooter;
    public final SectionTitle messageToOwnerSectionTitle;
    public final TextAreaCell messageToOwnerTextAreaCell;
    /**
     * Here the scroll view is a required child, not the root; getRoot returns the enclosing
     * FrameLayout. This differs from the extra-driver binding, whose root is itself a
     * NestedScrollView.
     */
    public final NestedScrollView nestedScrollView;
    public final RadioCell noExcessReductionCell;
    /**
     * Named orderSummary in the layout but typed BottomSummary; the field name follows the ID, not
     * the class.
     */
    public final BottomSummary orderSummary;
    public final FormCell pickupDateAndTimeCell;
    public final ButtonCell profilePictureButtonCell;
    public final IconTopCell profilePictureCell;
    public final SectionTitle profilePictureSectionTitle;
    /**
     * Only located here: this class sets no adapter or layout manager on the list.
     */
    public final RecyclerView rentalBookingRentalDetailsExtraEquipmentListView;
    public final NoticeCell rentalPeriodNoticeCell;
    public final SectionTitle rentalPeriodSectionTitle;
    public final FormCell returnDateAndTimeCell;
    /**
     * Private and set first in the constructor, although declared among the public fields; bind
     * casts the passed view to FrameLayout, so a root of another class throws ClassCastException.
     */
    private final FrameLayout rootView;
    public final NoticeCell selectExcessNoticeCell;
    public final BaseCell selectedCarCell;
    /**
     * submitButton is the last ID in lookup order, so it is reported missing only when all 37
     * earlier lookups succeeded.
     */
    public final FixedButton submitButton;

    /**
     * The 39 parameters follow bind's lookup order, root first. Many share a class: eight
     * SectionTitle, five NoticeCell, five SectionFooter, three FormCell, three CheckboxCell, two
     * RadioCell, two LinearLayout. Swapped arguments among them still compile but fill the wrong
     * fields.
     */
    private ActivityRentalBookingRentalDetailsInnerContentsBinding(FrameLayout frameLayout, CheckboxCell checkboxCell, View view, LinearLayout linearLayout, LinearLayout linearLayout2, CheckboxCell checkboxCell2, SectionFooter sectionFooter, SectionTitle sectionTitle, RadioCell radioCell, SectionFooter sectionFooter2, SectionTitle sectionTitle2, CheckboxCell checkboxCell3, NoticeCell noticeCell, SectionFooter sectionFooter3, SectionTitle sectionTitle3, NoticeCell noticeCell2, SectionTitle sectionTitle4, NoticeCell noticeCell3, FormCell formCell, SectionFooter sectionFooter4, SectionTitle sectionTitle5, BasePillCell basePillCell, SectionFooter sectionFooter5, SectionTitle sectionTitle6, TextAreaCell textAreaCell, NestedScrollView nestedScrollView, RadioCell radioCell2, BottomSummary bottomSummary, FormCell formCell2, ButtonCell buttonCell, IconTopCell iconTopCell, SectionTitle sectionTitle7, RecyclerView recyclerView, NoticeCell noticeCell4, SectionTitle sectionTitle8, FormCell formCell3, NoticeCell noticeCell5, BaseCell baseCell, FixedButton fixedButton) {
        this.rootView = frameLayout;
        this.addDrivingAbroadCheckboxCell = checkboxCell;
        this.bottomSpacing = view;
        this.buttonContainer = linearLayout;
        this.conditionalFormContent = linearLayout2;
        this.disabledExcessReductionCell = checkboxCell2;
        this.drivingAbroadSectionFooter = sectionFooter;
        this.drivingAbroadSectionTitle = sectionTitle;
        this.excessReductionCell = radioCell;
        this.excessReductionSectionFooter = sectionFooter2;
        this.excessReductionSectionTitle = sectionTitle2;
        this.extraDriverCheckboxCell = checkboxCell3;
        this.extraDriverNoticeCell = noticeCell;
        this.extraDriverSectionFooter = sectionFooter3;
        this.extraDriverSectionTitle = sectionTitle3;
        this.extraEquipmentNoticeCell = noticeCell2;
        this.extraEquipmentSectionTitle = sectionTitle4;
        this.fillMessageNoticeCell = noticeCell3;
        this.includedKilometersCell = formCell;
        this.includedKilometersSectionFooter = sectionFooter4;
        this.includedKilometersSectionTitle = sectionTitle5;
        this.keylessCell = basePillCell;
        this.messageSectionFooter = sectionFooter5;
        this.messageToOwnerSectionTitle = sectionTitle6;
        this.messageToOwnerTextAreaCell = textAreaCell;
        this.nestedScrollView = nestedScrollView;
        this.noExcessReductionCell = radioCell2;
        this.orderSummary = bottomSummary;
        this.pickupDateAndTimeCell = formCell2;
        this.profilePictureButtonCell = buttonCell;
        this.profilePictureCell = iconTopCell;
        this.profilePictureSectionTitle = sectionTitle7;
        this.rentalBookingRentalDetailsExtraEquipmentListView = recyclerView;
        this.rentalPeriodNoticeCell = noticeCell4;
        this.rentalPeriodSectionTitle = sectionTitle8;
        this.returnDateAndTimeCell = formCell3;
        this.selectExcessNoticeCell = noticeCell5;
        this.selectedCarCell = baseCell;
        this.submitButton = fixedButton;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the root's class
     * without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    public static ActivityRentalBookingRentalDetailsInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRentalBookingRentalDetailsInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so the parent only supplies layout params. Adding to the
        // parent is done explicitly below, which keeps the inflated root as the value passed to
        // bind.
        View inflate = layoutInflater.inflate(R.layout.activity_rental_booking_rental_details_inner_contents, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true and a null viewGroup this throws NullPointerException, and
            // the binding is never built.
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a missing-view exception can leave an already attached
        // tree in the parent.
        return bind(inflate);
    }

    /**
     * Each lookup runs only when every earlier one succeeded. A layout lacking several IDs
     * therefore fails on the alphabetically first of them, and later views are never searched.
     */
    public static ActivityRentalBookingRentalDetailsInnerContentsBinding bind(View view) {
        // missingId always names the lookup in progress. Example: the first six views are found
        // and drivingAbroadSectionTitle is absent; missingId was set at the seventh step, so the
        // message names that ID and the remaining 31 lookups never run.
        int missingId = R.id.addDrivingAbroadCheckboxCell;
        CheckboxCell checkboxCell = (CheckboxCell) ViewBindings.findChildViewById(view, R.id.addDrivingAbroadCheckboxCell);
        if (checkboxCell != null) {
            missingId = R.id.bottomSpacing;
            // bottomSpacing needs no cast; any view class carrying this ID is accepted.
            View bottomSpacing = ViewBindings.findChildViewById(view, R.id.bottomSpacing);
            if (bottomSpacing != null) {
                missingId = R.id.buttonContainer;
                // buttonContainer and conditionalFormContent are both LinearLayouts; a view of
                // another class under either ID throws ClassCastException, not the missing-view
                // exception.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer);
                if (linearLayout != null) {
                    missingId = R.id.conditionalFormContent;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.conditionalFormContent);
                    if (linearLayout2 != null) {
                        missingId = R.id.disabledExcessReductionCell;
                        // disabledExcessReductionCell must be a CheckboxCell while the next excess
                        // fields are RadioCells; changing a widget's class in the layout means
                        // changing the cast and the field type together.
                        CheckboxCell checkboxCell2 = (CheckboxCell) ViewBindings.findChildViewById(view, R.id.disabledExcessReductionCell);
                        if (checkboxCell2 != null) {
                            missingId = R.id.drivingAbroadSectionFooter;
                            SectionFooter sectionFooter = (SectionFooter) ViewBindings.findChildViewById(view, R.id.drivingAbroadSectionFooter);
                            if (sectionFooter != null) {
                                missingId = R.id.drivingAbroadSectionTitle;
                                SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, R.id.drivingAbroadSectionTitle);
                                if (sectionTitle != null) {
                                    missingId = R.id.excessReductionCell;
                                    // Fails the RadioCell cast if the view under this ID is a
                                    // CheckboxCell, even though both are cell widgets.
                                    RadioCell radioCell = (RadioCell) ViewBindings.findChildViewById(view, R.id.excessReductionCell);
                                    if (radioCell != null) {
                                        missingId = R.id.excessReductionSectionFooter;
                                        SectionFooter sectionFooter2 = (SectionFooter) ViewBindings.findChildViewById(view, R.id.excessReductionSectionFooter);
                                        if (sectionFooter2 != null) {
                                            missingId = R.id.excessReductionSectionTitle;
                                            SectionTitle sectionTitle2 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.excessReductionSectionTitle);
                                            if (sectionTitle2 != null) {
                                                missingId = R.id.extraDriverCheckboxCell;
                                                // Third CheckboxCell lookup; if
                                                // extraDriverCheckboxCell is missing, the error
                                                // names it even though two other CheckboxCells were
                                                // already found.
                                                CheckboxCell checkboxCell3 = (CheckboxCell) ViewBindings.findChildViewById(view, R.id.extraDriverCheckboxCell);
                                                if (checkboxCell3 != null) {
                                                    missingId = R.id.extraDriverNoticeCell;
                                                    NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, R.id.extraDriverNoticeCell);
                                                    if (noticeCell != null) {
                                                        missingId = R.id.extraDriverSectionFooter;
                                                        SectionFooter sectionFooter3 = (SectionFooter) ViewBindings.findChildViewById(view, R.id.extraDriverSectionFooter);
                                                        if (sectionFooter3 != null) {
                                                            missingId = R.id.extraDriverSectionTitle;
                                                            SectionTitle sectionTitle3 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.extraDriverSectionTitle);
                                                            if (sectionTitle3 != null) {
                                                                missingId = R.id.extraEquipmentNoticeCell;
                                                                NoticeCell noticeCell2 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.extraEquipmentNoticeCell);
                                                                if (noticeCell2 != null) {
                                                                    missingId = R.id.extraEquipmentSectionTitle;
                                                                    SectionTitle sectionTitle4 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.extraEquipmentSectionTitle);
                                                                    if (sectionTitle4 != null) {
                                                                        missingId = R.id.fillMessageNoticeCell;
                                                                        NoticeCell noticeCell3 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.fillMessageNoticeCell);
                                                                        if (noticeCell3 != null) {
                                                                            missingId = R.id.includedKilometersCell;
                                                                            // First of three FormCell lookups; the other two,
                                                                            // pickupDateAndTimeCell and returnDateAndTimeCell,
                                                                            // come much later in the chain because of
                                                                            // alphabetical order.
                                                                            FormCell formCell = (FormCell) ViewBindings.findChildViewById(view, R.id.includedKilometersCell);
                                                                            if (formCell != null) {
                                                                                missingId = R.id.includedKilometersSectionFooter;
                                                                                SectionFooter sectionFooter4 = (SectionFooter) ViewBindings.findChildViewById(view, R.id.includedKilometersSectionFooter);
                                                                                if (sectionFooter4 != null) {
                                                                                    missingId = R.id.includedKilometersSectionTitle;
                                                                                    SectionTitle sectionTitle5 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.includedKilometersSectionTitle);
                                                                                    if (sectionTitle5 != null) {
                                                                                        missingId = R.id.keylessCell;
                                                                                        // A view under keylessCell must be a BasePillCell or
                                                                                        // a subclass, or the cast throws.
                                                                                        BasePillCell basePillCell = (BasePillCell) ViewBindings.findChildViewById(view, R.id.keylessCell);
                                                                                        if (basePillCell != null) {
                                                                                            missingId = R.id.messageSectionFooter;
                                                                                            SectionFooter sectionFooter5 = (SectionFooter) ViewBindings.findChildViewById(view, R.id.messageSectionFooter);
                                                                                            if (sectionFooter5 != null) {
                                                                                                missingId = R.id.messageToOwnerSectionTitle;
                                                                                                SectionTitle sectionTitle6 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.messageToOwnerSectionTitle);
                                                                                                if (sectionTitle6 != null) {
                                                                                                    missingId = R.id.messageToOwnerTextAreaCell;
                                                                                                    // messageToOwnerTextAreaCell is the only
                                                                                                    // TextAreaCell, so its cast is the only check of
                                                                                                    // that class in bind.
                                                                                                    TextAreaCell textAreaCell = (TextAreaCell) ViewBindings.findChildViewById(view, R.id.messageToOwnerTextAreaCell);
                                                                                                    if (textAreaCell != null) {
                                                                                                        missingId = R.id.nestedScrollView;
                                                                                                        // The scroll view is found by ID like any other
                                                                                                        // child, since findChildViewById never matches the
                                                                                                        // root passed in.
                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                                                                                        if (nestedScrollView != null) {
                                                                                                            missingId = R.id.noExcessReductionCell;
                                                                                                            RadioCell radioCell2 = (RadioCell) ViewBindings.findChildViewById(view, R.id.noExcessReductionCell);
                                                                                                            if (radioCell2 != null) {
                                                                                                                missingId = R.id.orderSummary;
                                                                                                                // orderSummary must be a BottomSummary; the lookup
                                                                                                                // is by ID alone and does not depend on where the
                                                                                                                // view sits in the tree.
                                                                                                                BottomSummary bottomSummary = (BottomSummary) ViewBindings.findChildViewById(view, R.id.orderSummary);
                                                                                                                if (bottomSummary != null) {
                                                                                                                    missingId = R.id.pickupDateAndTimeCell;
                                                                                                                    FormCell formCell2 = (FormCell) ViewBindings.findChildViewById(view, R.id.pickupDateAndTimeCell);
                                                                                                                    if (formCell2 != null) {
                                                                                                                        missingId = R.id.profilePictureButtonCell;
                                                                                                                        ButtonCell buttonCell = (ButtonCell) ViewBindings.findChildViewById(view, R.id.profilePictureButtonCell);
                                                                                                                        if (buttonCell != null) {
                                                                                                                            missingId = R.id.profilePictureCell;
                                                                                                                            // profilePictureCell is found after
                                                                                                                            // profilePictureButtonCell because "profilePictureB"
                                                                                                                            // sorts before "profilePictureC"; reordering lookups
                                                                                                                            // would change which ID is reported first when both
                                                                                                                            // are missing.
                                                                                                                            IconTopCell iconTopCell = (IconTopCell) ViewBindings.findChildViewById(view, R.id.profilePictureCell);
                                                                                                                            if (iconTopCell != null) {
                                                                                                                                missingId = R.id.profilePictureSectionTitle;
                                                                                                                                SectionTitle sectionTitle7 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.profilePictureSectionTitle);
                                                                                                                                if (sectionTitle7 != null) {
                                                                                                                                    missingId = R.id.rentalBookingRentalDetailsExtraEquipmentListView;
                                                                                                                                    // The list is only found and cast here. Its contents
                                                                                                                                    // are not touched, so an empty or unconfigured list
                                                                                                                                    // still binds.
                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rentalBookingRentalDetailsExtraEquipmentListView);
                                                                                                                                    if (recyclerView != null) {
                                                                                                                                        missingId = R.id.rentalPeriodNoticeCell;
                                                                                                                                        NoticeCell noticeCell4 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.rentalPeriodNoticeCell);
                                                                                                                                        if (noticeCell4 != null) {
                                                                                                                                            missingId = R.id.rentalPeriodSectionTitle;
                                                                                                                                            SectionTitle sectionTitle8 = (SectionTitle) ViewBindings.findChildViewById(view, R.id.rentalPeriodSectionTitle);
                                                                                                                                            if (sectionTitle8 != null) {
                                                                                                                                                missingId = R.id.returnDateAndTimeCell;
                                                                                                                                                // Third and last FormCell lookup; if
                                                                                                                                                // returnDateAndTimeCell is missing,
                                                                                                                                                // pickupDateAndTimeCell and includedKilometersCell
                                                                                                                                                // have already been found.
                                                                                                                                                FormCell formCell3 = (FormCell) ViewBindings.findChildViewById(view, R.id.returnDateAndTimeCell);
                                                                                                                                                if (formCell3 != null) {
                                                                                                                                                    missingId = R.id.selectExcessNoticeCell;
                                                                                                                                                    NoticeCell noticeCell5 = (NoticeCell) ViewBindings.findChildViewById(view, R.id.selectExcessNoticeCell);
                                                                                                                                                    if (noticeCell5 != null) {
                                                                                                                                                        missingId = R.id.selectedCarCell;
                                                                                                                                                        // Declared as BaseCell, so any subclass of BaseCell
                                                                                                                                                        // under selectedCarCell also passes the cast.
                                                                                                                                                        BaseCell baseCell = (BaseCell) ViewBindings.findChildViewById(view, R.id.selectedCarCell);
                                                                                                                                                        if (baseCell != null) {
                                                                                                                                                            missingId = R.id.submitButton;
                                                                                                                                                            // Last lookup. A null result here means all 37
                                                                                                                                                            // earlier views exist and only submitButton is
                                                                                                                                                            // missing.
                                                                                                                                                            FixedButton fixedButton = (FixedButton) ViewBindings.findChildViewById(view, R.id.submitButton);
                                                                                                                                                            if (fixedButton != null) {
                                                                                                                                                                // Reached only when all 38 lookups returned non-null
                                                                                                                                                                // views; the arguments must stay in the
                                                                                                                                                                // constructor's parameter order.
                                                                                                                                                                return new ActivityRentalBookingRentalDetailsInnerContentsBinding((FrameLayout) view, checkboxCell, bottomSpacing, linearLayout, linearLayout2, checkboxCell2, sectionFooter, sectionTitle, radioCell, sectionFooter2, sectionTitle2, checkboxCell3, noticeCell, sectionFooter3, sectionTitle3, noticeCell2, sectionTitle4, noticeCell3, formCell, sectionFooter4, sectionTitle5, basePillCell, sectionFooter5, sectionTitle6, textAreaCell, nestedScrollView, radioCell2, bottomSummary, formCell2, buttonCell, iconTopCell, sectionTitle7, recyclerView, noticeCell4, sectionTitle8, formCell3, noticeCell5, baseCell, fixedButton);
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
            }
        }
        // Only the first missing ID in lookup order is reported. getResourceName turns it into its
        // full package:type/entry name, so the message shows which layout element is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
