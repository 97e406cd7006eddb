/*
 * Connects the campaign screen to CampaignsViewModel. onCreate inflates the binding and sets up
 * the gift list, then attaches an observer to each LiveData field before it calls
 * getCampaignDetails, so the first result has observers waiting for it. When a gift is acquired,
 * the current popup closes and GiftSuccessDialog opens. A clearBasket result either reloads the
 * screen or shows its message. Both reload and onDismiss lead back to getCampaignDetails, so
 * closing any dialog that reports its dismissal to this activity fetches the campaign again.
 */
package gr.ixvoza.cu.cu_vr.ui.campaign;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.binding.CampaignBinding;
import app.dialogs.CampaignInfoDialog;
import app.dialogs.GiftSuccessDialog;
import app.popup.PopupManager;
import app.ui.observers.CampaignDetailsObserver;
import app.ui.observers.CampaignStateObserver;
import app.ui.observers.CampaignsViewModel;
import app.ui.observers.ScreenDataObserver;
import app.ui.observers.ScreenEventObserver;
import app.ui.observers.ScreenStateObserver;
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto;

/**
 * A campaign: its description and info, its gifts (the reserved one first, with the countdown of
 * its reservation), a gift's details, the claim with points, the delivery form, and the success
 * or failure of the claim. Closing the form or a failure reloads the campaign.
 */
public class CampaignActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public CampaignBinding binding;
    public CampaignsViewModel viewModel;
    public long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CampaignBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // analyticsTracker is passed as the provider's factory, and the view model is scoped to
        // this activity, so it survives a configuration change.
        viewModel = new ViewModelProvider(this, analyticsTracker).get(CampaignsViewModel.class);
        binding.rvPhysicalGifts.setLayoutManager(new LinearLayoutManager(this));
        // The info button starts disabled and this file never enables it; the click reads the
        // details at the moment of the tap.
        binding.button.setEnabled(false);
        binding.button.setOnClickListener(v -> {
            // If no details have loaded yet, the dialog gets null instead of the more-info text.
            CampaignDetailsDto details = viewModel.campaignDetails.getValue();
            new CampaignInfoDialog(details == null ? null : details.getMoreInfo(), this).show();
        });
        viewModel.progressVisible.observe(this, new ScreenStateObserver(this, 0));
        viewModel.campaignDetails.observe(this, new CampaignDetailsObserver(this, binding));
        viewModel.physicalGift.observe(this, new ScreenDataObserver(this, 0));
        viewModel.claimGift.observe(this, new CampaignStateObserver(this, 0));
        viewModel.failureDialog.observe(this, new ScreenEventObserver(this, 0));
        viewModel.asquireGift.observe(this, acquired -> {
            // The popup on screen is closed first, so the success dialog does not open on top of
            // it.
            PopupManager.dismissCurrent();
            new GiftSuccessDialog(acquired.getMessage(), acquired.getGiftPurchased(), this).show();
        });
        viewModel.clearBasket.observe(this, cleared -> {
            // A successful clear goes through reload; a failure keeps the screen as it is and
            // shows the server's message as a long toast.
            if (cleared.getSuccess()) {
                reload();
            } else {
                Toast.makeText(this, cleared.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The first load runs only after every observer is registered, so the progress and details
        // updates reach them.
        viewModel.getCampaignDetails();
    }

    /** Closes the popup on screen and loads the campaign again. */
    public void reload() {
        PopupManager.dismissCurrent();
        viewModel.getCampaignDetails();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unlike reload, this only fetches the campaign again and does not close any other popup.
        viewModel.getCampaignDetails();
    }

    @Override
    public String getScreenName() {
        return CampaignActivity.class.getSimpleName();
    }
}
