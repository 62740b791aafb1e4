package com.zenvitec.booster.internal.feature.userevent

/** The user events that the booster screens report; value is the event's name as listeners get it. */
enum class UserEventType(val value: String) {
    BENEFIT_BANNER_ITEM_CLICK("bb_benefit_banner_item_click"),
    CAMPAIGN_ENTRY_CLICK("bb_campaign_entry_click"),
    CAMPAIGN_ENTRY_SHOW("bb_campaign_entry_show"),
    CAMPAIGN_LIST_ITEM_CLICK("bb_campaign_list_item_click"),
    CAMPAIGN_LIST_ITEM_SHOW("bb_campaign_list_item_show"),
    CAMPAIGN_PARTICIPATE_BUTTON_CLICK("bb_campaign_participate_button_click"),
    IN_APP_POP_UP_ITEM_CLICK("bb_in_app_pop_up_item_click"),
    IN_APP_POP_UP_ITEM_SHOW("bb_in_app_pop_up_item_show"),
    OPT_IN_MARKETING_MOVE_BUTTON_CLICK("bb_opt_in_marketing_move_button_click"),
    PAGE_VISIT("bb_page_visit"),
    POINT_VIEW_SHOW("bb_point_view_show"),
    REFERRAL_CODE_AUTHORIZED("bb_referral_code_authorized"),
    REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK("bb_referral_code_authorize_button_click"),
    REFERRAL_CODE_CONFIRMED("bb_referral_code_confirmed"),
    REFERRAL_CODE_CONFIRM_BUTTON_CLICK("bb_referral_code_confirm_button_click"),
    REWARD_TAB_ITEM_CLICK("bb_reward_tab_item_click"),
    REWARD_TAB_SHOW("bb_reward_tab_show"),
}
