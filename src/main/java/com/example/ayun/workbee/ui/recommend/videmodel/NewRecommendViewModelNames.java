/*
 * Holds the fully qualified NewRecommendViewModel class name as a fixed string.
 */
package com.example.ayun.workbee.ui.recommend.videmodel;

public abstract class NewRecommendViewModelNames {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModel";
  }
}
