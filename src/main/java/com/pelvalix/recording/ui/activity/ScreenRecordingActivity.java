package com.pelvalix.recording.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.pelvalix.recording.ui.BaseActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.analytics.events.CallbackDispatcher;
import app.callback3.CallbackAdapter;
import app.helpers.ActionRunnable;
import engine.app.adshandler.AdsHandler;
import viewbinding.MainBinding;

/**
 * The recorder's main screen: a NavHostFragment over the recorder nav graph (Home first) with the
 * bottom navigation (Home, Saved files, More, Settings). Deep links arrive as the extras
 * "click_type"/"click_value"; the page key in click_value is routed by ActionRunnable.
 */
public class ScreenRecordingActivity extends BaseActivity<MainBinding> {
    public static int REQUEST_CODE = 0;

    public NavController navController;
    public NavHostFragment navHostFragment;

    /** Editor (trimmer) results: CallbackAdapter kind 12 opens the trimmed file's preview. */
    public final ActivityResultLauncher<Intent> videoEditorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> new CallbackAdapter(this, 12).onActivityResult(result));

    @Override
    public MainBinding createBinding() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.recorder_nav_host_fragment);
        navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(getBinding().bottomNavigation, navController);
        // Every tab change goes through the engine's navigation ad before navigating.
        getBinding().bottomNavigation.setOnItemSelectedListener(new CallbackDispatcher(0, this, navController));
        // Top-level pages show the bottom bar again; other pages hide it themselves.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            int id = destination.getId();
            if (id == R.id.homeFragment || id == R.id.savedFilesFragment || id == R.id.moreFragment || id == R.id.settingFragment) {
                getBinding().bottomNavigation.setVisibility(View.VISIBLE);
            }
        });
        if (savedInstanceState == null) {
            AdsHandler.getInstance().onAppLaunch(this, "DASHBOARD");
            handleDeepLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleDeepLink(intent);
    }

    /** Posted so the start destination is in place before a page is opened over it. */
    private void handleDeepLink(Intent intent) {
        if (intent == null || intent.getStringExtra("click_type") == null) {
            return;
        }
        String pageKey = intent.getStringExtra("click_value");
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(pageKey, 8, this, intent));
    }

    public Fragment getCurrentFragment() {
        if (navHostFragment == null) {
            return null;
        }
        return navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void hideBottomNavigation() {
        getBinding().bottomNavigation.setVisibility(View.GONE);
    }

    /** A preview page covers the whole screen, so the bottom bar goes away. */
    public void onPreviewOpened() {
        hideBottomNavigation();
    }
}
