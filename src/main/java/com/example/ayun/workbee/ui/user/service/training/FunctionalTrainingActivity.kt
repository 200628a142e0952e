/*
 * Shows the Lawyer list from FunctionalTrainingViewModel in a RecyclerView. A card tap opens
 * FunctionalTrainingDetailActivity, and a consultation tap opens a call dialog for that row's
 * phone. onCreate wires the adapter first, then collects viewModel.lawyers and pushes each list
 * into the adapter and the state layout.
 */
package com.example.ayun.workbee.ui.user.service.training

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Lawyer
import com.example.ayun.workbee.databinding.ActivityFunctionalTrainingBinding
import com.example.ayun.workbee.databinding.ListItemFunctionalTrainingBinding
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import com.example.ayun.workbee.util.loadWithGlide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FunctionalTrainingActivity : Hilt_FunctionalTrainingActivity() {

    /**
     * Inflated on first access at setContentView, so the views exist before the adapter setup
     * below uses binding.recyclerView.
     */
    private val binding by lazy { ActivityFunctionalTrainingBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<FunctionalTrainingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Vertical linear layout with one item type: every model must be a Lawyer, bound to
        // list_item_functional_training.
        binding.recyclerView.linear().setup {
            addType<Lawyer>(R.layout.list_item_functional_training)
            onBind {
                val itemBinding = getBinding<ListItemFunctionalTrainingBinding>()
                val model = getModel<Lawyer>()
                itemBinding.coverImage.loadWithGlide(model.avatar)
                itemBinding.detailText.text = model.title
                itemBinding.subtitleText.text = model.name
            }
            // Both ids share one handler that receives the clicked view id, and getModel returns
            // the Lawyer of the clicked row.
            onClick(R.id.cardLayout, R.id.llConsultation) {
                when (it) {
                    R.id.cardLayout -> {
                        // The Intent carries no extras, so every row opens the same detail screen.
                        startActivity(
                            Intent(
                                context,
                                FunctionalTrainingDetailActivity::class.java
                            )
                        )
                    }
                    R.id.llConsultation -> {
                        val model = getModel<Lawyer>()
                        val dialog = CallPhoneBottomDialog.newInstance(model.phone)
                        dialog.show(supportFragmentManager, "")
                    }
                }
            }
        }

        // The collection runs in lifecycleScope and lasts until the activity is destroyed.
        lifecycleScope.launch {
            viewModel.lawyers.collect { lawyers ->
                // Apply each emission only once the activity is at least STARTED
                lifecycle.withStarted {
                    // Assigning models replaces the whole list, so an empty list shows the empty
                    // state and any other list shows the content.
                    binding.recyclerView.models = lawyers
                    when {
                        lawyers.isEmpty() ->
                            binding.stateLayout.showEmpty()
                        else -> binding.stateLayout.showContent()
                    }
                }
            }
        }
    }

}
