/*
 * Shows a screen whose layout comes from a lazily inflated view binding, set as the content view
 * in onCreate, with Hilt injecting through the generated base class.
 */
package com.example.ayun.workbee.ui.information

import android.os.Bundle
import androidx.activity.viewModels
import com.example.ayun.workbee.databinding.ActivityApplyInformationForJobSeekerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyInformationForEnterpriseActivity : Hilt_ApplyInformationForEnterpriseActivity() {
  /**
   * Inflation runs on first access, which is in onCreate after super, when layoutInflater can be
   * used.
   */
  private val binding by lazy {
    ActivityApplyInformationForJobSeekerBinding.inflate(layoutInflater)
  }

  private val viewModel by viewModels<InformationListViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }
}
