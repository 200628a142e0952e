/*
 * Binds the basic-mode layout, whose only required child is a SwitchCompat, to a binding rooted at
 * a LinearLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up the switch and either returns the binding or throws an exception naming the missing id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ActivityBasicModeKnowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat modeSwitch;

  public ActivityBasicModeKnowBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat modeSwitch) {
    this.rootView = rootView;
    this.modeSwitch = modeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicModeKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a detached inflate: there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicModeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_mode_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicModeKnowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports the mode switch id.
    missingId: {
      id = R.id.mode_switch;
      SwitchCompat modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      return new ActivityBasicModeKnowBinding((LinearLayout) rootView, modeSwitch);
    }
    // The NullPointerException message carries the resource entry name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
