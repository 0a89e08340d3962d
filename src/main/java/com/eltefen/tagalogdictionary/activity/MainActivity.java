/*
 * Hosts the home screen: a toolbar, a navigation drawer and a frame container into which
 * MainFragment is added on first creation. On create it shows a loading dialog that is dismissed
 * after three seconds, hands the drawer layout to checkUpdate, and schedules the daily
 * word-of-the-day and quiz-of-the-day notifications through NotificationHelper at 8 am and 8 pm.
 * Drawer items start the other feature activities, most followed by an interstitial, or run share
 * and rate actions. Back closes the drawer, then pops fragments, and on the bare main fragment
 * shows an exit dialog while the stored user-feedback flag is false.
 */
package com.eltefen.tagalogdictionary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.Dialog.ExitBottomDialog;
import com.eltefen.tagalogdictionary.Dialog.ProgressDialog;
import com.eltefen.tagalogdictionary.Dialog.RateDialogNew;
import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.fragment.MainFragment;
import com.eltefen.tagalogdictionary.helper.BaseClass;
import com.eltefen.tagalogdictionary.notifications.NotificationHelper;
import com.eltefen.tagalogdictionary.preferences.SharedPreference;
import com.eltefen.tagalogdictionary.speakandtranslate.SpeakAndTranslateActivity;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseClass implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private SharedPreference mSharedPreference;
    public Toolbar mToolbar;
    /**
     * Set in every onCreate, so it refers to the most recently created instance, and cleared when
     * that instance is destroyed.
     */
    public static Activity mActivity;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mActivity = this;
        ProgressDialog.startLoading(this, "Loading...");
        // Dismisses after a fixed 3000 ms on the main thread, whether or not anything finished
        // loading; the posted runnable keeps a reference to this activity until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ProgressDialog.dismiss(this), 3000);

        NotificationHelper notificationHelper = new NotificationHelper(this);
        initializeView();
        // Needs the inflated layout, so it must follow setContentView.
        checkUpdate(findViewById(R.id.drawer_layout_id));

        // onBackPressed reads this preference, so it has to be set during onCreate before any back
        // press can arrive.
        mSharedPreference = new SharedPreference(this);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would put a second MainFragment in the frame.
        if (savedInstanceState == null) {
            MainFragment fragment = new MainFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, fragment).commit();
        }

        // These run on every onCreate, including recreation; setAlarmTime turns 8, 0 and "am" or
        // "pm" into the time handed to each scheduler.
        notificationHelper.setWordOfTheDayEveryDay(notificationHelper.setAlarmTime(8, 0, "am"));
        notificationHelper.setQuizOfTheDayEveryDay(notificationHelper.setAlarmTime(8, 0, "pm"));

    }

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar entry passes fromIndex as true, while the drawer entry for the same screen
        // passes no extra.
        if (id == R.id.notification) {
            startActivity(new Intent(this, NotificationActivity.class).putExtra("fromIndex", true));
            AdsExtensionKt.showInterstitial(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.app_name);
        setSupportActionBar(mToolbar);
        drawerLayout = findViewById(R.id.drawer_layout_id);
        NavigationView navigationView = findViewById(R.id.navigationview_id);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);
        // The toggle needs both drawerLayout and mToolbar, so it runs only after both are looked
        // up.
        toggleDrawer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }
    }

    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Fragment mainFragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            // Fragment back-stack entries are popped first, so the exit dialog can only appear
            // once the frame is back to its base fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else if (mainFragment instanceof MainFragment) {
                // While feedback has not been recorded, the exit dialog replaces the normal back
                // action; once the flag is true, super finishes the activity.
                if (!mSharedPreference.getUserFeedback()) {
                    new ExitBottomDialog(this).show();
                    return;
                }
                super.onBackPressed();
            }
        }
    }

    public boolean onNavigationItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.home_nav:
                // Starts a new MainActivity on top rather than returning to this one; that
                // instance sets mActivity and schedules the notifications again.
                startActivity(new Intent(this, MainActivity.class));
                closeDrawer();
                break;

            case R.id.favorites_button:
                startActivity(new Intent(this, FavoritesActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;

            case R.id.pronounce_nav:
                startActivity(new Intent(this, PronunciationActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;

            case R.id.recent_words_button:
                startActivity(new Intent(this, RecentWordsActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;

            case R.id.notification_nav:
                startActivity(new Intent(this, NotificationActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;
            case R.id.voice_tans:
                startActivity(new Intent(this, SpeakAndTranslateActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;
            case R.id.spell_checker_nav:
                startActivity(new Intent(this, SpellCheckActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;

            case R.id.thesaurus_nav:
                startActivity(new Intent(this, ThesaurusActivity.class));
                AdsExtensionKt.showInterstitial(this);
                closeDrawer();
                break;

            case R.id.share:
                // The store link is built from the running package name.
                String shareMessage = "Check out this wonderful app! Download this App for free from:\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                closeDrawer();
                break;

            case R.id.rate_us:
                new RateDialogNew(this).createRateUsDialog(false);
                closeDrawer();
                break;
        }
        // Returns true for every item, including ids no case matches, so the item is always shown
        // as selected.
        return true;
    }

    /**
     * Closes only when open, so items chosen while the drawer is already shut do nothing here.
     */
    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void toggleDrawer() {
        // Links the drawer to the toolbar's navigation button; syncState makes the indicator match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points to this instance, so destroying an older
        // instance after a newer one was created leaves the newer reference in place.
        if (mActivity == this) mActivity = null;
    }

}
