/*
 * Supplies the block-words view model name as a key, and Preconditions throws if that name is
 * null.
 */
package com.example.ayun.workbee.ui.user.agent.block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BlockWordsViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BlockWordsViewModelName.getViewModelName());
  }
}
