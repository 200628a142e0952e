/*
 * Binds the fragment_personal_recommend layout: two switches, a toolbar and a title and subtitle
 * text view under a LinearLayout root. inflate builds the tree from the app's layout and passes
 * its root to bind. bind resolves five views, checks each for null and throws naming the first one
 * missing. All ids come from the app's R except the toolbar's, which comes from the imported R
 * class.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tencent.qcloud.tim.uikit.R;

/**
 * 个性化推荐页面视图绑定类
 */
public final class FragmentPersonalRecommendBinding implements ViewBinding {
    public final LinearLayout rootView; // 根视图

    /**
     * Found under the app's R.id.first_switch.
     */
    public final SwitchMaterial firstSwitch;

    /**
     * Found under the app's R.id.second_switch.
     */
    public final SwitchMaterial secondSwitch;

    public final MyToolBar toolbar;

    public final TextView titleView;

    public final TextView subtitleView;

    public FragmentPersonalRecommendBinding(LinearLayout rootView,
            SwitchMaterial firstSwitch, SwitchMaterial secondSwitch,
            MyToolBar toolbar, TextView titleTextView,
            TextView descTextView) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbar = toolbar;
        this.titleView = titleTextView;
        this.subtitleView = descTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPersonalRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses the fully qualified app R, because the bare R refers to the imported class. The
        // tree is inflated unattached, and addView needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_personal_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPersonalRecommendBinding bind(View rootView) {
        int id;
        // id holds the id being searched, so a break carries the failing one. Example: if both
        // switches are found but the toolbar is not, id equals the imported toolbar id and neither
        // text view is searched.
        missingId:
        {
            id = com.example.ayun.workbee.R.id.first_switch;
            SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.second_switch;
            SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            // This lookup uses the imported R class; the other four use the app's R.
            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.title_view_personal_recommend;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.subtitle_view_personal_recommend;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The cast requires a LinearLayout root.
            return new FragmentPersonalRecommendBinding((LinearLayout) rootView, firstSwitch,
                    secondSwitch, toolbar, titleTextView, descTextView);
        }
        // getResourceName resolves whichever id failed into a package:type/entry name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
