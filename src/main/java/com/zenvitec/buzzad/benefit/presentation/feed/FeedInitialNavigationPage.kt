package com.zenvitec.buzzad.benefit.presentation.feed

/** The page the benefit hub opens on instead of its list. */
enum class FeedInitialNavigationPage {
    LUCKYBOX,
    MISSION_PACK,
}
