/*
 * Routes an offset through nested pre-consumption, the owner's own fling and post-consumption,
 * then returns the part of the input that ends up consumed overall.
 */
package app.core

internal class FlingCoroutine(
    private val owner: PaymentAccount
) {
    suspend fun invoke(scope: d4.p_2): d4.p_2 {
        val owner = owner
        val nextState = scope.a
        val flingBehavior = owner.nestedDispatcher

        val preConsumed = (flingBehavior.c(nextState) as d4.p_2).a
        // The owner sees only what flingBehavior.c left unconsumed.
        val availableOffset = d4.p_2.d(nextState, preConsumed)

        val velocityLeft = (owner.animateFling(availableOffset) as d4.p_2).a

        val availableVelocity = (flingBehavior.b(d4.p_2.d(availableOffset, velocityLeft), velocityLeft) as d4.p_2).a
        
        // Input minus what is still left after the post-fling consumption
        val remainingOffset = d4.p_2.d(nextState, d4.p_2.d(velocityLeft, availableVelocity))
        
        return d4.p_2(remainingOffset)
    }
}
