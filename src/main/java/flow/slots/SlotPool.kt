package flow.slots

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Implementation of a pool allowing to store pieces of data and later find any non-selected piece in the pool
 * by delegating selection to individual pieces of data.
 */
abstract class SlotPool {
    private var slots: Array<SelectInstance?>? = null
    private var allocatedCount: Int = 0
    private var nextIndex: Int = 0

    /**
     * Finds a free slot, starting at the slot after the last allocated one, and claims it for this pool.
     * The slot array is created or doubled in size when needed.
     */
    protected fun allocate(): SelectInstance {
        // Holding the pool's monitor keeps the slot array, the count and the scan start consistent
        // between allocate and release.
        return synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray(2)
                this.slots = slots
            } else if (allocatedCount >= slots.size) {
                // The array grows only when every existing slot is counted as allocated; copyOf
                // pads the new half with nulls, e.g. 2 slots become 4.
                slots = slots.copyOf(slots.size * 2)
                this.slots = slots
            }
            var index = nextIndex
            var result: SelectInstance
            do {
                // Slots are created lazily, the first time the scan reaches an empty index.
                result = slots[index] ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
            } while (!result.trySelect(this)) // retry if selection is not successful
            // The next search starts just after the slot claimed here.
            nextIndex = index
            ++allocatedCount
            result
        }
    }

    /**
     * Releases the given slot and resumes the continuations it hands back.
     */
    protected fun release(slot: SelectInstance) {
        val continuations: Array<Continuation<Unit>?> = synchronized(this) {
            --allocatedCount
            // Once nothing is allocated, scanning restarts from index 0.
            if (allocatedCount == 0) nextIndex = 0
            return@synchronized slot.getContinuations(this)
        }
        // Continuations are resumed after the lock is released, so resumed code never runs while
        // holding the pool's monitor.
        continuations.forEach { continuation ->
            continuation?.resume(Unit)
        }
    }

    protected abstract fun createSlot(): SelectInstance
    protected abstract fun createSlotArray(size: Int): Array<SelectInstance?>

    /**
     * Returns the slot array, or null if no slot has been allocated yet.
     */
    protected fun getSlots(): Array<SelectInstance?>? = slots
}
