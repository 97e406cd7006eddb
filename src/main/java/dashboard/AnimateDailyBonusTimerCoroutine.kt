/*
 * Calls show, hide and finish in turn, after waits of 3 s, 100 ms and 5 s.
 */
package dashboard

import kotlinx.coroutines.delay

suspend fun animateDailyBonusTimer(
    onShowStep: () -> Unit,
    onHideStep: () -> Unit,
    onFinished: () -> Unit
) {
    delay(3000)
    onShowStep()
    delay(100)
    onHideStep()
    delay(5000)
    onFinished()
}
