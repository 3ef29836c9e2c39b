/*
 * Supplies ViewPager pages from a list of image URLs. Each page is a new ImageView that Glide
 * fills from the URL at that position; the view is added to the container and returned as the
 * page's key. isViewFromObject compares by identity because that key is the view itself, and
 * destroyItem removes that same view.
 */
package com.Telsalor.polarbears;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of WallpaerPagerActivity: one full-screen image per URL.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final Context context;
    private final ArrayList<String> imageList;

    public PagerAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The load runs asynchronously, so the view is added and returned before the image
        // arrives.
        Glide.with(context).load(imageList.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
