/*
 * Binds the large activity_publish layout: a button, a switch, three edit texts, three frames, a
 * picture grid, three images, two nested layouts, a RecyclerView, a lockable scroll view, five
 * text views and a divider, all under a LinearLayout root. The inflate overloads build the tree
 * and defer to bind. bind resolves twenty-two child views one by one in a fixed order and passes
 * them to the constructor in that same order. The first lookup that returns null aborts the
 * process with a NullPointerException naming that ID, so a binding object exists only when every
 * view was found.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.R;
import com.example.ayun.workbee.widget.LockableNestedScrollView;
import com.example.ayun.workbee.widget.PictureSelectorGridView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances are immutable holders; whoever creates one reads the views through its final fields
 * and takes the LinearLayout root from getRoot.
 */
public final class ActivityPublishBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final MaterialButton button;

  /**
   * Filled from the view with ID check_box2, which must be a SwitchMaterial instance for the
   * assignment in bind to work.
   */
  @NonNull public final SwitchMaterial switchButton;

  @NonNull public final EditText editText1;

  @NonNull public final EditText editText2;

  @NonNull public final EditText editText3;

  @NonNull public final FrameLayout frame1;

  @NonNull public final FrameLayout frame2;

  @NonNull public final FrameLayout frame3;

  @NonNull public final PictureSelectorGridView gridView;

  @NonNull public final ImageView image1;

  @NonNull public final ImageView image2;

  @NonNull public final ImageView image3;

  @NonNull public final ConstraintLayout constraintLayout;

  /**
   * Filled from the view with ID frame_layout3, which must be a LinearLayout despite that ID.
   */
  @NonNull public final LinearLayout linearLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Bound through the imported glide R class, unlike the other IDs, which are qualified with the
   * app's R.
   */
  @NonNull public final LockableNestedScrollView scrollView;

  /**
   * text1 to text5 map in order to second_text_view, text2_publish, text2_view, text4 and
   * description_view, so the numbers in the field names don't follow the IDs.
   */
  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  @NonNull public final TextView text3;

  @NonNull public final TextView text4;

  @NonNull public final TextView text5;

  /**
   * Typed as a plain View, so any view type with ID divider_publish satisfies the lookup.
   */
  @NonNull public final View divider;

  /**
   * The parameter order must match the argument order in bind exactly; many parameters share a
   * type, so a swap would still compile and bind views to the wrong fields.
   */
  public ActivityPublishBinding(

          @NonNull LinearLayout root,
          @NonNull MaterialButton button,
          @NonNull SwitchMaterial switchButton,
          @NonNull EditText editText1,
          @NonNull EditText editText2,
          @NonNull EditText editText3,
          @NonNull FrameLayout frame1,
          @NonNull FrameLayout frame2,
          @NonNull FrameLayout frame3,
          @NonNull PictureSelectorGridView gridView,
          @NonNull ImageView image1,
          @NonNull ImageView image2,
          @NonNull ImageView image3,
          @NonNull ConstraintLayout constraintLayout,
          @NonNull LinearLayout linearLayout,
          @NonNull RecyclerView recyclerView,
          @NonNull LockableNestedScrollView scrollView,
          @NonNull TextView text1,
          @NonNull TextView text2,
          @NonNull TextView text3,
          @NonNull TextView text4,
          @NonNull TextView text5,
          @NonNull View divider) {
    this.rootLayout = root;


    this.button = button;
    this.switchButton = switchButton;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.gridView = gridView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, for callers that place the root themselves, such as
   * passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the app's publish layout without attaching it; the root is added to the parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    int id;
    // The break on any null lookup skips the constructor call; reaching the return means all
    // twenty-two views were found.
    missingId: {
      id = com.example.ayun.workbee.R.id.button_publish;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The generic findChildViewById result is assigned straight to the declared type, so a view
      // of the wrong class under this ID would throw ClassCastException instead of the
      // missing-view error.
      id = com.example.ayun.workbee.R.id.check_box2;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.edit_text1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.edit_text2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.edit_text3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.grid_view;
      PictureSelectorGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.image2_publish;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // Both nested layouts are required even though they serve as containers; without either one
      // the binding is not created.
      id = com.example.ayun.workbee.R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame_layout3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.recycler_view_publish;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R here is the glide class imported at the top, so this ID resolves through that library's
      // R.
      id = R.id.scrollView;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.second_text_view;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text2_publish;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text2_view;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The fifth text field is taken from description_view.
      id = com.example.ayun.workbee.R.id.description_view;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Last lookup; a missing divider is reported only when every view checked before it was
      // present.
      id = com.example.ayun.workbee.R.id.divider_publish;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: root, button, switch, three edit
      // texts, three frames, grid, three images, the two layouts, list, scroll view, five texts,
      // divider.
      return new ActivityPublishBinding(
              (LinearLayout) rootView,  button,
              switchButton, editText1, editText2, editText3, frame1, frame2, frame3, gridView, image1,
              image2, image3, constraintLayout, linearLayout, recyclerView, scrollView, text1, text2, text3, text4,
              text5, divider);
    }
    // id still holds the value of the failed lookup, so the message names the first required view,
    // in the order above, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
