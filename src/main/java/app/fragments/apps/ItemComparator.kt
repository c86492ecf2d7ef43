/*
 * Orders PageMenuItem entries by text; compareValues places null texts first.
 */
package app.fragments.apps

import app.custompage.PageMenuItem

class ItemComparator<T> : Comparator<Any?> {
  override fun compare(first: Any?, second: Any?): Int {
    return compareValues((first as PageMenuItem).text, (second as PageMenuItem).text)
  }
}
