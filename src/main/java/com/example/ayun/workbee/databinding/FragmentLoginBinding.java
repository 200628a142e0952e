/*
 * Caches the views of the fragment_login layout, chiefly the input fields and the button, the
 * image and the text around them, under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves eleven views in a fixed order and throws on the first one
 * that is absent. Only the three-argument inflate exists here, so every caller must give a parent
 * and an attach flag.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.VerifyCodeEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView; // 根视图

    /**
     * Found in bind under R.id.button_group.
     */
    public final MaterialButton button;

    public final CheckBox checkBox;

    /**
     * Filled from the view with id code_edit_text; the field name does not follow that id, so look
     * at bind before renaming either.
     */
    public final TextInputEditText usernameInput;

    /**
     * Found under R.id.password_input.
     */
    public final TextInputEditText passwordInput;

    /**
     * The project's own VerifyCodeEditText widget, found under R.id.verify_code_edit_text.
     */
    public final VerifyCodeEditText verifyCodeInput;

    /**
     * Hosts a child fragment inside this layout; found under R.id.fragment_container.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * Found under R.id.group. As a ConstraintLayout Group, it references other views rather than
     * containing them.
     */
    public final Group group;

    public final ImageView imageView;

    /**
     * Found under R.id.title_view.
     */
    public final TextView titleView;

    /**
     * Found under R.id.title_text and passed in as the constructor's descTextView.
     */
    public final TextView subtitleView;

    /**
     * Found under R.id.link_view and passed in as tipsTextView.
     */
    public final TextView linkView;

    /**
     * The parameter names differ from the fields they fill: usernameEditText goes to
     * usernameInput, pwdEditText to passwordInput, validCodeEditText to verifyCodeInput,
     * descTextView to subtitleView and tipsTextView to linkView. Arguments are matched by
     * position, so the order here must match the call in bind.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, MaterialButton button,
            CheckBox checkBox, TextInputEditText usernameEditText,
            TextInputEditText pwdEditText, VerifyCodeEditText validCodeEditText,
            FragmentContainerView fragmentContainerView, Group group,
            ImageView imageView, TextView titleTextView,
            TextView descTextView, TextView tipsTextView) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.usernameInput = usernameEditText;
        this.passwordInput = pwdEditText;
        this.verifyCodeInput = validCodeEditText;
        this.fragmentContainer = fragmentContainerView;
        this.group = group;
        this.imageView = imageView;
        this.titleView = titleTextView;
        this.subtitleView = descTextView;
        this.linkView = tipsTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only supplies LayoutParams. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out of the block leaves the id that
        // failed. Example: if image_view_login is absent, the seven lookups before it have
        // succeeded, id equals R.id.image_view_login, and the three TextView lookups never run.
        missingId:
        {
            id = R.id.button_group;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.code_edit_text;
            TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            id = R.id.password_input;
            TextInputEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
            if (pwdEditText == null) {
                break missingId;
            }

            id = R.id.verify_code_edit_text;
            VerifyCodeEditText validCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (validCodeEditText == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.image_view_login;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.link_view;
            TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipsTextView == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed. The cast requires the layout's root to
            // be a ConstraintLayout.
            return new FragmentLoginBinding((ConstraintLayout) rootView, button, checkBox,
                    usernameEditText, pwdEditText, validCodeEditText, fragmentContainerView, group,
                    imageView, titleTextView, descTextView, tipsTextView);
        }
        // getResourceName turns the failing int id into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
