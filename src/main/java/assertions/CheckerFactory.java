/*
 * Hands out a new Checker dialog fragment on each call; check() runs the verify() inherited from
 * AlertDialogFragment.
 */
package assertions;

import permission.AlertDialogFragment;

public class CheckerFactory {
    public static final String TAG = "a";

    public static Checker create() {
        return new Checker();
    }

    public static class Checker extends AlertDialogFragment {
        public void check() {
            verify();
        }
    }
}
