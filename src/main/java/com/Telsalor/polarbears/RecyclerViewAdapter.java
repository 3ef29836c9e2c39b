/*
 * Binds a list of image URLs to a grid of fixed-height ImageViews, each loaded by Glide. A tap
 * first asks the hosting SecongPage to handle its interstitial. It then starts
 * WallpaerPagerActivity with the whole list under "list" and the tapped index under "pos". The
 * context must be that SecongPage, because the click handler casts it.
 */
package com.Telsalor.polarbears;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage: one image per URL. A tap counts towards the interstitial ad and opens
 * WallpaerPagerActivity at that image.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<String> imageList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 200 dp in pixels: at density 2.0 this is 400 px, and at 1.5 it is 300 px.
        int height = Math.round(200 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding a recycled holder replaces both its image request and its click listener.
        Glide.with(context).load(imageList.get(position)).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SecongPage) context).showInterstitial();
                Intent i = new Intent(context, WallpaerPagerActivity.class);
                i.putStringArrayListExtra("list", imageList);
                // Read when clicked, not captured at bind time, so the index is the holder's
                // position at that moment.
                i.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
