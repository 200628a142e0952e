package com.example.ayun.workbee.ui.user.service.training;

public abstract class FunctionalTrainingViewModelKey implements y4.e_2 {
  public static String getKey() {
    // A non-String result from y4.d_2.d makes this cast throw ClassCastException.
    return (String) y4.d_2.d(FunctionalTrainingViewModelClassName.getClassName());
  }
}
