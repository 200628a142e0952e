/*
 * Shows the user's granted permissions as a list and opens a per-permission configuration screen
 * when an entry is tapped. onCreateView attaches the adapter, sets up click navigation and builds
 * an explanatory text whose middle phrase links to the system app settings. onViewCreated asks the
 * view model to load the list and then observes it, passing each emitted list to the adapter. The
 * adapter belongs to the fragment instance, so each newly created view reattaches the same
 * adapter.
 */
package com.example.ayun.workbee.ui.setting.permission

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.FragmentPermissionManifestBinding
import com.example.ayun.workbee.databinding.ListItemPermissionBinding
import com.example.ayun.workbee.domain.permission.UserPermission
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.getColor
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.safeNavigate
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PermissionManifestFragment : Hilt_PermissionManifestFragment() {

    /**
     * Scoped to this fragment, so the loaded list survives configuration changes.
     */
    private val viewModel by viewModels<PermissionManifestViewModel>()
    private val adapter = PermissionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPermissionManifestBinding.inflate(inflater,container,false)
        binding.recyclerView.adapter = adapter
        // The item is looked up at click time, so it matches the list currently shown.
        adapter.setOnItemClickListener{ _, _, position ->
            val item = adapter.getItem(position)
            // Both the display title and the permission key travel as navigation arguments to the
            // configuration screen.
            findNavController().safeNavigate(PermissionManifestFragmentDirections.toPermissionConfigFragment(item.title,item.permission))
        }

        // Of the three appended pieces, only the middle one is coloured and clickable.
        binding.textView.text = SpannableBuilder()
            .append("   以下是工蜂获取您权限的情况，您可以设置允许以下功能使用该权限，也可以前往")
            .append("系统设置"){
                textColor(getColor(R.color.Blue))
                click {
                    val intent = Intent().apply{
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A "package:" URI with this app's package name opens this app's details
                        // page.
                        data = Uri.parse("package:${requireContext().packageName}")
                    }
                    startActivity(intent)
                }
            }
            .append("更改对工蜂的授权。")
            .build()
        // Without a link movement method, the clickable span would not receive touches.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load assigns the value synchronously, and an observer registered afterwards still
        // receives the latest value once it becomes active.
        viewModel.getGrantedPermissionList()
        viewModel.grantedPermissionList.observe(viewLifecycleOwner){
            adapter.setList(it)
        }
    }



    class PermissionAdapter : BaseBindingAdapter<UserPermission,ListItemPermissionBinding>() {

        override fun convert(holder: VBViewHolder<ListItemPermissionBinding>, item: UserPermission) {
            // Only the title is shown; the permission key is used only for navigation.
            holder.vb.tile.setTitle(item.title)
        }

        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ListItemPermissionBinding {
            // attachToParent is false because the RecyclerView adds the row itself.
            return ListItemPermissionBinding.inflate(inflater,parent,false)
        }
    }
}
