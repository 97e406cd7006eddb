package gr.ixvoza.cu.cu_vr.ui.campaign;

import app.base.BaseActivity;

/**
 * The campaign screen. So far it stands only as the screen on which BaseActivity starts
 * connectivity monitoring.
 */
public class CampaignActivity extends BaseActivity {
    @Override
    public String getScreenName() {
        return CampaignActivity.class.getSimpleName();
    }
}
