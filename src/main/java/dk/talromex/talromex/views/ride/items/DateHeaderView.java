/*
 * Header row that inflates its layout, paints itself with the light grey background colour and
 * shows a caller-supplied time string in its one text field.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

public class DateHeaderView extends LinearLayout {
	private TextView textTime;

	public DateHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.rowview_dateheader_search, this);

		setBackgroundColor(getResources().getColor(R.color.background_grey_light));

		textTime = (TextView) findViewById(R.id.text_time);
	}
	public void setTime(String time) {
		textTime.setText(time);
	}
}
