/*
 * Hosts the login flow and reacts to login results from a LoginViewModel scoped to this activity,
 * so fragments using activityViewModels() share the same instance. onCreate sets the layout, calls
 * App.instance.initThirdModule(), and then subscribes. A loading status shows a progress dialog.
 * Success dismisses the dialog and, depending on has_mobile, either navigates to the bind-phone
 * destination with the returned token or restarts the task with MainActivity. Every other status
 * only dismisses the dialog.
 */
package com.example.ayun.workbee.ui.login

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.example.ayun.workbee.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * The dialog is created lazily on first use and then reused for every later status, so show
     * and dismiss act on one dialog.
     */
    private val progressDialog by lazy { ProgressDialogHelper(this, "正在登录") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        App.instance.initThirdModule()
        subscribeData()
    }


    /**
     * 订阅LiveData 登陆
     */
    private fun subscribeData() {

        viewModel.loginResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()

                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    //绑定手机号界面
                    it.data!!.let { login ->
                        if (login.has_mobile == 0) {
                            findNavController(R.id.navigation3_nav)
                                .safeNavigate(
                                    LoginFragmentDirections.toBindPhoneFragment(login.token)
                                )

                        } else {
                            // NEW_TASK combined with CLEAR_TASK starts MainActivity in a fresh
                            // task, so Back cannot return to the login screen. finish() also ends
                            // this instance.
                            startActivity(
                                Intent(this, MainActivity::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            )
                            finish()
                        }

                    }
                }

                else -> {
                    progressDialog.dismiss()
                }

            }
        }

    }


    /**
     * 登录跳转
     */
    private fun startActivity() {
        if (intent.extras == null)
            finish()
        intent.extras!!.getString("className")?.let {
            intent.removeExtra("className")
            if (it != LoginActivity::class.java.name && it != null) {
                try {
                    val cls = Class.forName(it)
                    val intentnew =
                        intent.setComponent(ComponentName(this@LoginActivity, cls))
                    startActivity(intentnew)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

    }

}
