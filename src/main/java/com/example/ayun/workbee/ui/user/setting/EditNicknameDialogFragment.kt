/*
 * A nickname editing dialog. It styles itself as an untitled CommonDialog and inflates its layout.
 * On confirm it checks the typed nickname, sends a valid one to the activity-scoped UserViewModel
 * and closes. Tapping the hint text closes the dialog without saving anything.
 */
package com.example.ayun.workbee.ui.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogEditNicknameBinding
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.backgroundTransparentWithAnim
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改昵称对话框
 */
@AndroidEntryPoint
class EditNicknameDialogFragment : Hilt_EditNicknameDialogFragment() {

    private lateinit var binding: DialogEditNicknameBinding

    /**
     * Scoped to the host activity, so the update goes to the same UserViewModel the activity and
     * its other fragments observe.
     */
    private val viewModel: UserViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditNicknameBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            val nickname = binding.etNickname.value()
            // The range includes both ends: "ab" is accepted, while a 1- or 9-character name only
            // shows the error toast and leaves the dialog open.
            if (nickname.length in 2..8) {
                toast("修改昵称成功")
                viewModel.updateUserInfo(nickname = nickname)
                dismiss()
            } else {
                toast("请输入正确的昵称")
            }
        }
        binding.hintText.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        backgroundTransparentWithAnim()
    }
}
