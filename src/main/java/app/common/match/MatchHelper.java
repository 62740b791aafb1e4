package app.common.match;

import io.reactivex.functions.Predicate;

/**
 * Holds the filter type that the list-matching helpers of AppUtils take.
 */
public class MatchHelper {

    /**
     * Tests one list item; the item arrives untyped, so callers cast it to the element type.
     */
    public interface FilterPredicate extends Predicate<Object> {
    }

}
