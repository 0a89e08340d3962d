/*
 * Hosts a five-tab bar (home, conversation, translate, tools, games) and, when a tab is selected,
 * swaps the matching fragment into frame_container_new through the activity's fragment manager.
 * onCreateView binds the TabLayout and clears the host toolbar's elevation, then initTabs adds the
 * tabs, commits a HomeFragment and registers the listener. Every other tab selection shows a
 * loading dialog, followed one second later by an interstitial. The host must be MainActivity,
 * because the code casts to it to reach mToolbar.
 */
package com.eltefen.tagalogdictionary.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.Dialog.ProgressDialog;
import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.speakandtranslate.SpeakAndTranslateFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class MainFragment extends Fragment {
    private TabLayout tabs;
    /**
     * Icon order matches the order in which initTabs adds the tabs, indices 0 to 4.
     */
    private int[] tabIcons = {
            R.drawable.home_tab,
            R.drawable.chat_tab,
            R.drawable.translate_tab,
            R.drawable.more_tab,
            R.drawable.game_tab
    };
    /**
     * When this is 1, the next tab selection runs the dialog-then-interstitial sequence.
     */
    private  int adCount = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentReturn = inflater.inflate(R.layout.fragment_main, container, false);
        initializeView(fragmentReturn);
        initTabs();

        return fragmentReturn;
    }
    private void initializeView(View view) {
        tabs = view.findViewById(R.id.main_tabs);
        // View.setElevation exists from API 21 (LOLLIPOP) onward, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((MainActivity) getActivity()).mToolbar.setElevation(0);
        }
    }


    private void initTabs() {
        tabs.addTab(tabs.newTab().setText(R.string.home).setIcon(tabIcons[0]));
        tabs.addTab(tabs.newTab().setText(R.string.convo).setIcon(tabIcons[1]));
        tabs.addTab(tabs.newTab().setText(R.string.translate).setIcon(tabIcons[2]));
        tabs.addTab(tabs.newTab().setText(R.string.tools).setIcon(tabIcons[3]));
        tabs.addTab(tabs.newTab().setText(R.string.games).setIcon(tabIcons[4]));


        // Adding the first tab to an empty TabLayout selects it before the listener below is
        // registered, so no callback fires; the home content has to be committed here directly.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container_new, new HomeFragment())
                .commit();

        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting tab 2 and then tab 3 shows the ad sequence for tab 2 and only
                // resets the counter for tab 3. Reselecting the current tab does not reach this
                // method, so it does not count.
                if (adCount == 1) {
                    ProgressDialog.startLoading(requireActivity(),"Loading...");
                    // The loading dialog stays up for 1000 ms before the interstitial. A fragment
                    // detached by then has lost its activity and the dialog with it, so the task
                    // does nothing.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!isAdded()) return;
                        AdsExtensionKt.showInterstitial(requireActivity());
                    ProgressDialog.dismiss(requireActivity());
                    },1000);

                    adCount = 2;

                }else {
                    adCount = 1;
                }
                // Positions follow the order the tabs were added. Each selection builds a new
                // fragment instance that replaces whatever the container held.
                switch (tab.getPosition()) {
                    case 0:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container_new, new HomeFragment())
                                .commit();

                        break;
                    case 1:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container_new, new SpeakAndTranslateFragment())
                                .commit();
                        break;

                    case 2:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container_new, new TranslatorFragment())
                                .commit();
                        break;

                    case 3:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container_new, new ToolsFragment())
                                .commit();
                        break;

                    case 4:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container_new, new GameFragment())
                                .commit();
                        break;

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting leaves the current fragment in place and does not change the ad counter.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onResume() {
        // Restores the app name as the toolbar title each time this fragment resumes.
        super.onResume();
        ((MainActivity) getActivity()).mToolbar.setTitle(getString(R.string.app_name));

    }
}
