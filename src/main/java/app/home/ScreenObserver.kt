/*
 * A single LiveData Observer serves several screens, and the kind fixed at construction sets how
 * target and each emitted value are cast. Kind 0 fills the level-up header from user details, kind
 * 1 shows login, kind 2 opens OTP entry for a phone number, kind 3 may redirect to splash, kind 4
 * refreshes physical gifts, and any other kind treats target as the splash activity. Every branch
 * casts target without checking it, so each caller must pair the kind with a matching target and
 * value type.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.binding.ShopBinding
import app.entity.RewardPhysicalGiftEntity
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import gr.ixvoza.cu.network.model.objects.system.SystemDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import login.BonusFragment
import app.login.otp.FillNumberFragment
import app.login.otp.OtpAuthenticationFragment

// Shared observer; kind selects which screen handles the emitted value.
class ScreenObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as LevelUpFragment
                val details = value as UserDetailsDto

                val binding = fragment.binding
                val imageUrl = details.userProfile?.avatar?.url
                binding.photoPreviewView.setImageURI(imageUrl)
                binding.txtUserCoe.text = details.userProfile?.nickname
                val credits = details.remainingLives
                binding.txtPasswordInvalid.text = credits.toString()
                val levelInfo = details.userXps
                // If XP or level is missing, the header shows an error state: blank title, error
                // text, a dash caption and an empty bar.
                if (levelInfo?.xpPoints == null || levelInfo.level == null) {
                    binding.textTitleLvl.text = ""
                    binding.txtBottom.text = fragment.getString(R.string.level_up_user_info_unexpected_error)
                    binding.coeCaption.text = "-"
                    binding.progressLvl.progress = 0
                } else {
                    val curXp = levelInfo.xpPoints ?: 0
                    // A missing next-level limit becomes 0, and the progress calculation below
                    // guards against dividing by that.
                    val limitXp = levelInfo.nextLevel?.xpLimit ?: 0
                    // Typed Any because it holds either the level name or the fallback 0.
                    val currentLevel: Any = levelInfo.level?.name ?: 0
                    // Multiplying before the integer division keeps small ratios from truncating
                    // to zero, so 250 XP of a 1000 limit with bar max 100 gives 25000 / 1000 = 25.
                    val per = if (limitXp != 0) { curXp * binding.progressLvl.max / limitXp } else 0
                    binding.coeCaption.text = currentLevel.toString()
                    // At the last level the bar is pinned full whatever the XP.
                    if (levelInfo.level?.isLastLevel == true) {
                        binding.txtBottom.text = fragment.getString(R.string.level_up_user_is_last_level)
                        binding.textTitleLvl.text = fragment.getString(R.string.level_up_max_level)
                        binding.progressLvl.progress = binding.progressLvl.max
                    } else {
                        // Remaining XP and next level name feed the description, so a limit of
                        // 1000 with 250 XP gives "750".
                        val desc = arrayOf((limitXp - curXp).toString(), (levelInfo.nextLevel?.name ?: 0).toString())
                        binding.txtBottom.text = fragment.getString(R.string.level_up_screen_progress_description_text, *desc)
                        binding.textTitleLvl.text = fragment.getString(R.string.level_up_screen_progress_bar_text, curXp.toString() , limitXp.toString())
                        binding.progressLvl.progress = per
                    }
                }
            }
            1 -> {
                // The emitted value is ignored, so any emission switches to login.
                val fragment = target as BonusFragment
                (fragment.activity as LoginActivity).showLogin()
            }
            2 -> {
                val fragment = target as FillNumberFragment
                val msisdn = value as String
                val fr = OtpAuthenticationFragment()
                // The number reaches the new fragment through its arguments bundle under
                // KEY_MSISDN.
                fr.arguments = Bundle().apply { this.putString("KEY_MSISDN", msisdn) }
                // Adding to the back stack lets back navigation return to number entry.
                fragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fr, "otp_authentication")
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commit()
            }
            3 -> {
                val activity = target as ProfileActivity
                // Only true redirects, and false or null leave the profile open.
                val showGoodbyePage = value as Boolean?
                if (showGoodbyePage == true) activity.redirectToSplash()
            }
            4 -> {
                val fragment = target as MainShopFragment
                val physicalGifts = value as List<RewardPhysicalGiftEntity>

                // The title is hidden for two or fewer gifts and shown for three or more.
                if (physicalGifts.size <= 2) {
                    (fragment.binding!!.shop as ShopBinding).physicalGiftsTitle.visibility = View.GONE
                }
                else (fragment.binding!!.shop as ShopBinding).physicalGiftsTitle.visibility = View.VISIBLE
                // If the adapter is still null after attaching, the safe call below skips the
                // update.
                fragment.attachPhysicalGiftsAdapter()
                fragment.physicalGiftsAdapter?.apply {
                    rewards = physicalGifts
                    // The whole list is replaced, so every row is redrawn.
                    notifyDataSetChanged()
                }
            }
            else -> {
                // Reached for any kind outside 0 to 4, negative values included.
                val activity = target as SplashActivity
                // A null system response opens nothing.
                val response = value as SystemDto?
                 response?.let { activity.openScreen(LoginActivity::class.java, null, it) }
            }
        }
    }
}
