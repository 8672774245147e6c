/*
 * Lets a developer choose a backend environment, enter or QR-scan a SAM id and consumer key, and
 * then restart the app with those values. An environment name picked from a dialog, or a host
 * typed into a free-text dialog, is held in two fields until onSave turns it into a host string
 * with getEnvironmentHost. onSave and requestDemoAgent both end the same way: storeCredentials
 * writes to DevSharedPreferences, then scheduleRestart relaunches the app. Scanning goes out to an
 * external scanner app, and onActivityResult fills in the matching field using the request code.
 * The companion's showAboutDialog opens this screen and also offers an English-mode toggle and a
 * demo-agent request.
 */
package com.syrovik.samapp.core.ui.developer_console

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import be.telenet.safespot.R
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.intents.IntentHelper
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Sam
import com.syrovik.samtools.dev.prefs.DevSharedPreferences
import java.util.Timer
import java.util.TimerTask
import m7.DemoAgentInfo
import timber.log.Timber

/**
 * Public methods that take a single View parameter have the signature that XML onClick handlers
 * need.
 */
class DeveloperConsoleActivity : Activity() {

    /**
     * The dialog reports a position, and this array turns it into a name, so the order of entries
     * sets what each position means. onCreate can replace the array with a shorter list.
     */
    private var environments =
        arrayOf("Dev", "Demo", "Staging", "Tln Lab", "Tln pre prod", "Tln prod", "RCN", "Custom 1", "Custom 2", "Custom 3", FREE_TEXT_ENVIRONMENT_OPTION)
    /**
     * This is what onSave resolves if the user closes the picker without choosing anything.
     */
    private var environmentSelected = "Staging"
    private var freeTextEnvironment = ""
    /**
     * Each scan's result is routed by its request code, so these two values have to stay
     * different: 0 is the SAM id and 1 is the consumer key.
     */
    private var REQUEST_CODE_SAM_ID = 0
    private var REQUEST_CODE_CONSUMER_KEY = 1
    private fun installBarcodeScanner() {
        IntentHelper.openUrl(this, "market://details?id=com.google.zxing.client.android")
    }

