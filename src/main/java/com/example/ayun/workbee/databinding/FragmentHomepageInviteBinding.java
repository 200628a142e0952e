/*
 * Binds the fragment_homepage_invite layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate creates the tree and delegates to bind. bind casts the root and finds the
 * list by the recycler_view id, and the constructor stores both.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class FragmentHomepageInviteBinding implements ViewBinding {
    /**
     * The same object as refreshLayout; getRoot returns it for the fragment to display.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    public FragmentHomepageInviteBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. When attachToParent is true, the root is added to
        // parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_homepage_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageInviteBinding bind(@NonNull View rootView) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

        int id = R.id.recycler_view;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        // The recycler_view id is also used by FragmentHomepageBinding, but here it is searched
        // for only under this layout's root. A miss throws with the id's resource name.
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentHomepageInviteBinding((SwipeRefreshLayout) rootView, refreshLayout, rv);
    }
}
