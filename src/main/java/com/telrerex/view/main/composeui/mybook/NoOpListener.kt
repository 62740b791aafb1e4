/*
 * A click handler that ignores every event and returns Unit.
 */
package com.telrerex.view.main.composeui.mybook

import click.ClickListenable

internal val NoOpListener = object : (ClickListenable.ClickEvent) -> Unit {
    override fun invoke(event: ClickListenable.ClickEvent) = Unit
}
