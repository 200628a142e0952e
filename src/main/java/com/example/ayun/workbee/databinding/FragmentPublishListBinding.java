/*
 * Holds the ten views of the fragment_publish_list layout under a LinearLayout root. These include
 * a marquee, a paging refresh layout wrapping a recycler view, and a custom filter view. inflate
 * builds the tree and passes its root to bind. bind resolves nine child views in a fixed order,
 * then builds the instance, or throws a NullPointerException naming the first view it could not
 * find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.HomeCardFilterView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentPublishListBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView imageView;

    public final ImageView secondImageView;

    /**
     * Found under R.id.content_layout.
     */
    public final LinearLayout firstLayout;

    /**
     * Found under R.id.second_layout.
     */
    public final LinearLayout secondLayout;

    /**
     * A scrolling MarqueeView from the marqueeview library, found under R.id.marquee_view.
     */
    public final MarqueeView marqueeView;

    /**
     * A PageRefreshLayout from the BRV library, found under R.id.refresh_layout.
     */
    public final PageRefreshLayout refreshLayout;

    /**
     * Found under the generic R.id.recycler_view, the same id the station-list binding reads from
     * its own layout.
     */
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.first_text.
     */
    public final TextView textView;

    /**
     * The project's HomeCardFilterView, found under R.id.filter_view.
     */
    public final HomeCardFilterView filterView;

    /**
     * Arguments are matched by position, so the order of the call in bind must match this
     * parameter list.
     */
    public FragmentPublishListBinding(LinearLayout rootView, ImageView imageView,
            ImageView secondImageView, LinearLayout firstLayout, LinearLayout secondLayout,
            MarqueeView marqueeView, PageRefreshLayout refreshLayout, RecyclerView recyclerView,
            TextView textView, HomeCardFilterView filterView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.marqueeView = marqueeView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.filterView = filterView;
    }

    /**
     * Declared before inflate, which calls it; in Java, the order of declaration does not matter.
     */
    public static FragmentPublishListBinding bind(View rootView) {
        int id;
        // id is reassigned before each of the nine lookups, so a break leaves the failing id.
        // Example: if refresh_layout is missing, the five lookups before it have succeeded, and
        // recycler_view, first_text and filter_view are never searched.
        missingId:
        {
            id = R.id.image_view_publish_list;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.second_image_view_publish_list;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.filter_view;
            HomeCardFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The root must be a
            // LinearLayout for the cast.
            return new FragmentPublishListBinding((LinearLayout) rootView, imageView, secondImageView,
                    firstLayout, secondLayout, marqueeView, refreshLayout, recyclerView, textView, filterView);
        }
        // getResourceName gives the package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentPublishListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, then added by hand if asked. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_publish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Returns the root given to the constructor by bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
