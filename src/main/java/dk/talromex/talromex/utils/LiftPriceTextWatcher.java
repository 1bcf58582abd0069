/*
 * Parses the field's text on every change and passes the number to the listener, then trims a
 * leading zero from the text once the change is done.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Strips a leading zero from the entered price and reports the price, 0 if empty, to a listener.
 */
public class LiftPriceTextWatcher implements TextWatcher {

    private Context context;
	private EditText editText;
	private OnPriceChangedListener onPriceChangedListener;
	
	
	public LiftPriceTextWatcher(Context context, EditText editText, OnPriceChangedListener onPriceChangedListener) {
		this.context = context;
		this.editText = editText;
		this.onPriceChangedListener = onPriceChangedListener;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text, non-digits and values too large for an int all report 0.
		int r = 0;
		if (s.length() > 0) {
			try {
				r = Integer.valueOf(s.toString());
			} catch (NumberFormatException e) {
				r = 0;
			}
		}
		
		if (onPriceChangedListener != null) {
			onPriceChangedListener.onPriceChanged(r);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		String ss = s.toString();
		// Drops one leading zero per pass; setText notifies the field's watchers again, so with
		// this watcher attached to editText "007" becomes "07" and then "7", while a lone "0" is
		// kept.
		if (ss.startsWith("0") && ss.length() > 1) {
			editText.setText(s.toString().substring(1, s.toString().length()));
		}
	}

	public static interface OnPriceChangedListener {
		public void onPriceChanged(int price);
		public void onTextChanged(String text);
	}
}
