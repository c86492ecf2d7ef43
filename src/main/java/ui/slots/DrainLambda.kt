/*
 * Passes every item of source to consumer.record, in the set's iteration order.
 */
package ui.slots

import ui.collection.ValueSet

class DrainLambda(private val consumer: ValueSink, private val source: ValueSet<Any>) : Function0<Unit> {
    override fun invoke() {
        for (item in source) consumer.record(item)
    }
}
