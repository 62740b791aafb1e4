package app.util

import io.reactivex.ObservableSource as E_2
import io.reactivex.Observable as z_2
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.functions.Function as o_2

class ObservableMapper<T : Any>(
    private val mapper: o_2<String, T>
) : (String) -> E_2<T> {
    override fun invoke(it: String): E_2<T> {
        // Emits the one input string, mapped once, subscribed on a_2.mainThread().
        return z_2.just(it)
            .map(mapper)
            .subscribeOn(a_2.mainThread())
    }
}
