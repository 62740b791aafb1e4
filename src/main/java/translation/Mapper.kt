/*
 * A Function whose convert maps one value or, through a stream, each list element in order.
 */
package translation

import java.util.stream.Collectors

interface Mapper<I, O> : java.util.function.Function<I, O> {
    override fun apply(input: I): O

    fun convert(input: I): O = apply(input)

    fun convert(input: List<I>): List<O> = input.stream().map(this::apply).collect(Collectors.toList())
}
