/*
 * Observer for HomeFragment values, split by kind. Kind 0 shows a NewsDialog for each non-null
 * NewsEntity delivered. Any other kind writes a non-null String into the daily bonus counter text.
 */
package dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.DashboardBinding;
import app.entity.NewsEntity;
import news.NewsDialog;

public final class DialogObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public DialogObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final String text = (String) t;
                if (text != null) {
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounterText.setText(text);
                }
                return;
            }
            case 0: {
                final Fragment owner = this.fragment;
                final NewsEntity newsEntity = (NewsEntity) t;
                if (newsEntity != null) {
                    final FragmentActivity activity = owner.getActivity();
                    // getActivity returns null while the fragment is detached, and then no dialog
                    // is built, since the dialog needs the activity.
                    if (activity == null) {
                        return;
                    }
                    // A fresh dialog is made for each delivered entity, so two deliveries show two
                    // dialogs.
                    final NewsDialog newsDialog = new NewsDialog(newsEntity, activity);
                    newsDialog.show();
                }
            }
        }
    }
}
