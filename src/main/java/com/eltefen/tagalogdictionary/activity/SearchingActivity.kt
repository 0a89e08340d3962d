/*
 * Lets the user look up a word in English or Tagalog and opens WordMeaningActivity for the match.
 * Suggestion words are copied from SplashActivity's in-memory lists into one ArrayList, which
 * backs the autocomplete box. A switch swaps that list between the two languages. Typing, picking
 * a suggestion or speaking all end in checkWord. checkWord asks DatabaseManager for the word, then
 * finds the entry's id by taking the word's index in the suggestion list and reading the matching
 * SplashActivity list. Voice input goes out with request code 1 and returns through
 * onActivityResult.
 */
package com.eltefen.tagalogdictionary.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.ads.showToast
import com.eltefen.tagalogdictionary.database.DatabaseManager
import com.eltefen.tagalogdictionary.databinding.ActivitySearchingBinding
import com.eltefen.tagalogdictionary.preferences.SharedPreference
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient

class SearchingActivity : AppCompatActivity() {
    private val binding: ActivitySearchingBinding by lazy {
        ActivitySearchingBinding.inflate(layoutInflater)
    }
    private var adapter: ArrayAdapter<String>? = null
    /**
     * Keeps the same order as the SplashActivity list it was copied from, so an index here is also
     * an index into that list; checkWord depends on this.
     */
    private var suggestion = ArrayList<String>()
    private var preference: SharedPreference? = null
    private var position = 0
    /**
     * Chooses which SplashActivity list checkWord reads ids from, so it must match the language
     * that last filled suggestion.
     */
    private var isEnglish = true
    private var dbManager: DatabaseManager? = null
    private var adCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        dbManager = DatabaseManager(this)
        preference = SharedPreference(this)
        // The first load uses the default English list, which agrees with isEnglish starting as
        // true.
        loadSuggestions()

        allClicks()


        if (RemoteClient.getRemoteAdSettings()!!.searchWordNativeId.value) {
            loadNativeAd(
                frameLayout = findViewById<FrameLayout>(R.id.nativeAdFrame),
                nativeId = resources.getString(R.string.native_id_search_any_word),
                isSmall = false
            )
        } else {
            binding.nativeAdCard.root.visibility = View.GONE
        }

        binding.toolbarLayout.toolbar.title = "Search Words"
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }

    private fun allClicks() {
        binding.apply {

            mainMic.setOnClickListener {
                promptSpeechInput()
            }

            searchImage.setOnClickListener {
                // The search button needs typed text. When suggestions are empty, it does nothing
                // and shows no toast.
                if (dictionarySearch.length() > 0) {
                    if (suggestion.size > 0) {
                        checkWord(dictionarySearch.text.toString())
                    }
                } else {
                    this@SearchingActivity.showToast("Type something first")
                }
            }

            // Picking a dropdown item searches that item's exact text.
            dictionarySearch.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    checkWord(parent.getItemAtPosition(position).toString())
                }

            binding.searchLanguageSwitch.setOnCheckedChangeListener { _, isChecked ->
                position = 0
                // loadSuggestions only appends, so clearing first keeps the languages from mixing
                // and keeps indices lined up with one SplashActivity list.
                suggestion.clear()
                if (!isChecked) {
                    isEnglish = true
                    dictionarySearch.hint = getString(R.string.search_english)
                    loadSuggestions(true)
                } else {
                    isEnglish = false
                    dictionarySearch.hint = getString(R.string.search_tagalog)
                    loadSuggestions(false)
                }
            }
        }
    }

    /**
     * Each call fills suggestion, stores the chosen language in SharedPreference and attaches a
     * new adapter. Threshold 1 opens the dropdown after the first typed character.
     */
    private fun loadSuggestions(isEnglish: Boolean = true) {
        if (isEnglish) {
            for (i in SplashActivity.englishSuggestionList.indices) {
                suggestion.add(SplashActivity.englishSuggestionList[i].word)
            }
            preference?.setIsEnglish(true)
        } else {
            for (i in SplashActivity.tagalogSuggestionList.indices) {
                suggestion.add(SplashActivity.tagalogSuggestionList[i].word)
            }
            preference?.setIsEnglish(false)
        }

        adapter = ArrayAdapter(this, R.layout.suggestion_layout, R.id.suggested_text, suggestion)
        binding.dictionarySearch.setAdapter(adapter)
        binding.dictionarySearch.threshold = 1
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun checkWord(key: String) {
        val word = dbManager!!.searchWord(key)
        // An empty result from searchWord counts as "not found".
        if (word.isEmpty()) {
            Toast.makeText(this, "No such word exists", Toast.LENGTH_SHORT).show()
        } else {
            try {
                val i = Intent(this, WordMeaningActivity::class.java)
                if (isEnglish) {
                    // The word returned by the database is looked up in suggestion; for example,
                    // the third entry gives index 2, whose id is sent on. A word missing from
                    // suggestion gives -1, and reading the list at -1 lands in the catch below.
                    position = suggestion.indexOf(word)
                    i.putExtra("id", SplashActivity.englishSuggestionList[position].id)
                    i.putExtra("title", "English to Tagalog")
                } else {
                    position = suggestion.indexOf(word)
                    i.putExtra("id", SplashActivity.tagalogSuggestionList[position].id)
                    i.putExtra("title", "Tagalog to English")
                }
                // This extra carries the text in the search box, not the word the database
                // returned.
                i.putExtra("word", binding.dictionarySearch.text.toString())
                i.putExtra("add_to_recent", true)
                i.putExtra("from_search_bar", true)
                startActivity(i)

                // The box is cleared only after WordMeaningActivity has been started.
                binding.dictionarySearch.setText("")
            } catch (e: IndexOutOfBoundsException) {
                showToast(
                    "Please check the word spelling or select appropriate language"
                )
            }
        }
    }

    /* VOICE SEARCH */
    @Suppress("DEPRECATION")
    private fun promptSpeechInput() {
        // Recognition always asks for "en-GB", even in Tagalog mode. If no activity can take this
        // intent, starting it throws and a toast is shown instead.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-GB")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            showToast(getString(R.string.speech_not_supported))
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // Only request code 1 with RESULT_OK and data is handled; a cancelled recognition
                // does nothing.
                if (resultCode == RESULT_OK && null != data) {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // The best match is split on whitespace and only its first token is kept, so
                    // "good morning" searches "good".
                    val words = result?.get(0)?.split("\\s+".toRegex())?.toTypedArray()
                    // search with the first recognised word
                    binding.dictionarySearch.setText(words!![0])
                    checkWord(words[0])
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
