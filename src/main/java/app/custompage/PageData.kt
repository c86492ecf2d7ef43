package app.custompage

/** A selected page of a list (PageListener.onItemSelected). */
class PageData
