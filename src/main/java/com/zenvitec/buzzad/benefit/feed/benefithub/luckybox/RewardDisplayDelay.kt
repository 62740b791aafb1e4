/*
 * Suspends the caller for three seconds without blocking its thread.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import kotlinx.coroutines.delay

internal suspend fun rewardDisplayDelay() = delay(3000)
