package com.example.ayun.workbee.ui.user

import com.example.ayun.workbee.data.remote.FileOssClient
import com.luck.picture.lib.entity.LocalMedia

// No-op media callback
internal val UserAvatarFragmentCallback:
    (List<LocalMedia>,
    FileOssClient.Type) -> kotlin.Unit = { _, _ ->
}
