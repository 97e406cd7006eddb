package app.home

import androidx.lifecycle.Observer
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

/**
 * Binds the user's details to the level-up screen: avatar, nickname, lives, level and XP to the
 * next level. This is ScreenObserver's kind 0, which builds only with every screen that shared
 * class serves; until then it runs here.
 */
class LevelUpDetailsObserver(val fragment: LevelUpFragment) : Observer<UserDetailsDto?> {

    override fun onChanged(value: UserDetailsDto?) {
        val details = value ?: return
        val binding = fragment.binding
        binding.photoPreviewView.setImageURI(details.userProfile?.avatar?.url)
        binding.txtUserCoe.text = details.userProfile?.nickname
        binding.txtPasswordInvalid.text = details.remainingLives.toString()
        val levelInfo = details.userXps
        // Without XP or level, the screen shows an error text and an empty bar.
        if (levelInfo?.xpPoints == null || levelInfo.level == null) {
            binding.textTitleLvl.text = ""
            binding.txtBottom.text = fragment.getString(R.string.level_up_user_info_unexpected_error)
            binding.coeCaption.text = "-"
            binding.progressLvl.progress = 0
            return
        }
        val curXp = levelInfo.xpPoints ?: 0
        val limitXp = levelInfo.nextLevel?.xpLimit ?: 0
        binding.coeCaption.text = (levelInfo.level?.name ?: 0).toString()
        if (levelInfo.level?.isLastLevel == true) {
            binding.txtBottom.text = fragment.getString(R.string.level_up_user_is_last_level)
            binding.textTitleLvl.text = fragment.getString(R.string.level_up_max_level)
            binding.progressLvl.progress = binding.progressLvl.max
        } else {
            // Remaining XP is limit minus current; a zero limit gives an empty bar.
            val remaining = (limitXp - curXp).toString()
            binding.txtBottom.text = fragment.getString(R.string.level_up_screen_progress_description_text, remaining, (levelInfo.nextLevel?.name ?: 0).toString())
            binding.textTitleLvl.text = fragment.getString(R.string.level_up_screen_progress_bar_text, curXp.toString(), limitXp.toString())
            binding.progressLvl.progress = if (limitXp != 0) curXp * binding.progressLvl.max / limitXp else 0
        }
    }
}
