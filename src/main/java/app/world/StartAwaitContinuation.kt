/*
 * Runs the owner's inputHandler, passing the owner as its argument.
 */
package app.world

internal class StartAwaitContinuation(private val owner: LoopScope) {
    suspend fun start() {
        owner.inputHandler(owner)
    }
}
