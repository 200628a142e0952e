package com.example.ayun.workbee.ui.recommend.videmodel;

import y4.Factory;
import y4.Preconditions;

public abstract class NewRecommendViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from NewRecommendViewModelNames, passed through Preconditions.d and cast
    // back.
    return (String) Preconditions.d(NewRecommendViewModelNames.getClassName());
  }
}
