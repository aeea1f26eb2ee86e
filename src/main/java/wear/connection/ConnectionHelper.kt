/*
 * Checks which paired watches are connected and which have this app, and asks watches to open the
 * app's Play Store page. connect builds the clients and must run before verifyInstallation, whose
 * lookups read the lateinit capabilityClient. verifyInstallation clears connectedNodes and
 * wearNodes and fills each in its own coroutine. notifyListener reports to the
 * InstallationListener only once both are set. openPlayStoreOnWear reuses wearNodes from the last
 * lookup and reports failures through resultReceiver.
 */
package wear.connection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import android.widget.Toast
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m6.n
import m6.r_2
import m6.w_2
import n6.e2_2
import n6.f_2
import o5.m0_2
import r2.i_2
import utils.ThreadUtils

class ConnectionHelper(private val context: Context) {
    private lateinit var messageClient: f_2
    private lateinit var capabilityClient: e2_2
    private lateinit var apiClient: m0_2

    private val playStoreUri: String = "market://details?id=" + context.packageName

    /**
     * Null means the lookup has not finished. An empty collection means it finished and found
     * nothing.
     */
    private var connectedNodes: Set<n>? = null
    private var wearNodes: List<n>? = null

    private lateinit var listener: InstallationListener
    /**
     * Handler() binds to the Looper of the thread that constructs this helper, so that thread
     * needs one, and results arrive on it.
     */
    private val resultReceiver = object : ResultReceiver(Handler()) {
        public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            // Code 0 is ignored, code 1 shows a toast, and any other code throws on the handler's
            // thread.
            when (resultCode) {
                0 -> {}
                1 -> Toast.makeText(
                    context,
                    "Play Store Request Failed. Wear device(s) may not support Play Store, " +
                            " that is, the Wear device may be version 1.0.",
                    Toast.LENGTH_LONG
                ).show()
                else -> throw IllegalStateException("Unexpected result $resultCode")
            }
        }
    }

    fun connect(context: Context, connectionListener: ConnectionListener) {
        messageClient = f_2(context, n5.d_2.a_2.c)
        capabilityClient = r_2.a(context)
        Executors.newSingleThreadExecutor()
        r_2.a(context)
        val builder = n5.e_2.a_2(context)
        builder.a(r_2.c)
        apiClient = builder.b() as m0_2
        apiClient.d()
        // The helper and the listener go to a ConnectRunnable on a new thread, so connect returns
        // before that work finishes.
        Thread(ConnectRunnable(this, connectionListener)).start()
    }

    // Opens this app's Play Store page on each wear node
    fun openPlayStoreOnWear() {
        // Does nothing if no lookup has filled wearNodes or if the lookup found no watch with the
        // app.
        if (wearNodes == null || wearNodes!!.isEmpty()) return
        val capabilityClient = r_2.a(context)
        // Built once and sent to every node in the INTENT extra.
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(playStoreUri))
        for (node in wearNodes!!) {
            val id = node.a()
            val client = capabilityClient as e2_2
            val call = o5.n.a()
            call.a = i_2(client, id, 2)
            call.c = arrayOf<m5.d_2>(w_2.a)
            call.d = 24023
            client.d(0, call.a())
                .b(object :
                    l6.d_2<String> {
                    override fun a(task: l6.i_2<String>) {
                        if (task.p()) {
                            val companionPackage = task.m()
                            // A null or empty package from the task falls back to the Wear
                            // companion app package as the broadcast target.
                            val targetPackage = if (!companionPackage.isNullOrEmpty()) {
                                companionPackage
                            } else {
                                "com.google.android.wearable.app"
                            }
                            // Each broadcast carries the store intent, this node's value from a()
                            // as the node id, and a parcel copy of resultReceiver so that replies
                            // reach this helper.
                            context.sendBroadcast(
                                Intent("com.google.android.wearable.intent.action.REMOTE_INTENT")
                                    .setPackage(targetPackage)
                                    .putExtra("com.google.android.wearable.intent.extra.INTENT", intent)
                                    .putExtra("com.google.android.wearable.intent.extra.NODE_ID", node.a())
                                    .putExtra(
                                        "com.google.android.wearable.intent.extra.RESULT_RECEIVER",
                                        this@ConnectionHelper.resultReceiver.parcelable()
                                    )
                            )
                        } else {
                            // Sends code 1 to this helper's own receiver, which shows the failure
                            // toast.
                            resultReceiver.send(1, null)
                        }
                    }
                })
        }
    }

    // Copies the receiver through a Parcel; null stays null
    private fun ResultReceiver?.parcelable(): ResultReceiver? {
        if (this == null) return null
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        // Rewinds to the start so the read sees the bytes just written. Without it, the read would
        // start past the data.
        parcel.setDataPosition(0)
        val receiver = ResultReceiver.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return receiver
    }

    // Looks up the wear nodes and reports the result to the listener
    fun verifyInstallation(listener: InstallationListener) {
        // Cleared so that notifyListener waits for both fresh results instead of firing on one
        // left from an earlier call.
        connectedNodes = null
        wearNodes = null
        this.listener = listener
        // Both child coroutines run on the main thread, so the field writes and notifyListener
        // calls do not overlap. Whichever lookup finishes second triggers the report.
        CoroutineScope(Dispatchers.Main).launch {
            launch {
                ThreadUtils.logStep(context, "1 findWearDevicesWithApp")
                withContext(Dispatchers.Main) {
                    wearNodes = findWearDevicesWithApp(this@ConnectionHelper)
                    notifyListener(this@ConnectionHelper)
                }
            }
            launch {
                ThreadUtils.logStep(context, "5 findAllWearDevices")
                withContext(Dispatchers.Main) {
                    connectedNodes = findAllWearDevices(this@ConnectionHelper)
                    notifyListener(this@ConnectionHelper)
                }
            }
        }
    }
    interface ConnectionListener {
        fun onNoneInstalled()
        fun onInstalledOnSome()
    }

    companion object {
        // Watches with the face app, connected or not
        private fun findWearDevicesWithApp(helper: ConnectionHelper): List<n> =
            helper.capabilityClient.appNodes()

        // Connected watches
        private fun findAllWearDevices(helper: ConnectionHelper): Set<n> =
            helper.capabilityClient.connectedNodes().toSet()

        private fun notifyListener(helper: ConnectionHelper) {
            val connected = helper.connectedNodes
            val wear = helper.wearNodes
            // The first lookup to finish returns here. The second finds both fields set and
            // reports.
            if (connected == null || wear == null) {
                return
            }
            // No connected watch takes priority. onWearNodesEmpty is reported only when some
            // watch is connected.
            if (connected.isEmpty()) {
                helper.listener.onConnectedNodesEmpty()
            } else if (wear.isEmpty()) {
                helper.listener.onWearNodesEmpty()
            } else {
                val connectedCount = connected.size
                val wearCount = wear.size
                if (connectedCount < wearCount) {
                    helper.listener.onNodesFound()
                } else {
                    helper.listener.onNodesFound()
                }
            }
        }
    }
}
