/*
 * A callback set for category and page lists. An implementer must answer every member and leaves
 * the ones it does not use empty, as PagesFragment does.
 */
package app.custompage

import android.widget.ImageView
import app.position.PositionItem
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What a category or page list reports: its title-bar button, item and arrow taps, and retry. */
interface PageListener {
    fun onTitleBarButtonClick(b: AMSTitleBar.LeftButton)
    fun loadImage(urls: List<String?>?, position: Int, imageView: ImageView?)
    fun onItemSelected(pageData: PageData)
    fun onItemClick(item: PageMenuItem)
    fun onCategorySelected(categoryId: String, categoryTitle: String, isRoot: Boolean)
    /**
     * In PagesFragment the arrow opens the item's children, while a plain item tap opens the item
     * itself.
     */
    fun onArrowClick(item: PageMenuItem)
    fun onItemPositioned(positionItem: PositionItem)
    fun onTextChanged(text: String)
    fun onRetryClick()
}
