/*
 * Lets the user rename a group and optionally replace its avatar. The confirm button calls
 * requestEdit. If a new picture is pending, it is uploaded first. The upload observer then stores
 * the returned URL, clears the picture and calls requestEdit again, which sends the name and URL
 * to the activity-scoped group view model. One progress dialog is shown and dismissed by both
 * observers according to each result's status.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.databinding.FragmentGroupEditNameBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.loadWithGlide
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.navArgs
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.luck.picture.lib.entity.LocalMedia

class GroupEditNameFragment : Hilt_GroupEditNameFragment() {

    private val args by navArgs<GroupEditNameFragmentArgs>()
    private val viewModel by activityViewModels<GroupDetailViewModel>()
    private val fileViewModel by viewModels<FileUploadViewModel>()
    private lateinit var binding: FragmentGroupEditNameBinding
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val progressDialog by lazy { ProgressDialogHelper(requireContext(), "正在修改...") }
    /**
     * A non-null value means an avatar is chosen but not yet uploaded, which decides which branch
     * requestEdit takes.
     */
    private var selectedPicture: LocalMedia? = null
    /**
     * Stays null unless an upload succeeded, so a name-only edit sends a null avatar URL.
     */
    private var uploadFileUrl: String? = null

    private fun requestEdit() {
        val name = binding.input.value
        if (name.isEmpty()) {
            toast("群名不能为空")
            return
        }
        if (selectedPicture == null) {
            viewModel.editGroupInfo(args.id, name, uploadFileUrl)
        } else {
            // The edit is not sent here; it resumes from the uploadUrls observer once the upload
            // reports success.
            fileViewModel.uploadFile(listOf(selectedPicture!!))
        }
    }

    private fun selectGroupAvatar() {
        // The preview shows the local file right away, before any upload happens.
        PhotoChooseUtil.chooseSingePhoto(fragment = this) {
            selectedPicture = it
            binding.clearIcon.loadWithGlide(PhotoChooseUtil.convertMediaToPath(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupEditNameBinding.inflate(inflater, container, false)
        // Starts from the current avatar and name passed in the navigation arguments.
        binding.clearIcon.loadWithGlide(args.avatar)
        binding.input.value = args.name
        binding.clearIcon.setOnClickListener { selectGroupAvatar() }
        binding.button.blockingClickListener { requestEdit() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileViewModel.uploadUrls.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Avatar uploaded: submit the edit again with the uploaded URL
                    uploadFileUrl = it.data?.firstOrNull()
                    selectedPicture = null
                    requestEdit()
                }
                Status.LOADING -> progressDialog.show()
                else -> {
                    // Keeping the picture on failure means the next confirm uploads it again.
                    toast("上传头像失败")
                    progressDialog.dismiss()
                }
            }
        }
        viewModel.editInfo.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    toast("修改群信息成功")
                    progressDialog.dismiss()
                }
                Status.LOADING -> progressDialog.show()
                else -> progressDialog.dismiss()
            }
        }
    }
}
