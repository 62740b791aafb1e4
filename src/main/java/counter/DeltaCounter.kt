/*
 * Mutable integer tally whose += operator adds the amount in place.
 */
package counter

data class DeltaCounter(var count:Int = 0) {
    operator fun plusAssign(i:Int){
        count += i
    }
}
