package com.zenvitec.booster.internal.feature.userevent

/** The keys of a user event's values; value is the key's name. */
enum class UserEventValueKey(val value: String) {
    CAMPAIGN_ENTRY_POINT_NAME("campaign_entry_point_name"),
    INDEX("index"),
    PAGE_NAME("page_name"),
    REWARD_TAB_ITEM_NAME("reward_tab_item_name"),
    TARGET("target"),
}
