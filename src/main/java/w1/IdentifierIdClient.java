package w1;

/**
 * Told when the user cancels the progress dialog of a {@link ProgressDialogHandler}.
 */
public interface IdentifierIdClient {
  void onCancelProgress();
}
