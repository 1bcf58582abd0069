/*
 * Binds a layout rooted in a NestedScrollView that holds one notice cell, six PriceStepperCell
 * steppers and two button cells. The steppers cover low and high season, each split into weekday,
 * weekend and holiday. inflate loads the layout and hands its root to bind, and bind can also be
 * called directly on an existing tree. bind resolves the nine ids in declaration order and stops
 * at the first null, throwing with that id's resource name; otherwise it passes all references to
 * the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;

/**
 * Holds typed references to the views of the activity_rental_ad_edit_pricing_edit_dynamic_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalAdEditPricingEditDynamicInnerContentsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the root it receives, so that root must
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NoticeCell customPriceNoticeCell;

  /**
   * The six stepper fields have no grouping in this class. The season and day pairing exists only
   * in their names and ids.
   */
  @NonNull
  public final PriceStepperCell lowSeasonWeekday;

  @NonNull
  public final PriceStepperCell lowSeasonWeekend;

  @NonNull
  public final PriceStepperCell lowSeasonHoliday;

  @NonNull
  public final PriceStepperCell highSeasonWeekday;

  @NonNull
  public final PriceStepperCell highSeasonWeekend;

  @NonNull
  public final PriceStepperCell highSeasonHoliday;

  /**
   * Two ButtonCell fields are bound separately. This class attaches no listeners to either; it
   * only stores them.
   */
  @NonNull
  public final ButtonCell resetButtonCell;

  @NonNull
  public final ButtonCell faqButtonCell;

  /**
   * Private and only reached from bind, so every field is set once to a value that has already
   * been checked.
   */
  private ActivityRentalAdEditPricingEditDynamicInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull NoticeCell customPriceNoticeCell, @NonNull PriceStepperCell lowSeasonWeekday, @NonNull PriceStepperCell lowSeasonWeekend, @NonNull PriceStepperCell lowSeasonHoliday, @NonNull PriceStepperCell highSeasonWeekday, @NonNull PriceStepperCell highSeasonWeekend, @NonNull PriceStepperCell highSeasonHoliday, @NonNull ButtonCell resetButtonCell, @NonNull ButtonCell faqButtonCell) {
    this.rootView = rootView;
    this.customPriceNoticeCell = customPriceNoticeCell;
    this.lowSeasonWeekday = lowSeasonWeekday;
    this.lowSeasonWeekend = lowSeasonWeekend;
    this.lowSeasonHoliday = lowSeasonHoliday;
    this.highSeasonWeekday = highSeasonWeekday;
    this.highSeasonWeekend = highSeasonWeekend;
    this.highSeasonHoliday = highSeasonHoliday;
    this.resetButtonCell = resetButtonCell;
    this.faqButtonCell = faqButtonCell;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Any attaching happens below, after inflation has finished.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_pricing_edit_dynamic_inner_contents, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Inflation and lookup share one path, so an inflated layout gets the same missing-view checks
    // as a tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each check below breaks out of this block on null. Because id is reassigned just before each
    // lookup, a missing highSeasonHoliday leaves id equal to R.id.highSeasonHoliday, and the two
    // button lookups after it never run.
    missingId: {
      id = R.id.customPriceNoticeCell;
      NoticeCell customPriceNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (customPriceNoticeCell == null) {
        break missingId;
      }

      id = R.id.lowSeasonWeekday;
      PriceStepperCell lowSeasonWeekday = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonWeekday == null) {
        break missingId;
      }

      id = R.id.lowSeasonWeekend;
      PriceStepperCell lowSeasonWeekend = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonWeekend == null) {
        break missingId;
      }

      id = R.id.lowSeasonHoliday;
      PriceStepperCell lowSeasonHoliday = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonHoliday == null) {
        break missingId;
      }

      id = R.id.highSeasonWeekday;
      PriceStepperCell highSeasonWeekday = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonWeekday == null) {
        break missingId;
      }

      id = R.id.highSeasonWeekend;
      PriceStepperCell highSeasonWeekend = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonWeekend == null) {
        break missingId;
      }

      id = R.id.highSeasonHoliday;
      PriceStepperCell highSeasonHoliday = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonHoliday == null) {
        break missingId;
      }

      id = R.id.resetButtonCell;
      ButtonCell resetButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonCell == null) {
        break missingId;
      }

      id = R.id.faqButtonCell;
      ButtonCell faqButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (faqButtonCell == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root class would
      // be.
      return new ActivityRentalAdEditPricingEditDynamicInnerContentsBinding((NestedScrollView) rootView, customPriceNoticeCell, lowSeasonWeekday, lowSeasonWeekend, lowSeasonHoliday, highSeasonWeekday, highSeasonWeekend, highSeasonHoliday, resetButtonCell, faqButtonCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failures come out as NullPointerException, not as a resource exception, so any caller that
    // catches layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
