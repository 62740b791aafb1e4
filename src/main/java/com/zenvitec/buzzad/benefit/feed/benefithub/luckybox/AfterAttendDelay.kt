/*
 * Suspends the caller for one second without blocking its thread.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import kotlinx.coroutines.delay

internal suspend fun afterAttendDelay() = delay(1000)
