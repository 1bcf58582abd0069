/*
 * Dialog that pages through car pictures and loads each large image over the network into its own
 * page. The caller sets the picture list and the title before showing it. When the content is
 * inflated, a global layout listener resizes the container once to a 4:3 width-to-height ratio. A
 * pager adapter reads the shared picture list for both its page count and its image URLs.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.CarPicture;
import dk.brarono.library.network.volley.VolleyHelper;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CarDialog extends TalromexDialog {

    /**
     * Shared with the pager adapter, which treats null as no pages.
     */
    List<CarPicture> carUrls;

    ViewPager viewPager;
    LinearLayout layoutPager;

    ViewGroup contentView;
    /**
     * Guards the layout listener so the resize runs once; without it the container would be
     * resized again on every later layout pass.
     */
    boolean hasChangedHeight;

    private String title;

    public void setCarUrls(List<CarPicture> carUrls) {
        this.carUrls = carUrls;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_car, contentView);

        this.contentView = contentView;
        hasChangedHeight = false;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView.getWidth() > 0 && !hasChangedHeight) {
                    // Height is three quarters of the width, e.g. an 800 px wide container becomes
                    // 800 by 600; a width of 0 means the view is not measured yet, so the listener
                    // waits.
                    contentView.setLayoutParams(new LinearLayout.LayoutParams(contentView.getWidth(),Math.round(contentView.getWidth() * 3f / 4f)));
                    hasChangedHeight = true;
                }
            }
        });

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        layoutPager = (LinearLayout) view.findViewById(R.id.layout_pager);

        CarPagerAdapter adapter = new CarPagerAdapter(inflater.getContext());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private class CarPagerAdapter extends PagerAdapter {

        Context context;
        LayoutInflater layoutInflater;

        public CarPagerAdapter(Context context) {
            this.context = context;
            layoutInflater =
                    (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages, so instantiateItem never indexes it.
            return carUrls == null ? 0 : carUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, which instantiateItem returns and
            // destroyItem removes.
            return view == object;
        }

        /**
         * Create the page for the given position and add it to the container.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = layoutInflater.inflate(R.layout.car_pager_item, container,
                    false);

            final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);

            // Load image and show it
            ImageLoader imageLoader = VolleyHelper.getInstance(context).getImageLoader();
            // Volley may answer first with no bitmap while the request is pending, so the image is
            // set and made visible only once a bitmap arrives; an error leaves the page untouched.
            imageLoader.get(carUrls.get(position).getImageLarge(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    if (response.getBitmap() != null) {
                        imageView.setImageBitmap(response.getBitmap());
                        imageView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

            // PagerAdapter expects the page to be added here; the inflate above passed false so
            // the view is attached just once.
            container.addView(itemView);

            return itemView;
        }

    }
}
