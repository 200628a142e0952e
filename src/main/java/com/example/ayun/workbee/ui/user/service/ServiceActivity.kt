/*
 * Acts as a menu screen: it inflates its view-binding layout and wires six text views so that each
 * tap starts a separate service screen through an explicit Intent. No data passes between screens,
 * and Hilt supplies ServiceViewModel on first access through the viewModels delegate.
 */
package com.example.ayun.workbee.ui.user.service

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityServiceBinding
import com.example.ayun.workbee.ui.user.service.financial.FinancialActivity
import com.example.ayun.workbee.ui.user.service.help.WorkersHelpActivity
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceActivity
import com.example.ayun.workbee.ui.user.service.mall.WorkersMallActivity
import com.example.ayun.workbee.ui.user.service.policy.WorkersPolicyActivity
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceActivity : Hilt_ServiceActivity() {
    /**
     * Lazy, so inflation waits until onCreate first reads binding, when layoutInflater is usable;
     * later reads reuse the same views.
     */
    private val binding by lazy { ActivityServiceBinding.inflate(layoutInflater) }
    /**
     * Created on first access and kept by the activity's ViewModelStore across configuration
     * changes.
     */
    private val viewModel by viewModels<ServiceViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners are attached after setContentView so they act on the views now on screen; each
        // tap pushes a new activity and this screen stays underneath.
        binding.text2.setOnClickListener { startActivity(Intent(this,FunctionalTrainingActivity::class.java)) }
        binding.text1.setOnClickListener { startActivity(Intent(this,FinancialActivity::class.java)) }
        binding.text9.setOnClickListener { startActivity(Intent(this,WorkersHelpActivity::class.java)) }
        binding.text3.setOnClickListener { startActivity(Intent(this,LegalAdviceActivity::class.java)) }
        binding.text6.setOnClickListener { startActivity(Intent(this,WorkersMallActivity::class.java)) }
        binding.text8.setOnClickListener { startActivity(Intent(this,WorkersPolicyActivity::class.java)) }
    }
}
