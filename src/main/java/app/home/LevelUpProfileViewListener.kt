/*
 * View handler that casts the owning fragment's host to LevelUpActivity and asks it to open the
 * profile screen.
 */
package app.home

import android.view.View
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity

class LevelUpProfileViewListener(val owner: LevelUpFragment): (View) -> Unit {
    override fun invoke(view: View) {
        val activity = owner.activity as LevelUpActivity
        activity.openScreen(ProfileActivity::class.java)
    }
}
