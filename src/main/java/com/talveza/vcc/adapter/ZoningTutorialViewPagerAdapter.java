/*
 * Pages through tutorial images, one page per resource id in the array, and reports a tap on the
 * final image to the listener as a request to add a zone. instantiateItem inflates each page on
 * demand and destroyItem removes it, with the inflated view itself serving as the page key.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talveza.vcc.R;

public class ZoningTutorialViewPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] imageId;
    private OnAddZoneButtonClickListener listener;


    public ZoningTutorialViewPagerAdapter(Context context, OnAddZoneButtonClickListener listener, int[] imageId) {
        this.context = context;
        this.imageId = imageId;
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is enough to match a view to
        // its page.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the item layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.zoning_tutorial_viewpager_item, container, false);
        ImageView imageViewThumbnail = view.findViewById(R.id.imageThumbnail);
        // Each entry of imageId is a drawable resource id, set as the page background.
        imageViewThumbnail.setBackgroundResource(imageId[position]);

        // only the last tutorial page reacts to taps
        if (position + 1 == imageId.length) {
            imageViewThumbnail.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onAddZoneClick();
                }
            });
        }
        // The page must be added to the container here, because PagerAdapter does not add it
        // itself.
        container.addView(view);
        return view;
    }

    public interface OnAddZoneButtonClickListener {
        void onAddZoneClick();
    }
}
