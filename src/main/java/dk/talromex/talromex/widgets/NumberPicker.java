/*
 * A numeric stepper that shows an integer in a TextView, with plus and minus buttons changing it
 * by one. The value lives only in that text. setNumber clamps to the optional bounds and writes
 * it, and getNumber parses it back. After every setNumber the listener, if any, receives the value
 * actually shown. Views and clicks are bound by AndroidAnnotations' generated code.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_number_picker)
public class NumberPicker extends LinearLayout {
    @ViewById(R.id.text_number)
    TextView textNumber;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Integer minimum = null;
    private Integer maximum = null;

    /**
     * Clamps before display, e.g. with bounds 1 to 8, setNumber(10) shows 8 and reports 8. The
     * listener fires even when the value did not change.
     */
    public void setNumber(int number) {
        if (minimum != null && number < minimum) {
            textNumber.setText(String.valueOf(minimum));
        } else if (maximum != null && number > maximum) {
            textNumber.setText(String.valueOf(maximum));
        } else {
            textNumber.setText(String.valueOf(number));
        }

        if (listener != null) {
            listener.onNumberChanged(getNumber());
        }
    }

    public int getNumber() {
        // Parses whatever the text shows, so text that is not an integer makes this throw.
        return Integer.parseInt(textNumber.getText().toString());
    }

    public void add(int add) {
        setNumber(getNumber() + add);
    }


    @Click(R.id.button_plus)
    void onClickPlus() {
        add(1);
    }

    @Click(R.id.button_minus)
    void onClickMinus() {
        add(-1);
    }

    /**
     * Does not re-clamp the value already shown. The bound applies from the next setNumber on.
     */
    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public interface OnNumberChangedListener {
        void onNumberChanged(int number);
    }

    private OnNumberChangedListener listener;

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        this.listener = listener;
    }
}
