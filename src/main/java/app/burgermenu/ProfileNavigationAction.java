package app.burgermenu;

import gj.s_2;

import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;

import sj.a_2;

import tj.j_2;

/**
 * Opens the profile screen. The factory's navigator is read at invoke time, not at construction.
 */
public final class ProfileNavigationAction extends j_2 implements a_2 {
    public final BurgerMenuItemFactory factory;

    public ProfileNavigationAction(BurgerMenuItemFactory factory){
        super(0);
        this.factory = factory;
    }

    @Override
    public final Object invoke(){
        this.factory.navigator.navigateTo(ProfileActivity.class);
        return s_2.a;
    }
}
