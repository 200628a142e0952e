/*
 * Shows the phone login screen. It inflates its view binding and returns the root view, and does
 * nothing else yet.
 */
package com.example.ayun.workbee.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.FragmentLoginPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 手机登录界面
 */

@AndroidEntryPoint
class LoginPhoneFragment : Hilt_LoginPhoneFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)

        return binding.root
    }
}
