package com.example.ayun.workbee.ui.user.related;

import y4.d_2;
import y4.e_2;

public abstract class CollectedViewModelKeyProvider implements e_2 {
  public static String getViewModelKey() {
    // Passes the key through d_2.d and casts the result to String.
    return (String) d_2.d(CollectedViewModelKey.getViewModelKey());
  }
}
