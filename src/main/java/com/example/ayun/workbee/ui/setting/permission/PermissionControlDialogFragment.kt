/*
 * Shows a confirmation dialog for a permission scene and switches that scene when its button is
 * pressed. newInstance packs permission, sceneId, title and content into the fragment arguments,
 * and onViewCreated reads them back under the same keys. The button calls switchPermissionScene on
 * a fragment-scoped PermissionManifestViewModel with the stored permission and sceneId, then
 * dismisses the dialog.
 */
package com.example.ayun.workbee.ui.setting.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogPermissionControlBinding
import com.example.ayun.workbee.util.backgroundTransparentWithAnim
import dagger.hilt.android.AndroidEntryPoint

/**
 * 权限控制弹窗
 */
@AndroidEntryPoint
class PermissionControlDialogFragment : Hilt_PermissionControlDialogFragment() {
    private lateinit var binding: DialogPermissionControlBinding
    /**
     * viewModels() with no owner scopes the instance to this dialog, so it lives only as long as
     * this fragment.
     */
    private val viewModel: PermissionManifestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the no-title style
        // and theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogPermissionControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing permission falls back to "" and a missing sceneId to 0; title and content may
        // come back null.
        val permission = requireArguments().getString("permission", "")
        val sceneId = requireArguments().getInt("sceneId")
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        with(binding) {
            // The title argument is shown in messageText and the content argument in titleText.
            messageText.text = title
            titleText.text = content
            button.setOnClickListener {
                // The switch is requested before dismiss, so it fires even though the dialog
                // closes right after.
                viewModel.switchPermissionScene(permission, sceneId, true)
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            permission: String,
            sceneId: Int,
            title: String,
            content: String
        ): PermissionControlDialogFragment {
            val permissionControlDialogFragment = PermissionControlDialogFragment()
            permissionControlDialogFragment.arguments = bundleOf(
                "permission" to permission,
                "sceneId" to sceneId,
                "title" to title,
                "content" to content
            )
            return permissionControlDialogFragment
        }
    }


}
