/*
 * Gives typed access to the views of the order-bill layout, either by inflating that layout or by
 * binding an already inflated view tree. Both inflate overloads end in bind, which looks up eleven
 * child views by resource ID in a fixed order and hands them, with the root cast to LinearLayout,
 * to the constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming the missing ID. The resulting object only holds final references, so
 * callers read views through its public fields and take the root from getRoot.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.user.bill.widget.BillInputItem;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderBillBinding implements ViewBinding {

    /**
     * Root of the bound tree; bind casts whatever root it is given to LinearLayout, so a layout
     * with another root type throws ClassCastException there.
     */
    @NonNull public final LinearLayout rootLayout;




    @NonNull public final MaterialButton button;
    @NonNull public final FrameLayout container;
    /**
     * The eight BillInputItem fields map in order to the IDs input_item1 to input_item8, so
     * inputItemN always corresponds to input_itemN.
     */
    @NonNull public final BillInputItem inputItem1;
    @NonNull public final BillInputItem inputItem2;
    @NonNull public final BillInputItem inputItem3;
    @NonNull public final BillInputItem inputItem4;
    @NonNull public final BillInputItem inputItem5;
    @NonNull public final BillInputItem inputItem6;
    @NonNull public final BillInputItem inputItem7;
    @NonNull public final BillInputItem inputItem8;
    /**
     * Bound to the view with ID amount_view, not to an ID that carries the field's name.
     */
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    /**
     * Stores the references without checking them; bind is the path that guarantees every argument
     * was found in the layout.
     */
    public ActivityOrderBillBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton button,
            @NonNull FrameLayout container,
            @NonNull BillInputItem inputItem1,
            @NonNull BillInputItem inputItem2,
            @NonNull BillInputItem inputItem3,
            @NonNull BillInputItem inputItem4,
            @NonNull BillInputItem inputItem5,
            @NonNull BillInputItem inputItem6,
            @NonNull BillInputItem inputItem7,
            @NonNull BillInputItem inputItem8,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootView;

        this.button = button;
        this.container = container;
        this.inputItem1 = inputItem1;
        this.inputItem2 = inputItem2;
        this.inputItem3 = inputItem3;
        this.inputItem4 = inputItem4;
        this.inputItem5 = inputItem5;
        this.inputItem6 = inputItem6;
        this.inputItem7 = inputItem7;
        this.inputItem8 = inputItem8;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBillBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, so the inflater still
        // uses parent to build the root's layout params, and the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_order_bill, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and it dereferences parent, so that call
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBillBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it names exactly the view
        // that was not found.
        int id;
        // Leaving this labeled block early skips the return and falls through to the exception;
        // reaching its end means all eleven views were found.
        missingId: {
            id = R.id.button_order_bill;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root view itself.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.container_order_bill;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.input_item1;
            BillInputItem inputItem1 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem1 == null) {
                break missingId;
            }

            id = R.id.input_item2;
            BillInputItem inputItem2 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem2 == null) {
                break missingId;
            }

            id = R.id.input_item3;
            BillInputItem inputItem3 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem3 == null) {
                break missingId;
            }

            id = R.id.input_item4;
            BillInputItem inputItem4 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem4 == null) {
                break missingId;
            }

            id = R.id.input_item5;
            BillInputItem inputItem5 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem5 == null) {
                break missingId;
            }

            id = R.id.input_item6;
            BillInputItem inputItem6 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem6 == null) {
                break missingId;
            }

            id = R.id.input_item7;
            BillInputItem inputItem7 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem7 == null) {
                break missingId;
            }

            id = R.id.input_item8;
            BillInputItem inputItem8 = ViewBindings.findChildViewById(rootView, id);
            if (inputItem8 == null) {
                break missingId;
            }

            // The eleventh and twelfth lookups fill firstText and secondText, from amount_view and
            // second_text_order_bill.
            id = R.id.amount_view;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.second_text_order_bill;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if(text2==null){
                break missingId;
            }

            return new ActivityOrderBillBinding(
                    (LinearLayout) rootView,
                    button,
                    container,
                    inputItem1,
                    inputItem2,
                    inputItem3,
                    inputItem4,
                    inputItem5,
                    inputItem6,
                    inputItem7,
                    inputItem8,
                    text1,
                    text2);
        }
        // Turns the numeric ID into its full resource name for the message; when several views are
        // missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
