/*
 * Shows a tools screen whose four image launchers open the pronunciation, spell-check,
 * speak-and-translate and thesaurus screens, with a remote config flag deciding whether an
 * interstitial is shown first. onCreateView inflates the layout and calls initializeView, which
 * sets up or hides the native ad and binds the four launcher fields. If the interstitial flag is
 * on, onCreateView also preloads an interstitial. onViewCreated then attaches the click listeners,
 * so it depends on those fields already being assigned. When the fragment is reported as no longer
 * visible, any open soft keyboard is hidden.
 */
package com.eltefen.tagalogdictionary.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.PronunciationActivity;
import com.eltefen.tagalogdictionary.activity.SpellCheckActivity;
import com.eltefen.tagalogdictionary.activity.ThesaurusActivity;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.ads.InterstitialAdFileKt;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.eltefen.tagalogdictionary.speakandtranslate.SpeakAndTranslateActivity;

public class ToolsFragment extends Fragment {

    /**
     * These are assigned in initializeView during onCreateView and are only read in onViewCreated,
     * which runs after onCreateView returns with the inflated view.
     */
    private ImageView pronunciationTab;
    private ImageView spellCheckTab;
    private ImageView thesaurus_tools;
    private ImageView speakTranslateTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tools, container, false);

        // This must run before onViewCreated, because the click listeners there are attached to
        // the image fields that this call assigns.
        initializeView(view);
        // Keeps an interstitial ready for the launchers below; each one that closes loads the next.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getInterstitialId().getValue()) {
            InterstitialAdFileKt.loadAdmobInterstitial(requireActivity(), getString(R.string.interstitial_id));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each launcher rereads the remote flag at click time, so a changed setting applies
        // without rebuilding the view. When the flag is on, the activity starts inside the lambda
        // passed to showAdmobInterstitial; that lambda returns null because it is a Kotlin
        // function type called from Java. When the flag is off, the activity starts directly. The
        // other three launchers follow the same pattern.
        pronunciationTab.setOnClickListener(view1 -> {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getInterstitialId().getValue()) {
                InterstitialAdFileKt.showAdmobInterstitial(requireActivity(), getString(R.string.interstitial_id),
                    () -> {
                        startActivity(new Intent(getContext(), PronunciationActivity.class));
                        return null;
                    }, null, null
                );
            } else {
                startActivity(new Intent(getContext(), PronunciationActivity.class));
            }
        });
        spellCheckTab.setOnClickListener(view12 -> {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getInterstitialId().getValue()) {
                InterstitialAdFileKt.showAdmobInterstitial(requireActivity(), getString(R.string.interstitial_id),
                    () -> {
                        startActivity(new Intent(getContext(), SpellCheckActivity.class));
                        return null;
                    }, null, null
                );
            } else {
                startActivity(new Intent(getContext(), SpellCheckActivity.class));
            }
        });
        speakTranslateTab.setOnClickListener(view12 -> {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getInterstitialId().getValue()) {
                InterstitialAdFileKt.showAdmobInterstitial(requireActivity(), getString(R.string.interstitial_id),
                    () -> {
                        startActivity(new Intent(getContext(), SpeakAndTranslateActivity.class));
                        return null;
                    }, null, null
                );
            } else {
                startActivity(new Intent(getContext(), SpeakAndTranslateActivity.class));
            }
        });
        thesaurus_tools.setOnClickListener(view12 -> {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getInterstitialId().getValue()) {
                InterstitialAdFileKt.showAdmobInterstitial(requireActivity(), getString(R.string.interstitial_id),
                    () -> {
                        startActivity(new Intent(getContext(), ThesaurusActivity.class));
                        return null;
                    }, null, null
                );
            } else {
                startActivity(new Intent(getContext(), ThesaurusActivity.class));
            }
        });
    }

    private void initializeView(View view) {
        // The native ad is loaded into nativeAdFrame only when the tools flag is on. Otherwise the
        // whole nativeAdCard is hidden, so no empty card remains on screen.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getToolsNativeId().getValue()) {
            AdsExtensionKt.loadNativeAd(
                getActivity(), null, view.findViewById(R.id.nativeAdFrame),
                getString(R.string.native_id_tools), false, null
            );
        } else {
            view.findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }

        pronunciationTab = view.findViewById(R.id.pronunciation_tab);
        spellCheckTab = view.findViewById(R.id.spell_check_tab);
        thesaurus_tools = view.findViewById(R.id.thesaurus_tools);
        speakTranslateTab = view.findViewById(R.id.speak_translate_tab);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The keyboard is hidden only on the change to invisible. getActivity() or getView() can
        // be null if this runs before the view exists or after it is gone; the catch then only
        // prints the stack trace.
        if (!isVisibleToUser) {
            try {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
