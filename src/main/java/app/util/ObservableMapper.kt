/*
 * Function object that turns one string into a single-item Observable by applying the wrapped
 * mapper, for use wherever a String to ObservableSource function is taken, such as flatMap.
 */
package app.util

import io.reactivex.ObservableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class ObservableMapper<T : Any>(
    private val mapper: Function<String, T>
) : (String) -> ObservableSource<T> {
    override fun invoke(it: String): ObservableSource<T> {
        // Emits the one input string, mapped once, subscribed on AndroidSchedulers.mainThread().
        return Observable.just(it)
            .map(mapper)
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
