/*
 * Builds the shop by inflating activity_main_shop as a DrawerLayout and packing the drawer's
 * header and history views into a GeneralErrorBinding, then adds MainShopFragment on first
 * creation only. The three drawer history lists each get a linear layout manager, an adapter and a
 * ShopScrollListener. It then observes ShopViewModel's live data with the shared ui.shop observer
 * classes, each built with this activity and a kind number, and starts the initial loads. The
 * public visibility, reset, reload and setLoading methods act on the drawer history through the
 * binding's message field.
 */
package gr.ixvoza.cu.cu_vr.ui.shop;

import app.dialogs.DialogClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.GeneralErrorBinding;
import app.binding.MenuDrawerBinding;
import app.binding.NavigationHostBinding;
import app.binding.ShopHistoryBinding;
import app.history.HistoryAdapter;

import gifts.PhysicalGiftAdapter;

import gr.ixvoza.cu.cu_vr.R;

import ui.shop.ShopActivityObserver;
import ui.shop.ShopClaimErrorObserver;
import ui.shop.ShopClaimResultObserver;
import ui.shop.ShopCuAroundClaimObserver;
import ui.shop.ShopCuAroundErrorObserver;
import ui.shop.ShopCuAroundListObserver;
import ui.shop.ShopDialogObserver;
import ui.shop.ShopHistoryObserver;
import ui.shop.ShopListObserver;
import ui.shop.ShopOfferDialogObserver;
import ui.shop.ShopDrawerListener;
import ui.shop.ShopLoadingObserver;
import ui.shop.ShopPhysicalGiftClaimObserver;
import ui.shop.ShopRewardsObserver;
import ui.shop.ShopScrollListener;
import ui.shop.ShopTextObserver;
import ui.shop.ShopUserDetailsObserver;
import ui.shop.ShopViewModel;

/**
 * The shop: hosts MainShopFragment (balance, campaign banner and the bundles, CU Around codes and
 * physical gifts carousels) and, in the end drawer, the user's crystals, points, balance and
 * history. It shows the detail, exchange and result dialogs of the purchases and claims that the
 * view model reports.
 */
public class MainShopActivity extends BaseActivity {

    public static final int ZERO = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int INSTANCE_ID = 0;

    /**
     * Shop variant of GeneralErrorBinding: image is the drawer header, message the drawer
     * history and container the DrawerLayout.
     */
    public GeneralErrorBinding binding;
    /**
     * Drawer history adapters: bundles use HistoryAdapter, while physical gifts and CU Around
     * codes each have their own PhysicalGiftAdapter instance.
     */
    public HistoryAdapter userRewardsRecyclerViewAdapter;
    public PhysicalGiftAdapter userPhysicalGiftRecyclerViewAdapter;
    public PhysicalGiftAdapter userCuAroundCodesRecyclerViewAdapter;
    private ShopViewModel viewModel;

    public ShopViewModel getViewModel() {
        // Created on first use and cached, so every caller in this activity gets the same
        // instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, analyticsTracker).get(ShopViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent; the cast needs the layout's root to be a DrawerLayout,
        // otherwise it throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) LayoutInflater.from(this).inflate(R.layout.activity_main_shop, null);
        View drawer = drawerLayout.findViewById(R.id.shop_drawer);
        // Balance and crystals are found inside the drawer, but the drawer button is searched in
        // the whole layout.
        MenuDrawerBinding header = new MenuDrawerBinding(drawer.findViewById(R.id.shop_drawer_balance),
                drawer.findViewById(R.id.shop_drawer_crystals), drawerLayout.findViewById(R.id.shop_drawer_button),
                new NavigationHostBinding(drawer));
        ShopHistoryBinding history = new ShopHistoryBinding(drawer);
        // history() casts binding.message to ShopHistoryBinding and onBackPressed casts
        // binding.container to DrawerLayout, so both rely on the values passed here.
        binding = new GeneralErrorBinding(drawerLayout, header, history);
        setContentView(drawerLayout);
        // On recreation the fragment manager restores the fragment itself; adding again would
        // stack a second MainShopFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.shop_fragment_container, new MainShopFragment()).commit();
        }

        userRewardsRecyclerViewAdapter = new HistoryAdapter();
        userPhysicalGiftRecyclerViewAdapter = new PhysicalGiftAdapter();
        userCuAroundCodesRecyclerViewAdapter = new PhysicalGiftAdapter();
        setUpList(history.bundlesList, userRewardsRecyclerViewAdapter);
        setUpList(history.physicalGiftsList, userPhysicalGiftRecyclerViewAdapter);
        setUpList(history.cuAroundCodesList, userCuAroundCodesRecyclerViewAdapter);

