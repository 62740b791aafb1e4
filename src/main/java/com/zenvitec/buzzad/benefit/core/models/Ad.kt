package com.zenvitec.buzzad.benefit.core.models

/**
 * An ad or campaign as the ad server hands it out: its id, texts, revenue type ("cpc", "cpa",
 * "cps" ...), the rewards for seeing it and for its action, whether its action is done in the
 * app (isActionTypeForClient), the shopping product of a CPS ad, its payload, and extras that the
 * SDK attaches on the device (extra).
 */
class Ad(
    val id: Long,
    val title: String?,
    val description: String?,
    val revenueType: String?,
    val reward: Int,
    val actionReward: Int,
    val isActionTypeForClient: Boolean,
    val product: Product?,
    val payload: String?,
) {
    enum class RewardStatus {
        RECEIVABLE,
        RECEIVED,
    }

    @Volatile
    var rewardStatus: RewardStatus = RewardStatus.RECEIVABLE

    private val extras = mutableMapOf<String, Any>()

    val extra: Map<String, Any>?
        get() = synchronized(extras) { extras.toMap().ifEmpty { null } }

    val isCps: Boolean
        get() = revenueType.equals("cps", ignoreCase = true)

    fun hasExtra(key: String): Boolean = synchronized(extras) { extras.containsKey(key) }

    fun getExtra(key: String): Any? = synchronized(extras) { extras[key] }

    fun setExtra(key: String, value: Any) {
        synchronized(extras) { extras[key] = value }
    }
}
