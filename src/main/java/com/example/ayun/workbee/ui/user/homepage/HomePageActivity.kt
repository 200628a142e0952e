/*
 * Shows one user's homepage. actionStart passes the user id as the "id" extra, and onCreate
 * requests that homepage and sets up the toolbar, the follow and call buttons, and a one-tab pager
 * of the user's posts. Results come back through two LiveData observers. userHomepage fills the
 * header, caches userInfo and sets the follow button. followResult updates the button after a
 * follow request. The button's selected state holds the current follow flag, so each tap asks for
 * the opposite.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ActivityHomepageBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class HomePageActivity : Hilt_HomePageActivity() {
    
    companion object {
        /**
         * The id is read back as userId and chooses whose homepage is loaded.
         */
        fun actionStart(context: Context, id: Int) {
            context.startActivity(Intent(context, HomePageActivity::class.java).putExtra("id", id))
        }
    }
    
    internal lateinit var binding: ActivityHomepageBinding
    
    internal val viewModel: HomepageViewModel by viewModels()
    
    /**
     * Keeps white's RGB and scales only its alpha, so fraction 0.5 gives alpha 127 (255 × 0.5 =
     * 127.5, truncated).
     */
    private fun changeAlpha(fraction: Float) : Int {
        val red = Color.red(Color.WHITE)
        val green = Color.green(Color.WHITE)
        val blue = Color.blue(Color.WHITE)
        val alpha = (Color.alpha(Color.WHITE) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
    
    internal var userInfo: UserInfo? = null
    
    @get:JvmName("homepageUserId") // Context has a hidden getUserId() in the framework classes compiled against
    private val userId by lazy { intent.getIntExtra("id", 0) }
    
    /**
     * Resource 0 clears the icon, so the add icon shows only while not following.
     */
    internal fun setFollowView(isFollow: Boolean) {
        binding.firstButton.isSelected = isFollow
        binding.firstButton.text = if(isFollow) "已关注" else "关注"
        binding.firstButton.setIconResource(if(isFollow) 0 else R.drawable.ic_add)
    }
    
    private fun subscribeData() {
        viewModel.userHomepage.observe(this) { result ->
            result.doOnSuccess {
                val simpleMode = viewModel.isSimpleMode
                // Expects data to be present on success and also caches the homepage for the call
                // button.
                val homepage = result.data!!.homepage.also { userInfo = it }
                val selfHome = viewModel.userId == homepage.userId
                
                binding.userInfoHeader.setData(homepage)
                // The content layout is hidden in simple mode or when viewModel.userId matches the
                // page owner.
                binding.contentLayout.visibility = if (simpleMode || selfHome) View.GONE else View.VISIBLE
                binding.textView.text = homepage.descriptionText
                setFollowView(homepage.isFollowing)
            }
        }
        viewModel.followResult.observe(this) {
            // Only successful, non-null results change the button, so a failed request leaves it
            // unchanged.
            if (it.status == Status.SUCCESS && (it.data != null)) {
                setFollowView(it.data!!)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomepageBinding.inflate(layoutInflater).also { setContentView(it.root) }
        with(ViewUtils) { initStatusBar(setMargin = false, titleBar = binding.toolbar) }
        
        viewModel.getUserHomepage(userId, 1)
        
        binding.imageView.setOnClickListener { finish() }
        // Fade the toolbar background in as the app bar collapses
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val alphaHeight = abs(verticalOffset.toFloat()*1f)
            binding.toolbar.setBackgroundColor(changeAlpha(alphaHeight / binding.appBar.totalScrollRange))
        }
        
        binding.secondButton.blockingClickListener {
            // Does nothing until the first homepage result has set userInfo.
            userInfo?.let { tt -> viewModel.callPhone(this, tt.userId) }
        }
        binding.firstButton.blockingClickListener {
            // Asks for the opposite of the selected state, and the button changes only when
            // followResult reports success.
            viewModel.userHomepage.value?.data?.homepage?.let { viewModel.follow(it.userId, !binding.firstButton.isSelected) }
        }
        
        binding.viewPager.adapter = HomepageAdapter(this, userId)
        // One tab title to match the adapter's single page, and the label depends on whether this
        // is viewModel.userId's own page.
        listOf(if (userId == viewModel.userId) "我的发布" else "他的发布").run {
            ViewUtils.initTabLayout(this, binding.tabLayout, binding.viewPager, isBold = true, textSize = 14f)
        }
        
        // A new LiveData observer receives the latest value, so a result that arrives before this
        // call is still applied.
        subscribeData()
    }
    
}
