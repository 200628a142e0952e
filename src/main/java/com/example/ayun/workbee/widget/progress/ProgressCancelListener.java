package com.example.ayun.workbee.widget.progress;

/**
 * Told when the user cancels the progress dialog of a {@link ProgressDialogHandler}.
 */
public interface ProgressCancelListener {
  void onCancelProgress();
}
