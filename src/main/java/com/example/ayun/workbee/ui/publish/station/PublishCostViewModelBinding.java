package com.example.ayun.workbee.ui.publish.station;

import y4.Factory;
import y4.Preconditions;

public abstract class PublishCostViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from PublishCostViewModelNames, passed through Preconditions.d and cast
    // back.
    return (String) Preconditions.d(PublishCostViewModelNames.getClassName());
  }
}
