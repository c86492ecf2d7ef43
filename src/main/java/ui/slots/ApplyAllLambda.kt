/*
 * Runs each child change against a writer opened on a side slot table, closes that writer even if
 * a child throws, then inserts the group at stateAnchor from that table into the target slots.
 */
package ui.slots

class ApplyAllLambda(
    private val table: SlotTable,
    private val stateAnchor: Anchor,
    private val children: List<(Applier<*>, SlotWriter, RememberManager) -> Unit>,
) : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        val writer = table.openWriter()
        try {
            for (child in children) child(applier, writer, rememberManager)
        } finally {
            writer.close()
        }
        slots.apply {
            beginInsert()
            insertFrom(table, table.anchorIndex(stateAnchor))
            endInsert()
        }
    }
}