    /**
     * Returns false when the scanner package is not found and also when it is installed but
     * disabled.
     */
    private fun isScannerInstalled(packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo("com.google.zxing.client.android", 0).enabled
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * If the scanner is missing, or starting the SCAN intent throws, the user is sent to the store
     * page. If the scan starts, the result comes back through onActivityResult under the given
     * request code.
     */
    private fun startScan(requestCodeSamId: Int) {
        val packageManager = packageManager
        if (isScannerInstalled(packageManager)) {
            try {
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.putExtra("SCAN_MODE", "QR_CODE_MODE")
                startActivityForResult(intent, requestCodeSamId)
            } catch (e: Exception) {
                installBarcodeScanner()
            }
        } else {
            installBarcodeScanner()
        }
    }

    private fun showEnvironmentDialog() {
        // The click listener refers to the dialog, so the dialog is declared here first. The
        // listener can only fire after create() has assigned it.
        lateinit var dialog: AlertDialog

        AlertDialog.Builder(this).apply {
            setTitle("Choose an environment.")
            // With -1, no item starts out checked, so any tap counts as a real choice.
            setSingleChoiceItems(
                environments, -1
            ) { _, which ->
                environmentSelected = environments[which]

                // For the free-text option the label is not set here. The positive button of the
                // free-text dialog sets it once a host has been typed.
                if (environmentSelected == FREE_TEXT_ENVIRONMENT_OPTION) {
                    showFreeTextDialog()
                } else {
                findViewById<TextView>(R.id.tv_environment).text =
                    environmentSelected}

                // Closes the picker after every choice, including when the free-text dialog is
                // about to open.
                dialog.dismiss()
            }
            dialog = create()
            dialog.show()
        }

    }

    private fun showFreeTextDialog() {
        val input = EditText(this).apply { setSingleLine(true) }

        // Set up the alertBuilder
        val alertBuilder = AlertDialog.Builder(this).apply {
            setMessage("Note to enter only host address e.g '.staging.vendor.example'")
            setTitle("Enter Environment host address")
            setView(input)

            // This stores the host that onSave uses whenever the free-text option is selected.
            // Cancel leaves whatever value was there before.
            setPositiveButton("Ok") { _, _ ->
                freeTextEnvironment = input.text.toString()
                findViewById<TextView>(R.id.tv_environment).text = freeTextEnvironment
            }
            setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        }

        val freeTextDialog = alertBuilder.create().apply {
            // When the keyboard's Done action is pressed, this clicks the Ok button so the host is
            // saved the same way. Returning true consumes the action, and any other action is
            // passed on.
            input.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                        true
                    }
                    else -> false
                }
            }
            show()
        }

    }

    fun changeEnvironment(view: View) {
        showEnvironmentDialog()
    }

    fun goToDownloadScanner(view: View) {
        installBarcodeScanner()
    }

    /**
     * Each of the two scan results is copied into its own EditText only if the result is RESULT_OK
     * and the SCAN_RESULT extra is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SAM_ID && data.getStringExtra("SCAN_RESULT") != null) {
                this.findViewById<EditText>(R.id.etDirectSamId).setText(
                    data.getStringExtra(
                        "SCAN_RESULT"
                    )
                )
            }
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CONSUMER_KEY && resultCode == RESULT_OK) {
                if (data.getStringExtra("SCAN_RESULT") != null) {
                    this.findViewById<EditText>(R.id.etConsumerKey).setText(
                        data.getStringExtra(
                            "SCAN_RESULT"
                        )
                    )
                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_developer_console)

        if ("partnerBrand".contains("white_label")) {
            environments = arrayOf("Demo", "Staging", "Custom 1", "Custom 2", "Custom 3", FREE_TEXT_ENVIRONMENT_OPTION)
        }
        // The environment picker opens straight away, so a choice is asked for as soon as the
        // screen appears.
        showEnvironmentDialog()
    }

    /**
     * This check runs on every resume, so the button updates after the user comes back from
     * installing the scanner.
     */
    override fun onResume() {
        super.onResume()
        if (!isScannerInstalled(packageManager)) {
            findViewById<Button>(R.id.zxingNotInstalled).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.zxingNotInstalled).visibility = View.GONE
        }
    }

    /**
     * The English flag is written with a commit, before the restart is scheduled. The free-text
     * option uses the typed host, and every other option is looked up by name.
     */
    fun onSave(view: View) {
        PreferenceUtils.putBooleanCommit("KEY__IS_ENGLISH_ENABLED", findViewById<Switch>(R.id.developerConsoleSwitch).isChecked, this)
        val samId = findViewById<EditText>(R.id.etDirectSamId).text.toString()
        val consumerKey = findViewById<EditText>(R.id.etConsumerKey).text.toString()
        val environmentHost: String = if (environmentSelected == FREE_TEXT_ENVIRONMENT_OPTION) {
            freeTextEnvironment
        } else {
            getEnvironmentHost(environmentSelected)
        }
        storeCredentials(this, samId, consumerKey, environmentHost)
        scheduleRestart(this)
    }

    fun scanConsumerKey(view: View) {
        startScan(REQUEST_CODE_CONSUMER_KEY)
    }

    fun scanSamId(view: View) {
        startScan(REQUEST_CODE_SAM_ID)
    }

    companion object {
        private const val FREE_TEXT_ENVIRONMENT_OPTION = "Free Text"

        @JvmStatic
        fun getEnvironmentHost(environmentSelected: String): String {
            return when (environmentSelected) {
                "Demo" -> {
                    ".demo.vendor-io.example"
                }
                "RCN" -> {
                    ".demo.partner-b.example"
                }
                "Staging" -> {
                    ".staging.vendor-io.example"
                }
                "Dev" -> {
                    ".dev.vendor-io.example"
                }
                "Tln pre prod" -> {
                    ".int.partner-a.example"
                }
                "Tln prod" -> {
                    ".prd.partner-a.example"
                }
                "Tln Lab" -> {
                    ".lab.partner-a.example"
                }
                "Custom 1" -> {
                    ".lab.partner-c.example"
                }
                "Custom 2" -> {
                    ".lab.partner-d.example"
                }
                "Custom 3" -> {
                    ".pre-prod.partner-e.example"
                }
                else -> {
                    ".staging.vendor.example"
                }
            }
        }

        @JvmStatic
        fun requestDemoAgent(context: Context) {
            // The progress dialog stays up until one of the two callbacks dismisses it.
            val progressDialog = ProgressDialog(context)
            progressDialog.show()

            Sam.getInstance().getDemoAgent(object : Sam.Listeners.DemoAgent {
                override fun onResult(response: DemoAgentInfo) {
                    progressDialog.dismiss()

                    saveEnglishPreference(context, true)

                    // The response gives its environment as a name, so it goes through the same
                    // lookup as the picker. An unknown name gets the fallback host.
                    val environment = getEnvironmentHost(response.environment)
                    storeCredentials(context, response.samId, response.consumerId, environment)

                    scheduleRestart(context)
                }

                override fun onFailure(throwable: Throwable) {
                    progressDialog.dismiss()

                    Toast.makeText(context, "failed", Toast.LENGTH_LONG).show()
                }
            })
        }

        @JvmStatic
        fun storeCredentials(context: Context, samId: String, consumeId: String, environmentBaseUrl: String) {
            val devSharedPreferences = DevSharedPreferences.getInstance()
            devSharedPreferences.setCredentials(Credentials(samId, consumeId))
            devSharedPreferences.setBaseUrl(environmentBaseUrl)
            val currentSamId =
                    context.getSharedPreferences("com.syrovik.samapp", Context.MODE_PRIVATE).getString("samid", null)
            Timber.d("samId$currentSamId")
        }

        /**
         * Show information from here
         */

        fun showAboutDialog(context: Context, version: String, sam: Sam) {
            val aboutDialogBuilder = AlertDialog.Builder(context)
            aboutDialogBuilder.setTitle("About\nVersion: $version")
            aboutDialogBuilder.setNegativeButton("Done") { _, _ -> }
            aboutDialogBuilder.setPositiveButton("Delete credentials") { _, _ -> sam.unPair() }


            // The neutral button's label and action depend on the current English flag: it clears
            // the flag when it is set and sets it when it is not.
            if (PreferenceUtils.getBoolean("KEY__IS_ENGLISH_ENABLED", context, false)) {
                aboutDialogBuilder.setNeutralButton("Remove english mode") { dialog, _ ->
                    saveEnglishPreference(context, false)
                    dialog.dismiss()
                }
            } else {
                aboutDialogBuilder.setNeutralButton("Set english mode") { dialog, _ ->
                    saveEnglishPreference(context, true)
                    dialog.dismiss()
                }
            }

            //open settings
            aboutDialogBuilder.setNegativeButton("Developer Console") { _, _ ->
                context.startActivity(
                    Intent(
                        context,
                        DeveloperConsoleActivity::class.java
                    )
                )
            }
            val listItems = arrayOf("Demo Mode")
            // The adapter holds a single row, so position 0 is the only one that starts a
            // demo-agent request.
            aboutDialogBuilder.setAdapter(
                ArrayAdapter<String>(
                    context,
                    android.R.layout.simple_list_item_1,
                    listItems
                )
            ) { _, which ->
                when (which) {
                    0 -> requestDemoAgent(context)
                }
            }
            aboutDialogBuilder.create().show()
        }

        @JvmStatic
        fun scheduleRestart(context: Context) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    val mainIntent = Intent.makeRestartActivityTask(intent!!.component)
                    context.startActivity(mainIntent)
                    Runtime.getRuntime().exit(0)
                }
            }, 2000)
        }

        /**
         * Uses a commit so the value is written right away, which matters because the restart that
         * follows exits the process.
         */
        private fun saveEnglishPreference(context: Context, forceEnglish: Boolean) {
            PreferenceUtils.putBooleanCommit(
                "KEY__IS_ENGLISH_ENABLED",
                forceEnglish,
                context
            )
        }

    }

}
