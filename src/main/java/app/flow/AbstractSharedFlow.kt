/*
 * Tracks slots with two counters; freeSlot, while holding this object's lock, decrements x, resets
 * y once x reaches zero, and clears the slot's reference.
 */
package app.flow

import h9.o_2

abstract class AbstractSharedFlow {
    @JvmField
    var slots: Array<c_2?>? = null
    @JvmField
    var x = 0
    @JvmField
    var y = 0

    fun freeSlot(slot: o_2) {
        synchronized(this) {
            x--
            if (x == 0) y = 0
            // Clear the slot's state reference
            o_2.a.set(slot, null)

        }
    }
}
