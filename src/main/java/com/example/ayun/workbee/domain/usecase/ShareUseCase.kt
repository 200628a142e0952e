/*
 * Shares a published post. It first asks the share repository for a share code for the post's id,
 * then passes a title, the content, the code and a category-specific icon to ShareUtils.share for
 * the chosen share type. Title and icon depend on topCategoryId (3, 2 or anything else) and
 * isPartyA. The repository's Resource is mapped to Resource<Boolean>, and Loading, Error and None
 * pass through unchanged.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.ShareType
import com.example.ayun.workbee.util.ShareUtils

class ShareUseCase(
        private val shareRepository: ShareRepository
) {

    /**
     * Example: topCategoryId 3 gives the rent icon whatever isPartyA is. Any id other than 2 or 3
     * picks the hire icon or the getjob icon according to isPartyA.
     */
    private fun getShareResourceId(entity: PublishEntity): Int {
        return when (entity.topCategoryId) {
            3 -> R.drawable.ic_share_info_rent_15
            2 -> R.drawable.ic_share_info_sell_15
            else -> if (entity.isPartyA) R.drawable.ic_share_info_hire_15 else R.drawable.ic_share_info_getjob_15
        }
    }

    /**
     * Example: category 2 with isPartyA false and title "X" yields "出售 X". In the fallback case
     * the title is prefixed when isPartyA is true and suffixed otherwise.
     */
    private fun getShareTitle(entity: PublishEntity): String {
        val title = entity.title
        return when (entity.topCategoryId) {
            3 -> (if (entity.isPartyA) "需要租 " else "出租 ") + title
            2 -> (if (entity.isPartyA) "需要买 " else "出售 ") + title
            else -> {
                if (entity.isPartyA) {
                    "招聘 $title"
                } else {
                    "$title 找工作"
                }
            }
        }
    }

    /**
     * The type argument is fixed at 2, and the post id is sent as a string.
     */
    suspend operator fun invoke(shareType: ShareType, entity: PublishEntity): Resource<Boolean> {
        return shareRepository.createShareCode2(
                type = 2,
                topicId = entity.id.toString()
        ).run {
            // On failure nothing is shared. A Success that still carries data maps to
            // Success(false), and Error keeps its code and message but drops any data.
            if (!isSuccess) {
                return@run if (this is Resource.Success && data != null) {
                    Resource.Success(false)
                } else if (this is Resource.Loading) {
                    Resource.Loading
                } else if (this is Resource.Error) {
                    Resource.Error(this.code, message, null)
                } else {
                    Resource.None
                }
            }

            // Reached only when isSuccess is true. The !! assumes that means data is non-null
            // and throws otherwise.
            val shareCode = data!!
            // The return value of ShareUtils.share is not used, so the Boolean result reflects
            // only the share-code response.
            ShareUtils.share(
                    title = getShareTitle(entity),
                    text = entity.content,
                    code = shareCode,
                    bitmap = ShareUtils.convertBitMap(App.instance, getShareResourceId(entity)),
                    shareType = shareType
            )
            // This is the same mapping as the failure path, except that a Success with data now
            // maps to true.
            if (this is Resource.Success && data != null) {
                Resource.Success(true)
            } else if (this is Resource.Loading) {
                Resource.Loading
            } else if (this is Resource.Error) {
                Resource.Error(this.code, message, null)
            } else {
                Resource.None
            }
        }
    }
}
