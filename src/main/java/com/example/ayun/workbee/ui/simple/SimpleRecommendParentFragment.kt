/*
 * Shows a recommendation page whose type comes from the fragment arguments and whose content area
 * starts hidden. newInstance stores the type in a Bundle, and onViewCreated reads it back.
 * setPager builds a RecommendPagerAdapter from that type and the selected child category's
 * children, but only when both category lists are non-empty.
 */
package com.example.ayun.workbee.ui.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.FragmentRecommendParentBinding
import com.example.ayun.workbee.ui.home.RecommendViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleRecommendParentFragment: Hilt_SimpleRecommendParentFragment() {
    private lateinit var binding: FragmentRecommendParentBinding
    /**
     * This index selects an entry in childCategories for setPager, so it must stay below that
     * list's size.
     */
    private var selectChildType = 0
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val viewModel by viewModels<RecommendViewModel>()
    /**
     * The value is 1 until onViewCreated overwrites it from the arguments.
     */
    private var type = 1
    private var categories: List<ConfigData.Category>? = emptyList()

    private fun setPager() {
        if (!categories.isNullOrEmpty() && !childCategories.isNullOrEmpty()) {
        RecommendPagerAdapter(
            this, type,
            childCategories!![selectChildType].children,
        )
    }
     }
    private var childCategories: List<ConfigData.Category>? = emptyList()

    companion object {
        fun newInstance(type: Int) = SimpleRecommendParentFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendParentBinding.inflate(inflater, container, false)
        binding.contentLayout.visibility = View.GONE
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so create it
        // through newInstance.
        type = requireArguments().getInt("type")
    }
}
