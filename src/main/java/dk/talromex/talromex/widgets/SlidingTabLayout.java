/*
 * Builds a horizontally scrolling row of text tabs from a ViewPager's adapter and keeps it in step
 * with the pager. setViewPager drops any previous pager's listener, registers a new page-change
 * listener, and creates one clickable tab per page. The listener passes each scroll position and
 * offset to the inner TabStrip and scrolls the row to follow. TabStrip holds the selection and
 * draws the bar in onDraw, blending its edges between the current tab and the next one. Tabs are
 * built only in setViewPager, so a change in the adapter's pages needs that call again.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one per page titled with the page title. Clicking a tab shows its
 * page, and a bar in the indicator colour under the selected tab follows the pager as it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when the tabs are narrower, which evenly
        // distributed tabs need to share that width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Read only while the tabs are built, so it must be set before setViewPager to take effect.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The colours of the selection bar, used in turn for the tabs.
     */
    public void setSelectedIndicatorColors(int... colors) {
        // The bar under tab i uses colour i modulo the number of colours, so two colours alternate
        // from tab to tab. An empty array hides the bar.
        tabStrip.colors = colors;
        tabStrip.invalidate();
    }

    /**
     * Builds the tabs from the pager's adapter, so the pager needs its adapter first.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        // Old tabs and the old listener are dropped first, so a second call, or a call with null,
        // leaves no stale tabs and no earlier pager moving the bar.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the row follows the drag: at offset 0.5 from tab 1, the target is
                    // tab 1's left edge plus half its width.
                    smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()), 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Puts the bar fully under the newly selected tab, with no offset.
                tabStrip.onPageScrolled(position, 0f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each tab captures its own position, so a click selects that tab's page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // 16dp padding on every side; at a density of 3.0 this is 48 px.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tabStrip.addView(tab, params);
        }
        // Puts the bar under the pager's current page straight away, before any scroll event comes
        // in.
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    private static class TabStrip extends LinearLayout {

        private final Paint paint = new Paint();
        private final int thickness;
        /**
         * A single default colour, so the bar shows before setSelectedIndicatorColors is called.
         */
        private int[] colors = {0xff33b5e5};
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A ViewGroup skips onDraw by default; without this line the bar would never be
            // painted.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            // Bar height: 3dp converted to pixels.
            thickness = (int) (3 * getResources().getDisplayMetrics().density);
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View selected = getChildAt(selectedPosition);
            // Nothing is drawn before any tabs exist, or when the colour list is empty.
            if (selected == null || colors.length == 0) {
                return;
            }
            int left = selected.getLeft();
            int right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (next != null && selectionOffset > 0f) {
                // A linear blend towards the next tab: with offset 0.25, the current left edge at
                // 0 and the next at 200, the bar's left edge is 50.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            paint.setColor(colors[selectedPosition % colors.length]);
            // The bar sits along the bottom edge of the strip, thickness pixels high.
            canvas.drawRect(left, getHeight() - thickness, right, getHeight(), paint);
        }
    }
}
