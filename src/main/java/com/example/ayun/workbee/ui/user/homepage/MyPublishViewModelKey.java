package com.example.ayun.workbee.ui.user.homepage;

/**
 * Stateless; getKey follows MyPublishViewModelName, so changing that string changes this key.
 */
public abstract class MyPublishViewModelKey implements y4.e_2 {
  /** Key built from the view model's class name. */
  public static String getKey() {
    return (String) y4.d_2.d(MyPublishViewModelName.getClassName());
  }
}
