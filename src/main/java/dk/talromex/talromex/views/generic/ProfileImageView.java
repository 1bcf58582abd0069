/*
 * A frame layout that inflates a circular profile image, takes its border width from an XML
 * attribute, and loads images into it from a URL, a bitmap or a resource, with a toggle for the
 * inner image's visibility.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;

public class ProfileImageView extends FrameLayout
{
	// *********************************************************************************************
	// Variables
	// *********************************************************************************************

	@InjectView(R.id.image_inner_circular_profile) CircleImageView imageProfile;

	Context context;

	// *********************************************************************************************
	// Ctr.
	// *********************************************************************************************

	public ProfileImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflate view and annotate
		inflate(context, R.layout.view_profile_image, this);
		// Injection has to follow inflate, because the bound image only exists once the layout has
		// been added to this view.
		ButterKnife.inject(this);

		this.context = context;

		// Get attributes
		TypedArray a =
				context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView);

		// Retrieve values
		imageProfile.setBorderWidth(a.getDimensionPixelSize(0, 0));

		// The border width above reads index 0 of the ProfileImageView styleable and falls back to
		// 0 px when unset. Recycle returns the array, so it must come after every read.
		a.recycle();
	}

	public void setImageUrl(String imageUrl)
	{
		// A null or empty URL leaves the current image unchanged, yet the whole view is still made
		// visible.
		if(imageUrl != null && !imageUrl.isEmpty())
			ImageHelper.fadeInWebImage(imageProfile, imageUrl);

		this.setVisibility(VISIBLE);
	}

	public void setImageBitmap(Bitmap bitmap)
	{
		ImageHelper.fadeInBitmap(imageProfile, bitmap);
	}

	public void setImageResource(int resourceId)
	{
		imageProfile.setImageResource(resourceId);
	}

	/**
	 * GONE hides only the inner image and frees its space; the frame keeps its own visibility.
	 */
	public void showImage(boolean show)
	{
		if(show)
			imageProfile.setVisibility(VISIBLE);
		else
			imageProfile.setVisibility(GONE);
	}
}
