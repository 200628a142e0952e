/*
 * Returns a fixed string, the fully qualified BlockWordsViewModel class name.
 */
package com.example.ayun.workbee.ui.user.agent.block;

public abstract class BlockWordsViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.block.BlockWordsViewModel";
  }
}
