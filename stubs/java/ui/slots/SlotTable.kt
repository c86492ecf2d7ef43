// Stand-in for Compose's internal slot table (SlotTable, SlotWriter, Anchor, RememberManager, Applier): an
// ordered list of groups, each a key and its slot values. A writer appends groups and, in insert mode,
// moves a group over from another table.
package ui.slots

typealias Applier<T> = androidx.compose.runtime.Applier<T>

/** Receives the remember / forget events of the changes (only handed on here). */
interface RememberManager

class SlotTable {
    internal val groups = mutableListOf<Group>()

    class Group(val key: Int, val slots: List<Any?>)

    fun openWriter(): SlotWriter = SlotWriter(this)

    /** Where the anchored group is now, -1 once it has left the table. */
    fun anchorIndex(anchor: Anchor): Int = groups.indexOf(anchor.group)
}

/** Marks a group wherever it moves. */
class Anchor internal constructor(internal val group: SlotTable.Group)

class SlotWriter internal constructor(private val table: SlotTable) {
    private var inserting = 0
    var closed = false
        private set

    /** Appends a group with [key] and [slots]; its anchor follows it. */
    fun group(key: Int, vararg slots: Any?): Anchor {
        check(!closed) { "Writer is closed" }
        return Anchor(SlotTable.Group(key, slots.toList()).also { table.groups += it })
    }

    fun close() {
        closed = true
    }

    fun beginInsert() {
        inserting++
    }

    fun endInsert() {
        check(inserting > 0) { "Unbalanced begin/end insert" }
        inserting--
    }

    /** Moves the group at [index] of [from] to the end of this table; only in insert mode. */
    fun insertFrom(from: SlotTable, index: Int): List<Anchor> {
        check(inserting > 0 && !closed) { "Not inserting" }
        val moved = from.groups.removeAt(index)
        table.groups += moved
        return listOf(Anchor(moved))
    }
}
