// Stand-in for Compose's internal IdentityArraySet: a set by identity, iterated in insertion order.
package ui.collection

class ValueSet<T : Any> : Iterable<T> {
    private val items = ArrayList<T>()

    fun add(value: T): Boolean = items.none { it === value } && items.add(value)

    /**
     * Insertion order here; IdentityArraySet keeps identity-hash order.
     */
    override fun iterator(): Iterator<T> = items.iterator()
}
