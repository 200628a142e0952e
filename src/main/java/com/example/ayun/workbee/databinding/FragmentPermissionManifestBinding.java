/*
 * Binds the fragment_permission_manifest layout: a recycler view, a toolbar and a text view under
 * a LinearLayout root. inflate builds the tree and hands its root to bind. bind finds the three
 * views in order and throws a NullPointerException naming the first one that is absent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.MyToolBar;
import com.tencent.qcloud.tim.uikit.R;

public final class FragmentPermissionManifestBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final MyToolBar toolbar;

    /**
     * Found under the app's R.id.text_view_permission_manifest.
     */
    public final TextView textView;

    public FragmentPermissionManifestBinding(LinearLayout rootView,
            RecyclerView recyclerView, MyToolBar toolbar,
            TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPermissionManifestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app's R, written out in full because the short name R refers
        // to the imported class. A parent is required when attachToParent is true.
        View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_permission_manifest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPermissionManifestBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves the failing id. Example: if only
        // the text view is missing, id equals text_view_permission_manifest.
        missingId:
        {
            // Uses the id recycler_view_permission_config, the same one the permission-config
            // binding reads.
            id = com.example.ayun.workbee.R.id.recycler_view_permission_config;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only the toolbar id is taken from the imported R class.
            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.text_view_permission_manifest;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached after all three lookups succeed. The root must be a LinearLayout.
            return new FragmentPermissionManifestBinding((LinearLayout) rootView, recyclerView,
                    toolbar, textView);
        }
        // getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
