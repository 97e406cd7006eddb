/*
 * Holds the profile screen's views: header and cancel buttons, account settings, email and
 * password texts, level progress, a photo preview, and two nested top bar bindings. The
 * constructor takes every view of the layout in order but copies only these into fields, with no
 * lookup or null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.SnowflakesBinding;

public final class ProfileScreenBinding {
    public final ConstraintLayout root;

    /**
     * topBar and sessionProvider are both SnowflakesBinding instances, taken from separate
     * arguments and stored separately.
     */
    public final SnowflakesBinding topBar;

    public final AppCompatImageButton back;

    public final AppCompatImageButton imageBtnHeaderCancel;

    public final AppCompatTextView accountSettings;

    public final AppCompatTextView title;

    public final AppCompatTextView txtViewFacebookQ;

    public final AppCompatTextView txtTitleEmail;

    public final AppCompatTextView txtDeleteEmail;

    public final TextView txtPasswordInvalid;

    public final AppCompatButton changePassword;

    public final AppCompatImageView imgViewLogo;

    public final ProgressBar progressLvl;

    public final AppCompatTextView textTitleLvl;

    public final AppCompatTextView txtUserLvl;

    public final AppCompatTextView textTitleCoe;

    public final SimpleDraweeView photoPreviewView;

    public final AppCompatTextView txtUserCoe;

    public final TextView coeCaption;

    public final AppCompatTextView txtBottom;

    public final SnowflakesBinding sessionProvider;

    /**
     * Arguments are matched purely by position, and many share a type (View, AppCompatTextView,
     * ConstraintLayout, AppCompatImageView). Swapping two of them at a call site still compiles
     * but binds the wrong view.
     */
    public ProfileScreenBinding(ConstraintLayout root, View viewEndHeaderDivider,
            View viewBottomShadow1, View viewBottomShadow2,
            View viewEndHeaderDivider2, SnowflakesBinding topBar,
            AppCompatImageButton back, AppCompatImageButton imageBtnHeaderCancel,
            View viewTopShadow, AppCompatImageView imgViewAccountSettings,
            AppCompatTextView accountSettings, AppCompatImageView arrowAccountSettings,
            AppCompatTextView title, AppCompatImageView imgViewFacebookLogo,
            AppCompatImageView imgCheckFacebook, AppCompatTextView txtViewFacebookQ,
            AppCompatImageView imageViewTitleLogo, AppCompatTextView txtTitleEmail,
            AppCompatTextView txtDeleteEmail,
            ConstraintLayout emailContainer, AppCompatImageView tickPassword,
            TextView txtPasswordInvalid, AppCompatButton changePassword,
            AppCompatImageView imgViewLogo, ProgressBar progressLvl,
            AppCompatTextView textTitleLvl, ConstraintLayout levelContainer,
            AppCompatTextView txtUserLvl, ScrollView scrollView,
            AppCompatTextView textTitleCoe, ConstraintLayout callInfoParent,
            ConstraintLayout coeContainer, TextView txtCoeLabel,
            ConstraintLayout layoutProfilePicture, AppCompatImageView flipBtn,
            SimpleDraweeView photoPreviewView, ConstraintLayout photoContainer,
            AppCompatTextView txtUserCoe, ConstraintLayout captionContainer,
            AppCompatImageView captionIcon, TextView coeCaption,
            AppCompatTextView txtBottom, SnowflakesBinding sessionProvider) {

        // Each field is assigned from the argument of the same name, so fields and arguments can
        // be matched one to one when editing this list.
        this.root = root;
        this.topBar = topBar;
        this.back = back;
        this.imageBtnHeaderCancel = imageBtnHeaderCancel;
        this.accountSettings = accountSettings;
        this.title = title;
        this.txtViewFacebookQ = txtViewFacebookQ;
        this.txtTitleEmail = txtTitleEmail;
        this.txtDeleteEmail = txtDeleteEmail;
        this.txtPasswordInvalid = txtPasswordInvalid;
        this.changePassword = changePassword;
        this.imgViewLogo = imgViewLogo;
        this.progressLvl = progressLvl;
        this.textTitleLvl = textTitleLvl;
        this.txtUserLvl = txtUserLvl;
        this.textTitleCoe = textTitleCoe;
        this.photoPreviewView = photoPreviewView;
        this.txtUserCoe = txtUserCoe;
        this.coeCaption = coeCaption;
        this.txtBottom = txtBottom;
        this.sessionProvider = sessionProvider;
    }

}
