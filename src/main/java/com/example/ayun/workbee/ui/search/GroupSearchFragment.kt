/*
 * Shows a list of hot groups as tappable chips and routes taps either to the search result
 * destination or to a group detail screen. onCreateView builds the binding, wires both text clicks
 * and asks the view model for hot groups. onViewCreated observes that request and rebuilds the
 * chips on each successful, non-null result. A chip opens the detail screen through the result
 * launcher, and an OK result closes the hosting activity.
 */
package com.example.ayun.workbee.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.databinding.FragmentGroupSearchBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.group.GroupDetailActivity
import com.example.ayun.workbee.ui.search.viewmodel.SearchGroupViewModel
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.safeNavigate
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupSearchFragment : Hilt_GroupSearchFragment() {

    private lateinit var binding : FragmentGroupSearchBinding
    private val groupViewModel : SearchGroupViewModel by viewModels()
    // Close the search screen when the opened group detail reports success
    private val openGroupDetailActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        if (it.resultCode == Activity.RESULT_OK){
            activity?.finish()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupSearchBinding.inflate(inflater, container, false)
        binding.countText.setOnClickListener {
            activity?.finish()
        }

        binding.textPrompt.setOnClickListener {
            findNavController()
                .safeNavigate(GroupSearchFragmentDirections.toSearchResultFragment())
        }

        // This runs each time the view is created, so coming back to this fragment from the back
        // stack asks for the list again.
        groupViewModel.requestHotGroupList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it detaches when the view is destroyed,
        // and a recreated view gets the latest value again.
        groupViewModel.hotGroups.observe(viewLifecycleOwner){
            if(it.status == Status.SUCCESS && it.data != null){
               // The chips are cleared first so that a value delivered again replaces them instead
               // of adding duplicates.
               binding.chipGroup.removeAllViews()
               initChipGroup(it.data)
            }
        }
    }

    private fun initChipGroup(data: List<GroupDetail>) {
        for(group in data){
            // The chip is inflated without attaching so it takes the chip group's layout params;
            // it is added at the end of the loop.
            val chip = layoutInflater.inflate(R.layout.layout_group_chip_item, binding.chipGroup, false,) as Chip
            chip.text = group.name
            chip.setOnClickListener {
                openGroupDetailActivity.launch(
                    Intent(requireContext(), GroupDetailActivity::class.java)
                        .putExtra("id", group.groupId)
                )
            }
            binding.chipGroup.addView(chip)
        }
    }


}
