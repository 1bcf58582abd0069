/*
 * Binds the ten child views of a TransferItemView. These are the amount, currency, date and type
 * texts, the ride-details row with its route and driver texts, the return box, the right image and
 * the content frame. inject finds each id through the ButterKnife finder and casts it to the
 * field's type. reset clears all ten fields.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TransferItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TransferItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transfer_amount, "field 'textAmount'");
    target.textAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_date, "field 'textDate'");
    target.textDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_type, "field 'textType'");
    target.textType = (TextView) view;
    // viewRideDetails is cast to LinearLayout and contentFrame to FrameLayout. The layout must use
    // those classes at these ids, or the cast fails at bind time.
    view = finder.findRequiredView(source, R.id.view_ride_details, "field 'viewRideDetails'");
    target.viewRideDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_driver, "field 'textDriver'");
    target.textDriver = (TextView) view;
    view = finder.findRequiredView(source, R.id.return_box, "field 'returnBox'");
    target.returnBox = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightImage, "field 'rightImage'");
    target.rightImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = (FrameLayout) view;
  }

  /**
   * Once reset runs, any setter on the target that touches these fields throws
   * NullPointerException.
   */
  public static void reset(TransferItemView target) {
    target.textAmount = null;
    target.textCurrency = null;
    target.textDate = null;
    target.textType = null;
    target.viewRideDetails = null;
    target.textRoute = null;
    target.textDriver = null;
    target.returnBox = null;
    target.rightImage = null;
    target.contentFrame = null;
  }
}
