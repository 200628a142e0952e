/*
 * Shows a group's QR code and lets the user share the group's invite code. onCreateView fills the
 * header from the navigation arguments and wires the share button. onViewCreated observes the view
 * model's groupCode and then requests the code for args.id. On success the code is kept in
 * shareCode and drawn as a QR code of INVITE_URL followed by the code. Until then the button does
 * nothing.
 */
package com.example.ayun.workbee.ui.group

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.databinding.FragmentGroupQrCodeBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.QRCodeUtils
import com.example.ayun.workbee.util.ShareType
import com.example.ayun.workbee.util.ShareUtils
import com.example.ayun.workbee.util.loadWithGlide
import com.example.ayun.workbee.util.toPx
import com.example.ayun.workbee.widget.navArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * 群二维码: the group's share code as a QR code, which the scanner (ScanCodeActivity) opens as
 * this group; the button shares the code to WeChat.
 */
@AndroidEntryPoint
class GroupQrCodeFragment : Hilt_GroupQrCodeFragment() {

    /**
     * Read lazily from the fragment's arguments with the keys of GroupQrCodeFragmentArgs.
     */
    private val args by navArgs<GroupQrCodeFragmentArgs>()
    private val viewModel by viewModels<GroupQrCodeViewModel>()
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGroupQrCodeBinding

    /**
     * Null until the server has returned the group's share code.
     */
    private var shareCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params; the fragment framework attaches the
        // returned root.
        binding = FragmentGroupQrCodeBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle("群二维码")
        // Both images show the same avatar URL from the arguments.
        binding.userImage.loadWithGlide(args.avatar)
        binding.userImage2.loadWithGlide(args.avatar)
        binding.txtName.text = args.name
        binding.button.setOnClickListener {
            // A tap before the code has arrived returns early, so nothing is shared.
            val code = shareCode ?: return@setOnClickListener
            ShareUtils.share(
                "邀请您加入群聊",
                args.name,
                code,
                ShareUtils.convertBitMap(requireContext(), R.drawable.app_logo_icon),
                ShareType.WECHAT
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after that.
        viewModel.groupCode.observe(viewLifecycleOwner) {
            // Loading, errors and a success with null data leave the current image and shareCode
            // unchanged.
            if (it.status == Status.SUCCESS && it.data != null) {
                shareCode = it.data
                // The scanner reads the code parameter of the URL.
                val bitmap: Bitmap? = QRCodeUtils.createQRCode(ApiService.INVITE_URL + it.data, 200.toPx())
                binding.qrCodeImage.setImageBitmap(bitmap)
            }
        }
        // Requested after the observer is attached, and again on every onViewCreated, such as when
        // the view is recreated.
        viewModel.createQrCodeByGroupId(args.id)
    }
}
