/*
 * Binds fragment_basic_mode_setting so the settings screen can use its SwitchMaterial and three
 * tile TextViews as fields. The inflate overloads inflate the layout and then call bind. bind
 * resolves toggle_switch, first_tile, second_tile and third_tile one after another. A binding is
 * returned only when all four exist under the root; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds direct references to the views in fragment_basic_mode_setting.
 */
public final class FragmentBasicModeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final TextView firstTile;

  @NonNull
  public final TextView secondTile;

  @NonNull
  public final TextView thirdTile;

  public FragmentBasicModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial toggleSwitch, @NonNull TextView firstTile,
      @NonNull TextView secondTile, @NonNull TextView thirdTile) {
    this.rootView = rootView;
    this.toggleSwitch = toggleSwitch;
    this.firstTile = firstTile;
    this.secondTile = secondTile;
    this.thirdTile = thirdTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root even when a parent is
    // supplied; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_basic_mode_setting, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicModeSettingBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // Lookups run in the order toggle_switch, first_tile, second_tile, third_tile. For example,
      // if toggle_switch is found but first_tile is not, the exception names first_tile and the
      // last two tiles are never searched.
      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared exception path name the failed
      // view.
      id = R.id.first_tile;
      TextView firstTile = ViewBindings.findChildViewById(rootView, id);
      if (firstTile == null) {
        break missingId;
      }

      id = R.id.second_tile;
      TextView secondTile = ViewBindings.findChildViewById(rootView, id);
      if (secondTile == null) {
        break missingId;
      }

      id = R.id.third_tile;
      TextView thirdTile = ViewBindings.findChildViewById(rootView, id);
      if (thirdTile == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentBasicModeSettingBinding((LinearLayout) rootView, toggleSwitch, firstTile,
          secondTile, thirdTile);
    }
    // Turns the int id into its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
