package ui.slots

/**
 * Inserts the group at [anchor] of [table] into the slots being written.
 */
class ApplyAnchorLambda(
    private val table: SlotTable,
    private val anchor: Anchor,
) : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        slots.apply {
            // Bracketing insertFrom between beginInsert and endInsert is required so the copied
            // group lands in insert mode.
            beginInsert()
            insertFrom(table, table.anchorIndex(anchor))
            endInsert()
        }
    }
}
