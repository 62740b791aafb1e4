package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 검색 필드의 값 변경 처리기. 입력값이 바뀐 경우에만 [searchText]에 내보내고, [searchCondition]에는 항상 저장합니다.
 *
 * @param searchText 입력이 바뀔 때 갱신되는 검색어 흐름.
 * @param searchCondition 현재 입력값을 담는 상태 홀더.
 */
internal class SearchTextChangeHandler(
  private val searchText: MutableStateFlow<String>,
  private val searchCondition: MutableState<String>,
) : (String) -> Unit {

  override fun invoke(changeText: String) {
    // The comparison must run before setResultButtonText. Storing first would make every change
    // look unchanged, and searchText would never update.
    if (changeText != getResultButtonText(searchCondition)) {
      searchText.value = changeText
    }
    setResultButtonText(searchCondition, changeText)
  }
}
