/*
 * Vertical container that lays passenger views out in horizontal, centred rows of three, each view
 * taking an equal share of its row's width by weight 1.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PassengersView extends LinearLayout {

	/**
	 * Starting at 3 makes the first add open a row; the value counts views in the current row, so
	 * after three adds it is 3 again and the fourth add opens the next row.
	 */
	private int currentRowIndex = 3;
	private LinearLayout currentRowView;

	public PassengersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addPassengerView(View passengerRowItem) {
		// Start a new row after every three passengers
		if(currentRowIndex == 3) {
			currentRowIndex = 0;
			currentRowView = new LinearLayout(getContext());
			currentRowView.setGravity(Gravity.CENTER_HORIZONTAL);
			currentRowView.setOrientation(HORIZONTAL);
			addView(currentRowView);
		}

		currentRowView.addView(passengerRowItem);
		passengerRowItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

		currentRowIndex++;
	}
}
