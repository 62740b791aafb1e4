/*
 * Turns a value into another type; convert infers the target class from OUT.
 */
package translation

abstract class Converter {
    inline fun <reified IN:Any, reified OUT:Any> convert(input: IN):OUT {
        return apply(input, OUT::class.java)
    }
    abstract fun <I, O> apply(source: I, targetClass:Class<O>): O
}
