/*
 * Shows a list of lawyers from the view model in a RecyclerView, with a call button on each row
 * that opens a phone dialog. In onCreate the adapter is configured first, with one item layout for
 * Lawyer, a bind step filling each row and a click handler. Then the view model's lawyers stream
 * is collected. Each emitted list replaces the adapter's models and switches the state layout
 * between its empty and content views.
 */
package com.example.ayun.workbee.ui.user.service.legal

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Lawyer
import com.example.ayun.workbee.databinding.ActivityLegalAdviceBinding
import com.example.ayun.workbee.databinding.ListItemLegalAdviceBinding
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import com.example.ayun.workbee.util.loadWithGlide
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LegalAdviceActivity : Hilt_LegalAdviceActivity() {
    /**
     * Inflated lazily on first access, so the binding is created with the activity's
     * layoutInflater before setContentView uses its root.
     */
    private val binding by lazy { ActivityLegalAdviceBinding.inflate(layoutInflater) }
    private val viewModel: LegalAdviceViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerView.linear().setup {
            // Interface models are registered in their own pool
            if (Modifier.isInterface(Lawyer::class.java.modifiers)) {
                interfacePool[typeOf<Lawyer>()] = { R.layout.list_item_legal_advice }
            } else {
                typePool[typeOf<Lawyer>()] = { R.layout.list_item_legal_advice }
            }
            onBind {
                // Bind the item view once via the binding's static bind method and cache it on the holder
                val viewBinding = viewBinding as ListItemLegalAdviceBinding?
                ?: (ListItemLegalAdviceBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, itemView) as ListItemLegalAdviceBinding).also {
                    viewBinding = it
                }
                // getModel casts the row's item to Lawyer, which holds because Lawyer is the only
                // type registered above.
                val model = getModel<Lawyer>()
                viewBinding.fourthText.text = model.name
                viewBinding.fifthText.text = model.jobTitle
                viewBinding.avatar.loadWithGlide(model.avatar)
                viewBinding.thirdText.text = model.companyName
                viewBinding.secondText.text = model.introduction
            }
            onClick(R.id.telBtn) {
                val model = getModel<Lawyer>()
                // The phone number comes from the model of the row whose telBtn was tapped, not
                // from a shared field.
                val bottomDialog = CallPhoneBottomDialog.newInstance(model.phone)
                bottomDialog.show(supportFragmentManager, "")
            }
        }
        val lawyers = viewModel.lawyers
        // The collection runs in lifecycleScope, so it lasts until the activity is destroyed.
        lifecycleScope.launch {
            lawyers.collect() { list ->
                lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                    binding.recyclerView.setModels(list)
                    // An empty list shows the empty view instead of a blank list, and any later
                    // non-empty list switches back to the content.
                    if (list.isEmpty()) {
                        binding.stateLayout.showEmpty()
                    } else {
                        binding.stateLayout.showContent()
                    }
                }
            }
        }
    }
}
