/*
 * Declares a single operation that launches an IntentSender for a result, using a fill-in intent,
 * flag mask, values, extra flags and options. The operation may throw SendIntentException.
 */
package intent;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderLauncher {
  /** Starts an intent sender for a result. */
  void startIntentSenderForResult(
      IntentSender intentSender,
      int requestCode,
      Intent fillInIntent,
      int flagsMask,
      int flagsValues,
      int extraFlags,
      Bundle options)
      throws IntentSender.SendIntentException;
}
