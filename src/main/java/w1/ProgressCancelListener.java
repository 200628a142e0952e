package w1;

/**
 * Told when the user cancels the progress dialog of a {@link ProgressDialogHandler}.
 */
public interface ProgressCancelListener {
  void onCancelProgress();
}
