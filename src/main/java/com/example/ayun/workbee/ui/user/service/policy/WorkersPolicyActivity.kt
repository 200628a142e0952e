/*
 * Shows the workers policy screen as an empty state: it inflates its view binding, sets it as the
 * content view and fills in the empty layout's text.
 */
package com.example.ayun.workbee.ui.user.service.policy

import android.os.Bundle
import com.example.ayun.workbee.databinding.ActivityWorkersPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkersPolicyActivity : Hilt_WorkersPolicyActivity() {

    /**
     * Inflated lazily, on its first use in onCreate.
     */
    private val binding by lazy { ActivityWorkersPolicyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.emptyLayout.emptyText.text = "暂无内容"
    }
}
