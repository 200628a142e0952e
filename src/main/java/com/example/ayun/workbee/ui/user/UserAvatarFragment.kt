package com.example.ayun.workbee.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.databinding.FragmentUserAvatarBinding
import com.example.ayun.workbee.util.PhotoChooseUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserAvatarFragment : Fragment() {

    private lateinit var binding: FragmentUserAvatarBinding

    /**
     * Scoped to this fragment, so upload state is dropped when the fragment is destroyed.
     */
    private val fileViewModel:FileUploadViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserAvatarBinding.inflate(inflater, container, false)
        binding.button.setOnClickListener {
            // Each photo the dialog returns is handed straight to the upload.
            PhotoChooseUtil.showDialog(requireActivity(), 1) {
                fileViewModel.uploadFile(it)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
