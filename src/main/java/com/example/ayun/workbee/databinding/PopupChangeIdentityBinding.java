/*
 * getRoot returns whatever the public, non-final rootView MaterialCardView field currently holds;
 * the class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class PopupChangeIdentityBinding implements ViewBinding {
  public MaterialCardView rootView;

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
