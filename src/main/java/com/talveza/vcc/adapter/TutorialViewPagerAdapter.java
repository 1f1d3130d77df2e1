/*
 * Feeds a ViewPager one ImageView per drawable resource id, in array order. The page count is the
 * array length, and each view also serves as its own page key.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * One full-size image per tutorial page.
 */
public class TutorialViewPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * The array is held as passed and not copied; an empty array gives a pager with no pages.
     */
    private final int[] imageId;

    public TutorialViewPagerAdapter(Context context, int[] imageId) {
        this.context = context;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(imageId[position]);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view the pager hands back, which is the ImageView added in
        // instantiateItem.
        container.removeView((View) object);
    }
}
