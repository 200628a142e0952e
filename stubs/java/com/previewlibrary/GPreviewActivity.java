// Stand-in for ZoomPreviewPicture's preview screen (com.previewlibrary), written from the app's calls:
// a pager built in code that shows the images of GPreviewBuilder at the chosen index, loaded with Glide.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {
    static final String EXTRA_IMAGES = "com.previewlibrary.images";
    static final String EXTRA_INDEX = "com.previewlibrary.index";
    static final String EXTRA_TAP_CLOSES = "com.previewlibrary.tapCloses";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        final ArrayList<IThumbViewInfo> items = images != null ? images : new ArrayList<>();
        final boolean tapCloses = getIntent().getBooleanExtra(EXTRA_TAP_CLOSES, false);
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Each page is a plain ImageView with FIT_CENTER, so the image cannot be
                // pinch-zoomed here, unlike the library's own preview, which lets the user zoom
                // it.
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (tapCloses) image.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(items.get(position).getUrl()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        setContentView(pager);
    }
}
