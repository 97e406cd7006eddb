/*
 * Stateless helper with two shared instances. apply unwraps a UserDetailsResponse and passes its
 * first component to vl.d_2.a. b reads four dependencies from a container cast to x_2 and builds
 * an oa.f_2 from them. applyColors sets the stroke gradient, the fill gradient angle and the fill
 * color on a background view.
 */
package app.repository;

import android.content.Context;

import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import mi.n_2;

import q9.x_2;

public final class UserDetailsModule implements n_2, q9.e_2 {

    public static final UserDetailsModule RESPONSE_MAPPER = new UserDetailsModule();

    public static final UserDetailsModule COMPONENT_FACTORY = new UserDetailsModule();

    @Override
    public Object apply(Object obj) {
        UserDetailsResponse response = (UserDetailsResponse) obj;
        return vl.d_2.a(response.component1());
    }

    @Override
    public Object b(q9.c_2 container) {
        // Any container that is not an x_2 fails this cast with ClassCastException.
        x_2 restrictedContainer = (x_2) container;
        return new oa.f_2(restrictedContainer.a(Context.class), restrictedContainer.a(l9.d_2.class).d(),
                restrictedContainer.c(oa.g_2.class), restrictedContainer.e(za.g_2.class));
    }

    public static void applyColors(CUBackgroundOpenView view, int[] strokeGradient, int fillGradientDegrees, int fillColor) {
        view.setStrokeGradient(strokeGradient);
        view.setFillGradientDegrees(fillGradientDegrees);
        view.setFillColor(fillColor);
    }
}
