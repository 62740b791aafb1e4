/*
 * Returns the mapper's result for the item at an index.
 */
package com.telrerex.view.main.composeui.mybook

class IndexedItemMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
