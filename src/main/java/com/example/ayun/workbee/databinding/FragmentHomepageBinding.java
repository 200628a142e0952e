/*
 * Binds the fragment_homepage layout, whose root is a PageRefreshLayout holding one RecyclerView.
 * inflate creates the view tree and passes the root to bind. bind casts the root and looks up the
 * list by id, and the result keeps both in final fields.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.example.ayun.workbee.R;

public final class FragmentHomepageBinding implements ViewBinding {
    /**
     * rootView and refreshLayout both hold the same root object, which bind casts from the view it
     * was given.
     */
    @NonNull
    public final PageRefreshLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv01;

    public FragmentHomepageBinding(@NonNull PageRefreshLayout rootView,
            @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv01) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv01 = rv01;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        // The root itself serves as the refresh layout, so this cast throws ClassCastException
        // when the layout's root is any other type.
        PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

        int id = R.id.recycler_view;
        RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
        // A missing recycler_view is reported by its resource name rather than leaving rv01 null.
        if (rv01 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentHomepageBinding((PageRefreshLayout) rootView, refreshLayout, rv01);
    }
}
