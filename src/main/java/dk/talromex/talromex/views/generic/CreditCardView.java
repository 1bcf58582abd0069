/*
 * One selectable credit card row: inflates view_credit_card, binds its number text and checkbox,
 * and exposes the checkbox state. Its foreground is the theme's selectableItemBackground, which
 * gives the row touch feedback when its parent attaches a click listener.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class CreditCardView extends FrameLayout {

    @InjectView(R.id.text_credit_card_number)
    TextView textCreditCardNumber;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public void setCreditCardNumber(String s) {
        textCreditCardNumber.setText(s);
    }

    public void setChecked(boolean value) {
        checkBox.setChecked(value);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    private void init(Context context, AttributeSet attrs) {

        inflate(context, R.layout.view_credit_card, this);
        // Injection runs after inflation so the ids resolve against the inflated children.
        ButterKnife.inject(this);

        setForeground(getSelectableForegroundDrawable(context));
    }

    /**
     * Resolves the theme attribute through a one-entry attribute array, so index 0 is
     * selectableItemBackground; the TypedArray is recycled only after the drawable has been read.
     */
    private Drawable getSelectableForegroundDrawable(Context context) {
        int[] attrs = new int[]{ android.R.attr.selectableItemBackground };

        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable selectedDrawable  = ta.getDrawable(0);
        ta.recycle();

        return selectedDrawable;
    }
}
