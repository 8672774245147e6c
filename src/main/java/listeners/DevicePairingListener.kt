package listeners

import app.safespot.model.SetupStep

/**
 * Implemented by the activity that hosts the device screen: it shows the dialog of a pairing step
 * of the endpoint app.
 */
interface DevicePairingListener {
    fun moveToStep(currentStep: SetupStep, isChildApp: Boolean)
}
