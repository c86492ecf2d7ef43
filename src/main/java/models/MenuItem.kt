package models

/** One entry of a menu: its title, icon URL, the screen (type) or web address (url) it opens and whether it starts selected. */
class MenuItem(
    var title: String? = null,
    var iconUrl: String? = null,
    var type: String? = null,
    var defaultSelected: Int? = null,
    var applyTint: Boolean = false,
    var url: String? = null,
)
