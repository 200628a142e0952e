/*
 * Gives typed access to the fragment_job_wall layout: a LinearLayout root containing a frame, an
 * image, two text views and a SwipeRefreshLayout with a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind resolves the six child views in order and throws at the first one
 * that is absent. Unlike the homepage bindings, the refresh layout here is a descendant found by
 * its own id, not the root itself.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class FragmentJobWallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageView heartImg;

    /**
     * Looked up by refresh_layout_job_wall, an id different from the recycler_view it wraps.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView text1View;

    @NonNull
    public final TextView text2View;

    public FragmentJobWallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
            @NonNull ImageView heartImg, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull TextView text1View, @NonNull TextView text2View) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.heartImg = heartImg;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.text1View = text1View;
        this.text2View = text2View;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, and the explicit addView below does the attaching. This keeps the
        // view from being attached twice while still giving it layout params derived from parent.
        View root = inflater.inflate(R.layout.fragment_job_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobWallBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // id always names the lookup in progress. For example, if heart_img is absent, fl_layout
        // has already been found, the block exits with id set to heart_img's id, and the lines
        // after the block report that name.
        missingId: {
            id = R.id.fl_layout;
            FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.heart_img;
            ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
            if (heartImg == null) {
                break missingId;
            }

            id = R.id.refresh_layout_job_wall;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.text1_view;
            TextView text1View = ViewBindings.findChildViewById(rootView, id);
            if (text1View == null) {
                break missingId;
            }

            id = R.id.text2_view;
            TextView text2View = ViewBindings.findChildViewById(rootView, id);
            if (text2View == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. Casting a root that is not a
            // LinearLayout throws ClassCastException.
            return new FragmentJobWallBinding((LinearLayout) rootView, flLayout, heartImg,
                    refreshLayout, rv, text1View, text2View);
        }
        // Runs only after a break; it converts the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
