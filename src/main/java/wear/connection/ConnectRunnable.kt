/*
 * Turns the three outcomes of ConnectionHelper.verifyInstallation into the two answers of
 * ConnectionListener. When run, ConnectRunnable passes itself as the InstallationListener. Both
 * empty cases become onNoneInstalled, and found nodes become onInstalledOnSome.
 */
package wear.connection

/** What ConnectionHelper.verifyInstallation found on the paired watches. */
interface InstallationListener {
    /** Some watch is connected, but no watch has the face app. */
    fun onWearNodesEmpty()

    /** No watch is connected. */
    fun onConnectedNodesEmpty()

    fun onNodesFound()
}

/** Checks the watches and tells the connection listener whether the face app is there to take the settings. */
class ConnectRunnable(
    private val helper: ConnectionHelper,
    private val listener: ConnectionHelper.ConnectionListener
) : Runnable, InstallationListener {
    override fun run() = helper.verifyInstallation(this)

    override fun onWearNodesEmpty() = listener.onNoneInstalled()

    override fun onConnectedNodesEmpty() = listener.onNoneInstalled()

    override fun onNodesFound() = listener.onInstalledOnSome()
}
