package app.position

/** A list item's position (PageListener.onItemPositioned). */
class PositionItem
