/*
 * Shows the scenes of one permission, named by the navigation arguments, as a list of switches and
 * writes each toggle back through the view model. onCreateView attaches the adapter and its toggle
 * listener. onViewCreated then asks for that permission's granted scenes and pushes every emitted
 * list into the adapter.
 */
package com.example.ayun.workbee.ui.setting.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.adapter.PermissionConfigAdapter
import com.example.ayun.workbee.databinding.FragmentPermissionConfigBinding
import com.example.ayun.workbee.domain.permission.PermissionScenes
import com.example.ayun.workbee.widget.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PermissionConfigFragment : Hilt_PermissionConfigFragment() {

    private val viewModel: PermissionManifestViewModel by viewModels()

    private val args by navArgs<PermissionConfigFragmentArgs>()

    /**
     * Built on first use from the main thread, so no locking is needed; the fragment keeps the
     * same adapter when its view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PermissionConfigAdapter(args.permission)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPermissionConfigBinding.inflate(inflater, container, false).also {
            it.toolbar.setTitle(args.title)
            it.recyclerView.adapter = adapter
            adapter.setOnCheckedChangeListener { i, checked ->
                val permissionScene = adapter.getItem(i) as PermissionScenes
                viewModel.switchPermissionScene(
                    args.permission,
                    permissionScene.id,
                    checked
                )
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getGrantedPermissionConfigByName(args.permission)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view receives the latest list again.
        viewModel.grantedPermissionScenes.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

}
