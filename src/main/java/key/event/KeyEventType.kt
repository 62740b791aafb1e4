/*
 * Wraps an Int code as a key event kind, with named constants for key up, key down and unknown,
 * and a readable toString.
 */
package key.event

@JvmInline
public value class KeyEventType internal constructor(internal val `value`: Int) {
    override fun toString(): String {
        
        // Codes other than the three companion constants, such as 5, print as Invalid.
        return when(value) {
          keyUpValue->"KeyUp"
           keyDownValue->"KeyDown"
            unknownValue->"Unknown"
            else -> "Invalid"
        }
    }

    public companion object {
        private const val  unknownValue=0
        private const val  keyUpValue=1
        private const val  keyDownValue=2

        public val KeyDown: KeyEventType
            get() = KeyEventType(keyDownValue)

        public val KeyUp: KeyEventType
            get() = KeyEventType(keyUpValue)

        public val Unknown: KeyEventType
            get() = KeyEventType(unknownValue)
    }
}
