/*
 * Holds typed references to the views of the fragment_location_search layout, so callers do not
 * have to look them up again. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds the group, the toolbar, the recycler view and the prompt text by id, then
 * builds the instance. After that, getRoot returns the root. Each field is set once in the
 * constructor and never reassigned.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * 位置搜索页面视图绑定类
 */
public final class FragmentLocationSearchBinding implements ViewBinding {
    /**
     * The ConstraintLayout at the top of the inflated layout. bind casts the view it receives to
     * this type, so handing it a root of another type throws ClassCastException.
     */
    public final ConstraintLayout rootView;  // 根视图

    /**
     * A ConstraintLayout Group, found under R.id.group_location_search; it references other views
     * in the layout rather than containing them.
     */
    public final Group group;

    public final MyToolBar toolbar;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * 构造函数，初始化所有UI组件引用
     */
    public FragmentLocationSearchBinding(ConstraintLayout rootView, Group group,
            MyToolBar toolbar, RecyclerView recyclerView,
            TextView textView) {
        this.rootView = rootView;
        this.group = group;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 静态方法：创建视图绑定实例
     * @param inflater 布局填充器
     * @return 视图绑定实例
     */
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes from XML are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法：创建视图绑定实例
     * @param inflater 布局填充器
     * @param parent 父视图组
     * @param attachToParent 是否附加到父视图
     * @return 视图绑定实例
     */
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and then added by hand, so a given parent only
        // supplies LayoutParams. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 静态方法：绑定视图组件
     * @param rootView 根视图
     * @return 视图绑定实例
     */
    public static FragmentLocationSearchBinding bind(View rootView) {
        int id;
        // id always holds the id currently being searched, so breaking out of this labelled block
        // leaves the first missing view's id for the message. Example: if group is found but
        // toolbar is not, id equals R.id.toolbar and the last two views are never searched.
        missingId:
        {
            // 查找各个UI组件
            id = R.id.group_location_search;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view_location_search;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_prompt;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so no field of the new
            // instance is null.
            return new FragmentLocationSearchBinding((ConstraintLayout) rootView, group, toolbar, recyclerView,
                    textView);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
