/*
 * Finishes the LuckyBox activity it holds when a finish broadcast arrives from a different
 * activity, so only the sender stays open.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class FinishDuplicateActivityBroadcastReceiver(private val activity: LuckyBoxActivity) :
    BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    // broadcasting 보내는 액티비티가 현재 액티비티인 경우 처리 하지 않도록 필터링
    val hash = intent?.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
    if (activity.hashCode() == hash) {
      return
    }

    activity.finish()
  }

  companion object {
    const val FINISH_DUPLICATE_ACTIVITY_ACTION = "FINISH_DUPLICATE_ACTIVITY_ACTION"
    const val BROADCASTING_ACTIVITY_HASH = "BROADCASTING_ACTIVITY_HASH_KEY"
  }
}
