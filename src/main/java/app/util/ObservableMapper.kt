package app.util

import Ic.E_2
import Ic.z_2
import Kc.a_2
import Oc.o_2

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
