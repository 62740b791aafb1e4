/*
 * An update callback of the (Int, Int, String) shape that does nothing.
 */
package bookingmanager.composeui

internal object IgnoreSelectionLambda : Function3<Int, Int, String, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: String) = Unit
}
