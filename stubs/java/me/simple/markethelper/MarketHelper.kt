// Stand-in for MarketHelper (me.simple.markethelper), written from the app's calls: opens the app
// market's page for a package through a market:// intent.
package me.simple.markethelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketHelper {

    /** Starts market://details?id=[packageName]; returns null when started, else the exception. */
    fun open(context: Context, packageName: String = context.packageName): Exception? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            null
        } catch (e: Exception) {
            e
        }
    }
}
