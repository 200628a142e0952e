package com.example.ayun.workbee.ui.publish;

/**
 * A utility class to get the fully qualified name of {@link PublishViewModel}.
 */
public abstract class PublishViewModelName {
  public static String getClassName() {
    // Kept as a literal, so renaming the view model means changing this string.
    return "com.example.ayun.workbee.ui.publish.PublishViewModel";
  }
}
