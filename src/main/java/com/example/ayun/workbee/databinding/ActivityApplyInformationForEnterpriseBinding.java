/*
 * Exposes a root LinearLayout through ViewBinding, and getRoot returns whatever rootView was
 * assigned, which is null until then.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyInformationForEnterpriseBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
