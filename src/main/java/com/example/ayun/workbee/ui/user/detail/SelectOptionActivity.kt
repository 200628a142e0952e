package com.example.ayun.workbee.ui.user.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Picks one option of a profile field (ChangeInfoType) and returns it as the "choice" extra; a
 * closed picker returns RESULT_CANCELED without one.
 */
class SelectOptionActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_CHOICE = "choice"
        private const val TAG_OPTIONS = "options"

        fun launch(
            activity: FragmentActivity,
            type: String,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            // Registered for this one launch and unregistered once the result is in.
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "SelectOptionActivity#$type",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                callback.onActivityResult(result)
            }
            launcher.launch(Intent(activity, SelectOptionActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.getStringExtra(EXTRA_TYPE)) {
            ChangeInfoType.Education.name -> {
                // After a recreation the fragment manager restores the picker itself.
                val dialog = supportFragmentManager.findFragmentByTag(TAG_OPTIONS) as? EducationalOptionsBottomDialog
                    ?: EducationalOptionsBottomDialog.newInstance(null).also {
                        it.show(supportFragmentManager, TAG_OPTIONS)
                    }
                dialog.setOnConfirmListener {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_CHOICE, it))
                }
                // Closing the picker, with or without a choice, closes this screen.
                dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        if (!isChangingConfigurations) finish()
                    }
                })
            }
            else -> finish()
        }
    }
}