        drawerLayout.addDrawerListener(new ShopDrawerListener(this));
        // The header's logoutButton opens the end drawer.
        header.logoutButton.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.END));
        // Pull to refresh runs reloadGifts, which repeats the initial loads except loadCampaigns.
        history.refreshLayout.setOnRefreshListener(this::reloadGifts);

        ShopViewModel vm = getViewModel();
        vm.balance.observe(this, new ShopRewardsObserver(this, 1));
        vm.userBundles.observe(this, new ShopRewardsObserver(this, 0));
        vm.userDetails.observe(this, new ShopUserDetailsObserver(this, 0));
        vm.noGiftsFlag.observe(this, new ShopUserDetailsObserver(this, 1));
        vm.campaignTitle.observe(this, new ShopTextObserver(this, 0));
        drawer.findViewById(R.id.shop_drawer_campaign).setOnClickListener(new DialogClickListener(this, 4));
        vm.loading.observe(this, new ShopLoadingObserver(this, 0));
        vm.userBundlesEmpty.observe(this, new ShopLoadingObserver(this, 1));
        vm.giftsListEmpty.observe(this, new ShopPhysicalGiftClaimObserver(this, 1));
        vm.showNoBundles.observe(this, new ShopHistoryObserver(this, 1));
        vm.physicalGifts.observe(this, new ShopListObserver(this, 0));
        vm.cuAroundCodes.observe(this, new ShopCuAroundListObserver(this, 0));
        vm.sessionExpiredEvent.observe(this, new ShopCuAroundListObserver(this, 1));

        // Bundles: detail, exchange, the claim, then success or the mapped failure.
        vm.bundleDetailsClick.observe(this, new ShopHistoryObserver(this, 0));
        vm.selectedBundle.observe(this, new ShopClaimResultObserver(this, 1));
        vm.giftDetailsClick.observe(this, new ShopClaimErrorObserver(this, 1));
        vm.bundleSelection.observe(this, new ShopDialogObserver(this, 0));
        vm.bundleClaimError.observe(this, new ShopActivityObserver(this, 0));

        // Physical gifts: detail, exchange, the claim and its result.
        vm.giftClick.observe(this, new ShopOfferDialogObserver(this, 0));
        vm.selectedGift.observe(this, new ShopActivityObserver(this, 1));
        vm.navigatePhysicalGift.observe(this, new ShopPhysicalGiftClaimObserver(this, 0));
        vm.physicalGiftClaimed.observe(this, new ShopClaimResultObserver(this, 0));
        vm.physicalGiftClaimError.observe(this, new ShopClaimErrorObserver(this, 0));

        // CU Around codes: detail, exchange, the claim and its result.
        vm.userGiftClick.observe(this, new ShopListObserver(this, 1));
        vm.selectedUserGift.observe(this, new ShopOfferDialogObserver(this, 1));
        vm.navigateCuAround.observe(this, new ShopCuAroundErrorObserver(this, 1));
        vm.cuAroundGiftClaimed.observe(this, new ShopCuAroundClaimObserver(this, 0));
        vm.cuAroundClaimError.observe(this, new ShopCuAroundErrorObserver(this, 0));

        // The same loads as reloadGifts plus loadCampaigns, which is only called here.
        vm.syncUserData();
        vm.loadUserBalance();
        vm.loadCampaigns();
        vm.loadBundles();
        vm.loadGifts();
        vm.loadGiftsHistory();
    }

    private void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Each list gets its own LinearLayoutManager and its own ShopScrollListener, since one
        // layout manager cannot be attached to two RecyclerViews.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new ShopScrollListener(this));
    }

    private ShopHistoryBinding history() {
        // Only valid after onCreate has assigned binding; earlier calls throw
        // NullPointerException.
        return (ShopHistoryBinding) binding.message;
    }

    public void setBundlesVisibility(int visibility) {
        // Both callees set the bundles title; setUserRewardsVisibility also sets the list, so
        // View.GONE hides title and list together.
        setRewardsVisibility(visibility);
        setUserRewardsVisibility(visibility);
    }

    public void setRewardsVisibility(int visibility) {
        history().bundlesTitle.setVisibility(visibility);
    }

    public void setUserRewardsVisibility(int visibility) {
        history().bundlesList.setVisibility(visibility);
        history().bundlesTitle.setVisibility(visibility);
    }

    public void setPhysicalGiftsVisibility(int visibility) {
        history().physicalGiftsTitle.setVisibility(visibility);
        history().physicalGiftsList.setVisibility(visibility);
    }

    public void setCuAroundVisibility(int visibility) {
        history().cuAroundCodesTitle.setVisibility(visibility);
        history().cuAroundCodesList.setVisibility(visibility);
    }

    public void hideEmptyState() {
        history().emptyText.setVisibility(View.GONE);
    }

    /**
     * Empties the three history lists.
     */
    public void resetSections() {
        // Each adapter is notified right after its field is nulled, since assigning the field
        // alone does not tell RecyclerView to redraw.
        userRewardsRecyclerViewAdapter.items = null;
        userRewardsRecyclerViewAdapter.notifyDataSetChanged();
        userPhysicalGiftRecyclerViewAdapter.gifts = null;
        userPhysicalGiftRecyclerViewAdapter.notifyDataSetChanged();
        userCuAroundCodesRecyclerViewAdapter.gifts = null;
        userCuAroundCodesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the offers, the user and the balance after a purchase or a pull on the history.
     */
    public void reloadGifts() {
        ShopViewModel vm = getViewModel();
        vm.syncUserData();
        vm.loadUserBalance();
        vm.loadBundles();
        vm.loadGifts();
        vm.loadGiftsHistory();
    }

    public void setLoading(boolean loading) {
        // Reuses the kind 0 ShopLoadingObserver that also observes vm.loading, so a direct call
        // and a live data update show loading the same way.
        new ShopLoadingObserver(this, 0).onChanged(loading);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) binding.container;
        // Back first closes an open end drawer; only a back press with the drawer closed reaches
        // the default handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getScreenName() {
        return "Shop";
    }
}
