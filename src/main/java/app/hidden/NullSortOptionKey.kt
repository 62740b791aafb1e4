/*
 * A key function that maps every sort option to null.
 */
package app.hidden

internal object NullSortOptionKey : Function1<String, Nothing?> {
    override fun invoke(option: String) = null
}
