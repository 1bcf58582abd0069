/*
 * List row that inflates its layout on a white background and lets ButterKnife bind the route,
 * seats and dates text fields, which the setters then fill with strings the caller has already
 * formatted.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class LiftAgentItemView extends FrameLayout {

	@InjectView(R.id.text_route)
	TextView textRoute;
	@InjectView(R.id.text_seats)
	TextView textSeats;
	@InjectView(R.id.text_dates)
	TextView textDates;

	private OnLiftagentClickedListener listener;

	public LiftAgentItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.rowview_liftagent, this);
		setBackgroundColor(getResources().getColor(R.color.background_white));
		// Binding must come after inflate, because the fields are looked up among the children
		// that inflate just added.
		ButterKnife.inject(this);
	}

	public void setRoute(String route) {
		textRoute.setText(route);
	}

	public void setSeats(String seats) {
		textSeats.setText(seats);
	}

	public void setDates(String route) {
		textDates.setText(route);
	}

	public interface OnLiftagentClickedListener {
		void onLiftagentClicked();
	}
}
