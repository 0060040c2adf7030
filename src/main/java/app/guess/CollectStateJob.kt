package app.guess

import app.effects.lab.ComposeLambda
import app.world.B_2
import n.T0_2

class CollectStateJob(private val store: QuizViewModel) {
    suspend operator fun invoke(scope: B_2) {
        T0_2.d(scope, ComposeLambda(5, store))
    }
}
