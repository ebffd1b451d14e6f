/*
 * Starts coroutines from suspend lambdas without going through a dispatcher, and looks up the
 * intercepted form of a continuation. It reaches internal kotlin.coroutines.jvm classes through
 * the suppressed visibility checks. createCoroutineUnintercepted first lets the debug probe swap
 * the completion. It then either asks a compiled lambda to create a fresh instance or wraps an
 * arbitrary suspend function in a small state machine. That wrapper calls the function on its
 * first resume and hands back the function's result on its second; a third resume is an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Only ContinuationImpl carries a context interceptor to apply; any other continuation is returned
 * unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> {
    return (this as? ContinuationImpl)?.intercepted() ?: this
}

public fun <T> (suspend () -> T).createCoroutineUnintercepted(
    completion: Continuation<T>
): Continuation<Unit> {
    // The probe may return a different continuation for debugging, so everything below uses
    // probeCompletion rather than completion.
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas extend BaseContinuationImpl and build a new instance bound to the
    // completion through create.
    if (this is BaseContinuationImpl) {
        return create(probeCompletion)
    }
    val context = probeCompletion.context

    // An empty context takes RestrictedContinuationImpl, which is built without a context. Any
    // other context goes to ContinuationImpl so that intercepted() can find its interceptor.
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    // The first resume normally arrives with Unit when the coroutine starts. The
                    // function is invoked with this wrapper as its continuation, so if it
                    // suspends, it later resumes here at label 1.
                    0 -> {
                        label = 1
                        result.getOrThrow(); // Rethrow exception if trouble
                        (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
                    }
                    // The second resume carries the function's own outcome, which is returned so
                    // the base class passes it on to the completion.
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    } // Rethrow exception if trouble

                    else -> error("This coroutine had already completed")
                }
        }
    } else {
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow(); // Rethrow exception if trouble
                        (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    } // Rethrow exception if trouble

                    else -> error("This coroutine had already completed")
                }
        }
    }
}

/**
 * Same as the no-argument version, except the lambda also gets receiver, and create receives it as
 * well.
 */
public fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(receiver, probeCompletion)
    }

    val context = probeCompletion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow(); // Rethrow exception if trouble
                    (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(
                        receiver, this
                    )
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                } // Rethrow exception if trouble

                else -> error("This coroutine had already completed")
            }
        }
    } else {
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow(); // Rethrow exception if trouble
                        (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(
                            receiver, this
                        )
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    } // Rethrow exception if trouble
                    else -> error("This coroutine had already completed")
                }
        }
    }
}
