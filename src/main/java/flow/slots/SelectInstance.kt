package flow.slots

import kotlin.coroutines.Continuation

/**
 * One slot of a [SlotPool]: a pool claims it by selecting it, and on release takes back the
 * continuations waiting on it, to resume them.
 */
interface SelectInstance {
    /** Claims this slot for the given pool; false when it is already taken. */
    fun trySelect(owner: Any): Boolean

    /** Frees this slot and hands back the continuations waiting on it. */
    fun getContinuations(owner: Any): Array<Continuation<Unit>?>
}
