package shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.ViewGroup;
import android.view.Window;

import app.popup.PopupManager;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Base of the shop and campaign dialogs: the game dialog theme and a window that fills the screen
 * behind a transparent inset background, as NewsDialog sets its own window.
 */
public class BaseDialog extends app.base.BaseDialog {

    public BaseDialog(Context context) {
        super(context, R.style.CU_Components_Game_Dialog);
    }

    /** Shows the dialog as the current popup, the one that PopupManager.dismissCurrent closes. */
    @Override
    public void show() {
        super.show();
        PopupManager.current = this;
    }

    /** Called right after setContentView. */
    public final void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int vertical = (int) getContext().getResources().getDimension(R.dimen.dialog_stack_vertical_inset);
        int horizontal = (int) getContext().getResources().getDimension(R.dimen.dialog_stack_horizontal_inset);
        window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT),
                horizontal * 2, vertical * 4, horizontal * 2, vertical * 4));
    }

    /** The same set-up under the name the shop dialogs call. */
    public final void configureWindow() {
        setupWindow();
    }

    /** The same set-up under the name the gift form calls. */
    public final void initWindow() {
        setupWindow();
    }
}
