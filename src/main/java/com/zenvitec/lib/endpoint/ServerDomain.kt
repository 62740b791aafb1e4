package com.zenvitec.lib.endpoint

/**
 * The server hosts that ServerUrlSettings keeps a URL for.
 */
enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    BOOSTER_API,
    BUZZSCREEN_BASE,
}
