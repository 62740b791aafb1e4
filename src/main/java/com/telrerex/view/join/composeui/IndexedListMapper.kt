package com.telrerex.view.join.composeui

/** 인덱스 위치의 항목을 [mapper]에 넘긴 결과를 반환합니다. */
class IndexedListMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    // An index outside the items range throws IndexOutOfBoundsException before mapper is called.
    return mapper.invoke(items[index])
  }
}
