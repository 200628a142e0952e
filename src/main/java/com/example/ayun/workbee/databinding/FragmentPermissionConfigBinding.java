/*
 * Holds the recycler view and the toolbar of the fragment_permission_config layout under a
 * LinearLayout root. inflate builds the tree from the app's layout and passes it to bind. bind
 * looks up the recycler view, then the toolbar, and throws on the first one it does not find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.MyToolBar;
import com.tencent.qcloud.tim.uikit.R;

public final class FragmentPermissionConfigBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final MyToolBar toolbar;

    public FragmentPermissionConfigBinding(LinearLayout rootView,
            RecyclerView recyclerView, MyToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPermissionConfigBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The imported R class is com.tencent.qcloud.tim.uikit.R, so the app's own layout is named
        // through the fully qualified com.example.ayun.workbee.R. A parent is required when
        // attachToParent is true.
        View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_permission_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPermissionConfigBinding bind(View rootView) {
        int id;
        // id keeps the id being searched. If the recycler view is found but the toolbar is not, id
        // ends up as the toolbar id.
        missingId:
        {
            id = com.example.ayun.workbee.R.id.recycler_view_permission_config;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only this id comes from the imported R class rather than the app's. The lookup
            // matches whatever int that class defines for toolbar.
            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new FragmentPermissionConfigBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // getResourceName resolves the id, whichever R class supplied it, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
