package com.example.ayun.workbee.ui.user;

public abstract class UserViewModelClassName {
  public static String getUserViewModelClassName() {
    // UserViewModelKeys passes this fully qualified name to Preconditions.checkNotNullFromProvides to build its key.
    return "com.example.ayun.workbee.ui.user.UserViewModel";
  }
}
