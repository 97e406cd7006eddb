/*
 * Function0 that, when invoked, opens the profile screen through the given factory's navigator and
 * returns Unit. The navigator is read from the factory on each call rather than stored here.
 */
package app.burgermenu;

import kotlin.Unit;

import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileNavigationAction extends Lambda implements Function0 {
    public final BurgerMenuItemFactory factory;

    public ProfileNavigationAction(BurgerMenuItemFactory factory){
        super(0);
        this.factory = factory;
    }

    @Override
    public final Object invoke(){
        this.factory.navigator.navigateTo(ProfileActivity.class);
        return Unit.INSTANCE;
    }
}
