/*
 * Holds fixed settings for a roulette notification and can be created only through its Builder,
 * because both constructors are private. The Builder's setters return the builder so calls can be
 * chained, and any field that is never set stays null.
 */
package com.zenvitec.buzzad.benefit.roulette

class RouletteNotificationServiceConfig private constructor(
    val channelName: String?,
    val largeIconResourceId: Int?,
    val smallIconResourceId: Int?,
    val text: String?,
    val title: String?
) {
    class Builder {
        /**
         * These properties can be read from outside but are set only through the chaining methods
         * below.
         */
        var channelName: String? = null
            private set
        var largeIconResourceId: Int? = null
            private set
        var smallIconResourceId: Int? = null
            private set
        var text: String? = null
            private set
        var title: String? = null
            private set

        fun channelName(channelName: String) = apply { this.channelName = channelName }
        fun largeIconResourceId(largeIconResourceId: Int) = apply { this.largeIconResourceId = largeIconResourceId }
        fun smallIconResourceId(smallIconResourceId: Int) = apply { this.smallIconResourceId = smallIconResourceId }
        fun text(text: String) = apply { this.text = text }
        fun title(title: String) = apply { this.title = title }

        fun build() = RouletteNotificationServiceConfig(this)
    }

    /**
     * Copies the builder's current values, so later changes to the builder do not affect a config
     * that was already built.
     */
    private constructor(builder: Builder) : this(
        channelName = builder.channelName,
        largeIconResourceId = builder.largeIconResourceId,
        smallIconResourceId = builder.smallIconResourceId,
        text = builder.text,
        title = builder.title
    )
}
