// Stand-in for the composition's record of written state values (ControlledComposition.recordWriteOf):
// keeps every value recorded, in order.
package ui.slots

open class ValueSink {
    val written = mutableListOf<Any>()

    open fun record(value: Any) {
        written += value
    }
}
