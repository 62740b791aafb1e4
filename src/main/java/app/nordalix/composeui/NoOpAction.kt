/*
 * File-private callable whose invocation does nothing, usable only within this file.
 */
package app.nordalix.composeui

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
