package dashboard

import storage.StorageManager

suspend fun animateDailyBonusTimer(
    onShowStep: () -> Unit,
    onHideStep: () -> Unit,
    onFinished: () -> Unit
) {
    // Shows after 3 s, hides 0.1 s later, finishes 5 s after that.
    StorageManager.delay(3000)
    onShowStep()
    StorageManager.delay(100)
    onHideStep()
    StorageManager.delay(5000)
    onFinished()
}
