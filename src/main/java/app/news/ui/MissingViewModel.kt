/*
 * A MyNewsViewModel supplier whose every call throws IllegalStateException through error().
 */
package app.news.ui

import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel

private object MissingViewModel : () -> MyNewsViewModel {
    override fun invoke(): MyNewsViewModel {
        error("Invalid MyNewsViewModel")
    }
}
