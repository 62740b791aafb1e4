/*
 * Wraps an Android KeyEvent in an inline value class with a labelled toString.
 */
package key.event

import android.view.KeyEvent

@JvmInline
public value class KeyEventBox(val `nativeKeyEvent`: KeyEvent) {
    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
