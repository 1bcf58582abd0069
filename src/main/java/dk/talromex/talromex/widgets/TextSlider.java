/*
 * Moves two text panels sideways in step with an outside scroll. For each page position, the text
 * first stays still and then slides out while the next panel slides in. setScrollIntervals must
 * run after layout to split each page's scroll length into a still part and a sliding part. scroll
 * then feeds each delta through a two-phase state held in currentScroll and insideScrollInterval,
 * and swaps the panel roles when a slide completes.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

import java.util.ArrayList;
import java.util.List;

public class TextSlider extends FrameLayout{
    @InjectView(R.id.text_header) TextView textHeader1;
    @InjectView(R.id.text_subheader) TextView textSubHeader1;
    @InjectView(R.id.layout_text) View layoutText1;
    @InjectView(R.id.text_header_2) TextView textHeader2;
    @InjectView(R.id.text_subheader_2) TextView textSubHeader2;
    @InjectView(R.id.layout_text_2) View layoutText2;

    /**
     * layout1 is drawn at the current offset, and layout2 sits layoutWidth to its right;
     * switchPosition swaps which injected panel each one refers to.
     */
    private View layout1;
    private View layout2;

    /**
     * Per position, these lists hold the scroll distance with the text still and the scroll
     * distance while the text slides.
     */
    private List<Integer> nonScrollIntervals = new ArrayList<Integer>();
    private List<Integer> scrollIntervals = new ArrayList<Integer>();

    private int currentScroll = 60;
    private boolean insideScrollInterval = false;
    private int currentLayout = 1;
    private int layoutWidth;

    public TextSlider(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_text_slider, this);
        ButterKnife.inject(this);

        layout1 = layoutText1;
        layout2 = layoutText2;

        // setPositionText writes to textHeader2 and textSubHeader2 when given layoutText1, and to
        // textHeader1 and textSubHeader1 otherwise. So position 0 goes to the "1" fields and
        // position 1 goes to the "2" fields.
        setPositionText(0, layout2);
        setPositionText(1, layout1);
    }
    public void setScrollIntervals(List<Integer> fastScrollIntervals, List<Integer> scrollIntervals, float ratio) {
        this.scrollIntervals.clear();
        nonScrollIntervals.clear();
        // getWidth returns 0 until layout has run, which would make every sliding length 0.
        layoutWidth = layoutText1.getWidth();
        layoutText2.setTranslationX(layoutWidth);
        // The loop is bounded by the scrollIntervals argument, so fastScrollIntervals needs at
        // least as many entries. Example: width 300, fast 200 and scroll 800 give a total of 1000,
        // split into 700 still and 300 sliding.
        for (int i = 0; i < scrollIntervals.size(); i++) {
            int intValue = fastScrollIntervals.get(i);
            Integer totalScrollInterval = scrollIntervals.get(i) + intValue;

            this.scrollIntervals.add(layoutWidth);
            nonScrollIntervals.add(totalScrollInterval - layoutWidth);
        }
        // Divides whatever value currentScroll holds at that time; for example, 60 with ratio 2
        // becomes 30.
        currentScroll = (int) (currentScroll / ratio);
    }

    // Moves the two text layouts along with the scroll and swaps them once a scroll interval has been passed
    public void scroll(int dx, int currentPosition) {
        // An empty interval list makes the modulo throw. With 5 positions, currentPosition 6 gives
        // position 1 and backwardsPosition 4.
        int position = currentPosition % scrollIntervals.size();
        int backwardsPosition = position - 2;
        if (backwardsPosition < 0) {
            backwardsPosition += scrollIntervals.size();
        }

        if (dx >= 0) {
            if (!insideScrollInterval) {
                // With 700 still, currentScroll 690 plus dx 20 ends the still phase, and the
                // overshoot of 10 becomes the first slide distance.
                if (currentScroll + dx >= nonScrollIntervals.get(position)) {
                    currentScroll = currentScroll + dx - nonScrollIntervals.get(position);
                    setTranslationX(-currentScroll);
                    insideScrollInterval = true;
                } else {
                    currentScroll += dx;
                }
            } else {
                // With a 300 slide, 295 plus 10 carries an overshoot of 5 into the next still
                // phase. The panels then swap, one panel's text is refilled and both panels return
                // to rest.
                if (currentScroll + dx >= scrollIntervals.get(position)) { //This means that swap is necessairy
                    insideScrollInterval = false;
                    currentScroll = currentScroll + dx - scrollIntervals.get(position);
                    switchPosition();
                    setPositionText(position % scrollIntervals.size(), layout1);
                    setTranslationX(0);
                } else {
                    currentScroll += dx;
                    setTranslationX(-currentScroll);
                }
            }
        } else {
            if (!insideScrollInterval) {
                // Backing out of a still phase re-enters the previous slide near its end. For
                // example, 5 minus 10 with a 300 slide gives currentScroll 295.
                if (currentScroll + dx <= 0) { //This means that swap is necessairy
                    currentScroll = currentScroll + dx + scrollIntervals.get(backwardsPosition);
                    switchPosition();
                    setPositionText(backwardsPosition, layout2);
                    setTranslationX(-currentScroll);
                    insideScrollInterval = true;
                } else {
                    currentScroll += dx;
                }
            } else {
                // Backing out of a slide returns to the end of the same position's still phase, so
                // 3 minus 10 with 700 still gives 693.
                if (currentScroll + dx <= 0) {
                    insideScrollInterval = false;
                    currentScroll = currentScroll + dx + nonScrollIntervals.get(position);
                    setTranslationX(0);
                } else {
                    currentScroll += dx;
                    setTranslationX(-currentScroll);
                }
            }
        }

    }

    private void switchPosition() {
        View tempLayout = layout1;
        layout1 = layout2;
        layout2 = tempLayout;
    }

    /**
     * Takes an int, so the calls in scroll resolve to this overload instead of
     * View.setTranslationX(float), which moves the panels rather than the slider.
     */
    private void setTranslationX(int x) {
        layout1.setTranslationX(x);
        layout2.setTranslationX(layoutWidth + x);
    }
    private void setPositionText(int position, View currentLayout) {
        TextView textHeader = currentLayout.equals(layoutText1) ? textHeader2 : textHeader1;
        TextView textSubHeader = currentLayout.equals(layoutText1) ? textSubHeader2 : textSubHeader1;

        // Positions outside 0 to 4 leave the text unchanged.
        switch (position) {
            case 0:
                textHeader.setText(getContext().getString(R.string.onboarding_carpool_title));
                textSubHeader.setText(getContext().getString(R.string.onboarding_carpool_description));
                break;
            case 1:
                textHeader.setText(getContext().getString(R.string.onboarding_security_title));
                textSubHeader.setText(getContext().getString(R.string.onboarding_security_description));
                break;
            case 2:
                textHeader.setText(getContext().getString(R.string.onboarding_search_ride_title));
                textSubHeader.setText(getContext().getString(R.string.onboarding_search_ride_description));
                break;
            case 3:
                textHeader.setText(getContext().getString(R.string.onboarding_offer_ride_title));
                textSubHeader.setText(getContext().getString(R.string.onboarding_offer_ride_description));
                break;
            case 4:
                textHeader.setText(getContext().getString(R.string.onboarding_booking_title));
                textSubHeader.setText(getContext().getString(R.string.onboarding_booking_description));
                break;
        }
    }

}
