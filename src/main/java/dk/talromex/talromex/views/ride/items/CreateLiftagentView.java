/*
 * Row view that inflates its layout, keeps references to a clickable area and three text fields,
 * and forwards taps on that area to one registered callback. Callers fill the texts with string
 * resource ids through the setters and register the callback after construction; before that a tap
 * does nothing.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

public class CreateLiftagentView extends LinearLayout {

	private View buttonCreateLiftagent;
	private TextView textHeader;
	private TextView textMessage;
	private TextView textAction;

	private OnCreateLiftagentClickedListener listener;

	public CreateLiftagentView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.rowview_createliftagent, this);

		buttonCreateLiftagent = findViewById(R.id.button_createliftagent);
		textHeader = (TextView) findViewById(R.id.text_header);
		textMessage = (TextView) findViewById(R.id.text_message);
		textAction = (TextView) findViewById(R.id.text_action);
	}

	public void setOnCreateLiftagentClickedListener(final OnCreateLiftagentClickedListener listener) {
		this.listener = listener;
		buttonCreateLiftagent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The check reads the listener captured when it was registered, so registering
				// null keeps a click handler attached that does nothing.
				if(listener != null)
					listener.onCreateLiftagentClicked();
			}
		});
	}

	public void setHeader(int text) {
		textHeader.setText(text);
	}
	public void setMessage(int text) {
		textMessage.setText(text);
	}
	public void setAction(int text) {
		textAction.setText(text);
	}

	public interface OnCreateLiftagentClickedListener {
		public void onCreateLiftagentClicked();
	}
}
