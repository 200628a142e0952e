/*
 * Returns one fixed string literal naming a class in this package.
 */
package com.example.ayun.workbee;

public abstract class MainViewModelName {
  public static String getClassName(){return "com.example.ayun.workbee.MainViewModel";}
}
