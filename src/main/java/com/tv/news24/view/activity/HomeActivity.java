/*
 * Builds the main news screen: a toolbar with a navigation drawer, a swipeable pager whose tab
 * labels come from tabTitles, and two category lists in the drawer filled from the view model's
 * categories. onBind wires the views, then runs setupUi, FCM token registration and the
 * remote-config fetch in that order. A successful fetch can prompt for an app update, remove one
 * stored preference or clear them all, and store the live TV and trending settings. The live TV
 * button and the back key both route through this activity, and back first closes an open drawer.
 */
package com.tv.news24.view.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import news.adapter.CategoryAdapter;
import news.adapter.HomePagerAdapter;
import base.BaseActivity;
import app.databinding.news.MainBinding;
import logging.Logger;
import response.CategoryList;
import repository.NewsRepository;
import app.databinding.image.AppUtils;
import app.databinding.image.Prefs;
import app.viewmodel.HomeViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.tv.news24.R;
import com.tv.news24.model.Trending;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity<HomeViewModel, MainBinding> implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tab labels indexed by pager position; the array holds seven entries, so configureTab can
     * only label positions 0 to 6.
     */
    public static final String[] tabTitles = {
            "\u09b9\u09c7\u09be\u09ae",
            "আজকের খবর",
            "সর্বাধিক পঠিত",
            "ফেভারিট",
            "ফটো গ্যালারি",
            "টিভি প্রোগ্রাম",
            "প্রতিবেদন"
    };
    /**
     * Kept from onBind so later callbacks (back handling, list binding, the expand toggle) can
     * reach the views; it stays null until onBind runs.
     */
    public MainBinding binding;
    /**
     * Set in initRemoteConfig and read again when the fetch completes in handleConfigFetch.
     */
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void onBind(Bundle savedInstanceState, HomeViewModel mViewModel, MainBinding mBinding) {
        this.binding = mBinding;
        setSupportActionBar(mBinding.appBar.toolbar);

        // The toggle links the toolbar's home button to the drawer; registering it as a drawer
        // listener and calling syncState keeps its icon in step with the drawer's open or closed
        // state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mBinding.appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mBinding.navView.setNavigationItemSelectedListener(this);
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this);
        mBinding.appBar.contentHome.viewPager.setAdapter(pagerAdapter);
        // TabLayoutMediator asks configureTab for a label at each pager position; attach needs the
        // ViewPager2 adapter set first, which is why the adapter is assigned on the line above.
        new TabLayoutMediator(mBinding.appBar.tabLayout, mBinding.appBar.contentHome.viewPager,
                HomeActivity::configureTab).attach();

        // Views and observers are set up first, then the token is registered, then the
        // remote-config fetch starts, whose callback may show a dialog.
        setupUi(mViewModel);
        registerFcmToken();
        initRemoteConfig();
    }

    /**
     * Position 2 gets tabTitles[2]; a position of 7 or more would throw
     * ArrayIndexOutOfBoundsException, so the pager must not offer more pages than there are
     * titles.
     */
    public static void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    public final void setupUi(HomeViewModel mViewModel) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.list_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate NullPointerException
        // rather than a list drawn without dividers.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));

        // The same decoration instance is added to both lists, so menuList and bottomList draw the
        // same divider between rows.
        binding.menuList.addItemDecoration(dividerItemDecoration);
        binding.menuList.setHasFixedSize(true);
        binding.menuList.setLayoutManager(new LinearLayoutManager(this));

        binding.bottomList.addItemDecoration(dividerItemDecoration);
        binding.bottomList.setHasFixedSize(true);
        binding.bottomList.setLayoutManager(new LinearLayoutManager(this));

        // Each categories emission rebuilds both list adapters; the observer is bound to this
        // activity's lifecycle, so it stops when the activity is destroyed.
        mViewModel.getCategories().observe(this, this::bindNewsLists);
        binding.headSection.layout.setOnClickListener(this::toggleExpandList);
        binding.appBar.liveTvButton.setOnClickListener(this::onLiveTvClick);
    }

    private void onLiveTvClick(View view) {
        // The live TV screen opens only when a network is available; otherwise only a toast is
        // shown and no screen opens.
        if (AppUtils.isNetworkAvailable()) {
            startActivity(new Intent(HomeActivity.this, LiveTVActivity.class));
        } else {
            AppUtils.showNoInternetToast();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any selected item only closes the drawer; returning true tells the navigation view to
        // show that item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it and the activity stays; a closed drawer
        // lets back fall through to the default handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public static void onFcmTokenResult(Task<String> task) {
        // A failed request is logged and nothing is stored, so a later registerFcmToken call asks
        // for a token again.
        if (!task.isSuccessful()) {
            Logger.i(task.getException(), "getInstanceId failed");
            return;
        }

        // A received token is passed to NewsRepository.sendFcmToken and cached under fcm_token, so
        // a later call can resend it without requesting a new one.
        if (task.getResult() != null) {
            final String token = task.getResult();
            NewsRepository.getInstance().sendFcmToken(token);
            Prefs.getInstance().putString("fcm_token", token);
            Logger.d("Token Home 1 received");
        }
    }

    // Sends the stored FCM token, or requests one first when none is stored yet
    public final void registerFcmToken() {
        // Nothing happens while is_token_pushed reads true; while it reads false, each call either
        // sends the cached token or requests one.
        if (!Prefs.getInstance().getBoolean("is_token_pushed")) {
            final String token = Prefs.getInstance().getString("fcm_token", null);
            if (token != null) {
                NewsRepository.getInstance().sendFcmToken(token);
            } else {
                // The listener is scoped to this activity, so the Tasks API removes it when the
                // activity stops and a result that arrives later is not handled.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this, HomeActivity::onFcmTokenResult);
            }
        }
    }

    public final void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch within 7,200 seconds of the last successful one is answered from the local cache
        // instead of the backend.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(7_200) // 2 hours
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        observeRemoteConfig();
    }

    public final void observeRemoteConfig() {
        // fetchAndActivate both downloads and activates the values, so the getters in
        // handleConfigFetch read the fetched values; the callback is also bound to this activity's
        // lifecycle.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, this::handleConfigFetch);
    }

    private void handleConfigFetch(Task<?> task) {
        if (task.isSuccessful()) {
            Logger.d(remoteConfig.getAll().toString());
            Logger.d(remoteConfig.getInfo().toString());

            // A newer published version than this build asks the user to update
            long appVersion = remoteConfig.getLong("app_version");
            // An app_version of 7 or higher shows the update dialog; 6 or lower shows nothing.
            if (appVersion > 6L) {
                showUpdateDialog();
            }
            boolean clearData = remoteConfig.getBoolean("clear_app_data");
            String removeKey = remoteConfig.getString("remove_key");
            // remove_key names a single preference to delete; a null or empty value deletes
            // nothing.
            if (!TextUtils.isEmpty(removeKey)) {
                Prefs.getInstance().remove(removeKey);
            }
            Logger.d("Clear_App_Data : %s", String.valueOf(clearData));
            // Clearing runs after the single-key removal and before live_tv and trending are
            // written, so those two values survive a clear made in the same fetch.
            if (clearData) {
                Prefs.getInstance().clear();
            }

            String live = remoteConfig.getString("live_tv");
            // Written on every successful fetch, replacing whatever value was stored before.
            Prefs.getInstance().putString("live_tv", live);

            String rkTrending = remoteConfig.getString("trending");
            Logger.e(rkTrending);
            try {
                // Parsing with JSONObject first makes malformed text raise JSONException, which
                // skips the Gson step and leaves the stored trending object unchanged.
                JSONObject jsonObject = new JSONObject(rkTrending);
                Trending trending = new Gson().fromJson(rkTrending, Trending.class);
                Prefs.getInstance().putObject("trending", trending);
                Logger.e(jsonObject.toString());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        } else {
            // On failure no preference is changed; the user only sees a short toast.
            Toast.makeText(this, "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public final void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("নতুন আপডেট");
        builder.setMessage("Khobor অ্যাপ এর নতুন আপডেট পাওয়া গেছে।\nআমরা সবসময় আপনাকে অ্যাপ এর সর্বশেষ সংস্করণ ব্যবহার করার জন্য উৎসাহিত করি। সর্বশেষ সংস্করণগুলিতে নতুন বৈশিষ্ট্য এবং বাগ ফিক্স করা থাকে।");
        // Only a positive button is set and the dialog stays cancelable, so the user can dismiss
        // it with back or a tap outside.
        builder.setPositiveButton("আপডেট করুন", this::openPlayStore);
        builder.show();
    }

    private void openPlayStore(DialogInterface dialog, int which) {
        // The market scheme opens the store app; if no app handles it, the
        // ActivityNotFoundException branch opens the same listing as a web page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.tv.news24")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.tv.news24")));
        }
    }

    private void bindNewsLists(CategoryList categoryList) {
        // A null emission leaves the current adapters in place; otherwise menu categories fill
        // menuList and bottom categories fill bottomList.
        if (categoryList != null) {
            CategoryAdapter adapter = new CategoryAdapter(categoryList.getMenuCategories());
            binding.menuList.setAdapter(adapter);
            CategoryAdapter bottomAdapter = new CategoryAdapter(categoryList.getBottomCategories());
            binding.bottomList.setAdapter(bottomAdapter);
        }
    }

    private void toggleExpandList(View view) {
        // Visibility is the only state kept: a visible list is hidden and gets the expand icon, a
        // hidden one is shown with the collapse icon, so the icon shows what the next tap will do.
        if (binding.bottomList.getVisibility() == View.VISIBLE) {
            binding.headSection.imageView.setImageResource(R.drawable.ic_expand);
            binding.bottomList.setVisibility(View.GONE);
        } else {
            binding.headSection.imageView.setImageResource(R.drawable.ic_collapse);
            binding.bottomList.setVisibility(View.VISIBLE);
        }

    }

}
