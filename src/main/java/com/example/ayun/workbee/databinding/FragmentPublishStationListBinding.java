/*
 * Binds the fragment_publish_station_list layout: an image view, a 2D map view and a recycler view
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * the three views in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.example.ayun.workbee.R;

public final class FragmentPublishStationListBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Found under R.id.image_view_publish_station_list.
     */
    public final ImageView imageView;

    /**
     * The map view from the imported com.amap.api.maps2d package, found under R.id.map_view.
     */
    public final MapView mapView;

    public final RecyclerView recyclerView;

    public FragmentPublishStationListBinding(LinearLayout rootView,
            ImageView imageView, MapView mapView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPublishStationListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only supplies LayoutParams. addView runs only when
        // attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_publish_station_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPublishStationListBinding bind(View rootView) {
        int id;
        // id keeps the current lookup's id. Example: if the map view is missing, id equals
        // R.id.map_view and the recycler view is never searched.
        missingId:
        {
            id = R.id.image_view_publish_station_list;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Uses the generic R.id.recycler_view; findChildViewById searches below this root
            // only.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new FragmentPublishStationListBinding((LinearLayout) rootView, imageView, mapView,
                    recyclerView);
        }
        // getResourceName turns the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
