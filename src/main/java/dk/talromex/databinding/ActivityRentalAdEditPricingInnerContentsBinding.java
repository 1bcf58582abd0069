/*
 * Binds a layout rooted in a NestedScrollView whose fourteen descendants fall into three groups:
 * period pricing (title, slider, notice, button, explanation), dynamic pricing (title, switch, two
 * notices, button, text), and the extra-kilometer form, footer and fee text. Callers inflate the
 * layout or pass an existing tree to bind. bind looks up each id in declaration order and either
 * builds the binding with all fourteen references or throws on the first one it cannot find. The
 * binding holds no other state. It decides no visibility and reacts to no input; that is left to
 * the code that holds the fields.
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
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SliderCell;
import dk.talromex.view.widget.component.SwitchCell;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_rental_ad_edit_pricing_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalAdEditPricingInnerContentsBinding implements ViewBinding {
  /**
   * getRoot returns this. bind sets it by casting the given root, so the root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionTitle periodPricingSectionTitle;

  /**
   * The slider and the price notice below are separate fields. No value flows between them in this
   * class.
   */
  @NonNull
  public final SliderCell priceSliderCell;

  @NonNull
  public final NoticeCell priceAlertNoticeCell;

  @NonNull
  public final ButtonCell recommendedPriceButtonCell;

  @NonNull
  public final TextCell periodPricingExplanationTextCell;

  @NonNull
  public final SectionTitle dynamicPricingSectionTitle;

  @NonNull
  public final SwitchCell dynamicPricingSwitchCell;

  /**
   * Both dynamic pricing notice cells are looked up every time, so the layout must contain both
   * ids whichever one is shown.
   */
  @NonNull
  public final NoticeCell dynamicPricingNoticeCellTurnedOff;

  @NonNull
  public final NoticeCell dynamicPricingNoticeCellCustomRates;

  /**
   * Typed ButtonCell like recommendedPriceButtonCell. Its name follows its id and does not end in
   * Cell.
   */
  @NonNull
  public final ButtonCell dynamicPriceEditPercentages;

  @NonNull
  public final TextCell dynamicPricingTextCell;

  /**
   * The extra-kilometer form cell and its section footer are bound independently, and each must
   * exist in the layout.
   */
  @NonNull
  public final FormCell extraKilometerFormCell;

  @NonNull
  public final SectionFooter extraKilometerSectionFooter;

  @NonNull
  public final TextCell feeTextCell;

  /**
   * Private, called only from bind with fourteen references that have already been null-checked.
   * Each is stored in a final field and never reassigned.
   */
  private ActivityRentalAdEditPricingInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull SectionTitle periodPricingSectionTitle, @NonNull SliderCell priceSliderCell, @NonNull NoticeCell priceAlertNoticeCell, @NonNull ButtonCell recommendedPriceButtonCell, @NonNull TextCell periodPricingExplanationTextCell, @NonNull SectionTitle dynamicPricingSectionTitle, @NonNull SwitchCell dynamicPricingSwitchCell, @NonNull NoticeCell dynamicPricingNoticeCellTurnedOff, @NonNull NoticeCell dynamicPricingNoticeCellCustomRates, @NonNull ButtonCell dynamicPriceEditPercentages, @NonNull TextCell dynamicPricingTextCell, @NonNull FormCell extraKilometerFormCell, @NonNull SectionFooter extraKilometerSectionFooter, @NonNull TextCell feeTextCell) {
    this.rootView = rootView;
    this.periodPricingSectionTitle = periodPricingSectionTitle;
    this.priceSliderCell = priceSliderCell;
    this.priceAlertNoticeCell = priceAlertNoticeCell;
    this.recommendedPriceButtonCell = recommendedPriceButtonCell;
    this.periodPricingExplanationTextCell = periodPricingExplanationTextCell;
    this.dynamicPricingSectionTitle = dynamicPricingSectionTitle;
    this.dynamicPricingSwitchCell = dynamicPricingSwitchCell;
    this.dynamicPricingNoticeCellTurnedOff = dynamicPricingNoticeCellTurnedOff;
    this.dynamicPricingNoticeCellCustomRates = dynamicPricingNoticeCellCustomRates;
    this.dynamicPriceEditPercentages = dynamicPriceEditPercentages;
    this.dynamicPricingTextCell = dynamicPricingTextCell;
    this.extraKilometerFormCell = extraKilometerFormCell;
    this.extraKilometerSectionFooter = extraKilometerSectionFooter;
    this.feeTextCell = feeTextCell;
  }

  /**
   * Returns the root as NestedScrollView, which is narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The parent only shapes the root's
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_pricing_inner_contents, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The fourteen checks below share this label. The first null breaks out to the throw, and
    // every lookup after it is skipped. For example, if extraKilometerSectionFooter were missing,
    // thirteen lookups would run and feeTextCell would never be searched for.
    missingId: {
      id = R.id.periodPricingSectionTitle;
      SectionTitle periodPricingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodPricingSectionTitle == null) {
        break missingId;
      }

      id = R.id.priceSliderCell;
      SliderCell priceSliderCell = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderCell == null) {
        break missingId;
      }

      id = R.id.priceAlertNoticeCell;
      NoticeCell priceAlertNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertNoticeCell == null) {
        break missingId;
      }

      id = R.id.recommendedPriceButtonCell;
      ButtonCell recommendedPriceButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPriceButtonCell == null) {
        break missingId;
      }

      id = R.id.periodPricingExplanationTextCell;
      TextCell periodPricingExplanationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (periodPricingExplanationTextCell == null) {
        break missingId;
      }

      id = R.id.dynamicPricingSectionTitle;
      SectionTitle dynamicPricingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingSectionTitle == null) {
        break missingId;
      }

      id = R.id.dynamicPricingSwitchCell;
      SwitchCell dynamicPricingSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingSwitchCell == null) {
        break missingId;
      }

      // This lookup and the next resolve two distinct ids of the same NoticeCell type, so they
      // cannot stand in for each other.
      id = R.id.dynamicPricingNoticeCellTurnedOff;
      NoticeCell dynamicPricingNoticeCellTurnedOff = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingNoticeCellTurnedOff == null) {
        break missingId;
      }

      id = R.id.dynamicPricingNoticeCellCustomRates;
      NoticeCell dynamicPricingNoticeCellCustomRates = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingNoticeCellCustomRates == null) {
        break missingId;
      }

      id = R.id.dynamicPriceEditPercentages;
      ButtonCell dynamicPriceEditPercentages = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceEditPercentages == null) {
        break missingId;
      }

      id = R.id.dynamicPricingTextCell;
      TextCell dynamicPricingTextCell = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingTextCell == null) {
        break missingId;
      }

      id = R.id.extraKilometerFormCell;
      FormCell extraKilometerFormCell = ViewBindings.findChildViewById(rootView, id);
      if (extraKilometerFormCell == null) {
        break missingId;
      }

      id = R.id.extraKilometerSectionFooter;
      SectionFooter extraKilometerSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (extraKilometerSectionFooter == null) {
        break missingId;
      }

      id = R.id.feeTextCell;
      TextCell feeTextCell = ViewBindings.findChildViewById(rootView, id);
      if (feeTextCell == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The cast of rootView to
      // NestedScrollView happens here, so it can fail only when every child is present.
      return new ActivityRentalAdEditPricingInnerContentsBinding((NestedScrollView) rootView, periodPricingSectionTitle, priceSliderCell, priceAlertNoticeCell, recommendedPriceButtonCell, periodPricingExplanationTextCell, dynamicPricingSectionTitle, dynamicPricingSwitchCell, dynamicPricingNoticeCellTurnedOff, dynamicPricingNoticeCellCustomRates, dynamicPriceEditPercentages, dynamicPricingTextCell, extraKilometerFormCell, extraKilometerSectionFooter, feeTextCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the id that was
    // being looked up when the block exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
