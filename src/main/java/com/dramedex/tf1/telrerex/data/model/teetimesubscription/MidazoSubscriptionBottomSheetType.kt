/*
 * Holds bottom sheet types keyed by their display names.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

enum class MidazoSubscriptionBottomSheetType(val typeName: String) {
    DEFAULT("디폴트"),
    GUIDE("가이드"),
    ;

    companion object {
        /**
         * Looks up the type by typeName; any unmatched string returns DEFAULT.
         */
        operator fun invoke(value: String) = values().find { it.typeName == value } ?: DEFAULT
    }
}
