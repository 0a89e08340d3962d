/*
 * Runs a hangman word game on the letter buttons of activity_hangman. startGame picks a secret
 * word from the English or Tagalog list in AppUtils and rebuilds the masked display. guessTry and
 * revealWord add found letters to correctGuesses and redraw the mask. Each wrong guess raises
 * kill, pushes an entry onto reverseList and advances the gallows picture; a win or the tenth
 * wrong guess ends in the play-again dialog. Hint and undo go through a confirm dialog, then an
 * interstitial ad whose callback reveals a letter or pops the last wrong guess.
 */
package com.eltefen.tagalogdictionary.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.loadAdmobInterstitial
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.ads.showAdmobInterstitial
import com.eltefen.tagalogdictionary.ads.showToast
import com.eltefen.tagalogdictionary.database.DatabaseManager
import com.eltefen.tagalogdictionary.database.SpeakText
import com.eltefen.tagalogdictionary.database.WordIdsModel
import com.eltefen.tagalogdictionary.helper.AppUtils
import com.eltefen.tagalogdictionary.helper.ReverseHangman
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import java.util.Locale
import java.util.Random

class GameActivity : AppCompatActivity() {
    lateinit var secretWord: String
    /**
     * One entry per wrong guess, newest last; an undo removes the last entry, and a new round clears
     * it.
     */
    val reverseList: MutableList<ReverseHangman> = ArrayList()
    /**
     * Number of wrong guesses in the current round, 0 to 10, and it selects the hangmanN drawable;
     * undo lowers it by one and startGame sets it back to 0.
     */
    private var kill = 0
    /**
     * Masked form of secretWord as shown in toBeGuessed, rebuilt from scratch on every change.
     */
    private var secretDisplay = ""
    /**
     * Lowercase single letters already found in secretWord, and its spaces and hyphens; checkWin
     * and checkIfGuessed compare against these.
     */
    val correctGuesses: MutableList<String> = ArrayList()
    private var wordIds: MutableList<WordIdsModel> = ArrayList()
    private var tagalogList: ArrayList<String> = ArrayList()
    var layoutGame: ConstraintLayout? = null
    var layout_main: ConstraintLayout? = null
    private lateinit var speak: SpeakText
    /**
     * Chooses which AppUtils list startGame draws from; it starts true, so the first round in
     * onCreate is English until the language dialog changes it.
     */
    private var isEnglish = true
    /**
     * The 26 letter buttons, filled once by setLists; resetAllButtons and resetAllButtonsNew only
     * ever touch these views.
     */
    private var englishAlphabets: MutableList<TextView> = ArrayList()
    private lateinit var wordsList: MutableList<String>
    lateinit var rand: Random
    private lateinit var databaseManager: DatabaseManager
    /**
     * okayButton, noButton, dialogImage, titleDialog and detailsDialog are overwritten by
     * whichever dialog was built last: diedDialog, rewardedAdDialog or languageSelectDialog.
     */
    var okayButton: TextView? = null
    var noButton: TextView? = null
    var dialogImage: ImageView? = null
    var titleDialog: TextView? = null
    var detailsDialog: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_hangman)

        // The native ad loads only when the remote flag is set; the non-null assertion throws if
        // no remote settings are available. Otherwise the ad card is hidden.
        if (RemoteClient.getRemoteAdSettings()!!.gameNativeId.value) {
            this.loadNativeAd(
                frameLayout = findViewById<FrameLayout>(R.id.nativeAdFrameSmall),
                nativeId = this.resources.getString(R.string.native_id_game),
                isSmall = true
            )
        } else findViewById<View>(R.id.nativeAdCard).visibility = View.GONE

        // setLists must run before anything calls startGame, because resetAllButtons walks
        // englishAlphabets. The language dialog's listeners fire only on a later user tap, after
        // rand and the rest below are set.
        setLists()
        languageSelectDialog()
        tagalogList = ArrayList()
        wordsList = ArrayList()
        if (RemoteClient.getRemoteAdSettings()?.gameInterstitialId?.value == true) {
            val adUnitId = getString(R.string.game_interstitial_id)
            showAdmobInterstitial(adUnitId)
        }

        databaseManager = DatabaseManager(this)
        tagalogList = databaseManager.allTagalog
        speak = SpeakText(this, "tgl")
        rand = Random()
        wordIds.addAll(databaseManager.getAllWordsIdsForGame())
        init()
        // Starts an English round straight away; picking a language in the dialog starts a fresh
        // round over it.
        startGame()
        // Goes through the confirm-exit dialog in onBackPressed rather than closing directly.
        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
        findViewById<LottieAnimationView>(R.id.hintButton).setOnClickListener {
            rewardedAdDialog(
                "Want to see Hint!",
                "If you want to see hint then Watch this Ad?",
                R.drawable.ic_stars,
                true
            )
        }
        // Undo needs at least one recorded wrong guess; otherwise it only shows a toast and no ad
        // is offered.
        findViewById<TextView>(R.id.resetButton).setOnClickListener {
            if (reverseList.size == 0) {
                showToast("No queries to undo")
            } else if (reverseList.size > 0) {
                rewardedAdDialog(
                    "Oh no! No More Life",
                    "If you want to use life then watch ad",
                    R.drawable.ic_gallow,
                    false
                )
            }
        }
        findViewById<ImageView>(R.id.speakWord).setOnClickListener {
            // hindiWord holds the round's category, not the secret word, so the category is what
            // gets spoken.
            if (findViewById<TextView>(R.id.hindiWord).text.toString().isNotEmpty()) {
                speak.speak(findViewById<TextView>(R.id.hindiWord).text.toString())
            }
        }
        findViewById<ImageView>(R.id.newGameButton).setOnClickListener { startGame() }
        AppUtils.list
    }

    fun init() {
        layoutGame = findViewById(R.id.activity_play)
        layout_main = findViewById(R.id.layout_main)
    }

    /**
     * Used by the hint path. A single letter found in the word is recorded and may finish the
     * round. A whole-word match wins at once. Anything else is ignored and costs no life.
     */
    fun revealWord(word: String) {

        if (word.length == 1 && secretWord.lowercase(Locale.ROOT).contains(word)) {
            correctGuesses.add(word)
            refactorSecret()
            checkWin()
        } else {
            if (word.length > 1 && word.lowercase(Locale.ROOT) == secretWord.lowercase(Locale.ROOT)) {
                winDialogPopUp(true)

            }
        }
    }

    /**
     * Rebuilds the mask one character at a time, keeping each character's own case; e.g. "Bata"
     * with "b" guessed shows "B___".
     */
    private fun refactorSecret() {
        secretDisplay = ""
        for (i in secretWord.indices) secretDisplay += checkIfGuessed(secretWord[i].toString())
        findViewById<TextView>(R.id.toBeGuessed).text = secretDisplay
    }

    /**
     * Handles a letter button press; the view must be a TextView or the cast throws. A correct
     * letter disables the button and returns before kill is touched. A wrong single letter is
     * coloured red and falls through to the penalty below, and so does a longer text that is not
     * the word.
     */
    fun guessTry(view: View) {
        val textView = view as TextView
        if (textView.text.isNotEmpty()) {
            val textString = textView.text.toString()
            if (textString.lowercase(Locale.ROOT).length == 1) {
                if (secretWord.lowercase(Locale.ROOT).contains(textString.lowercase(Locale.ROOT))) {
                    correctGuesses.add(textString.lowercase(Locale.ROOT))
                    refactorSecret()
                    textView.setBackgroundResource(R.drawable.rounded_bg_correct)
                    textView.setTextColor(resources.getColor(R.color.white))
                    textView.setEnabled(false)
                    checkWin()
                    return
                } else {
                    textView.setBackgroundResource(R.drawable.rounded_bg_wrong)
                    textView.setTextColor(Color.WHITE)
                }
            }
            if (textString.lowercase(Locale.ROOT).length > 1 && textString.lowercase(Locale.ROOT) == secretWord.lowercase(
                    Locale.ROOT
                )
            ) {
                winDialogPopUp(true)
                return
            }
            // The pressed text is recorded so an undo can find and re-enable this exact button.
            kill++
            reverseList.add(ReverseHangman(textView.text.toString(), 0))
            textView.setEnabled(false)
            val hangmanDrawing = findViewById<ImageView>(R.id.hangmanDrawing)
            // The first wrong guess is what makes the undo and hint buttons appear; startGame
            // hides them again.
            if (kill == 1) {
                findViewById<TextView>(R.id.resetButton).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.hintButton).visibility = View.VISIBLE
                hangmanDrawing.setImageResource(R.drawable.hangman1)
            } else if (kill == 2) {
                hangmanDrawing.setImageResource(R.drawable.hangman2)
            } else if (kill == 3) {
                hangmanDrawing.setImageResource(R.drawable.hangman3)
            } else if (kill == 4) {
                hangmanDrawing.setImageResource(R.drawable.hangman4)
            } else if (kill == 5) {
                hangmanDrawing.setImageResource(R.drawable.hangman5)
            } else if (kill == 6) {
                hangmanDrawing.setImageResource(R.drawable.hangman6)
            } else if (kill == 7) {
                hangmanDrawing.setImageResource(R.drawable.hangman7)
            } else if (kill == 8) {
                hangmanDrawing.setImageResource(R.drawable.hangman8)
            } else if (kill == 9) {
                hangmanDrawing.setImageResource(R.drawable.hangman9)
            } else if (kill == 10) {
                // The tenth wrong guess is the loss: the last drawing is shown and the lose dialog
                // is scheduled.
                hangmanDrawing.setImageResource(R.drawable.hangman10)
                winDialogPopUp(false)
            }
        }
    }

    /**
     * Redraws the gallows for a given kill after an undo; it mirrors the picture chain in guessTry
     * and adds the empty gallows for 0.
     */
    private fun reversePic(kill: Int) {
        val hangmanDrawing = findViewById<ImageView>(R.id.hangmanDrawing)
        if (kill == 0) {
            hangmanDrawing.setImageResource(R.drawable.hangman0)
        } else if (kill == 1) {
            hangmanDrawing.setImageResource(R.drawable.hangman1)
        } else if (kill == 2) {
            hangmanDrawing.setImageResource(R.drawable.hangman2)
        } else if (kill == 3) {
            hangmanDrawing.setImageResource(R.drawable.hangman3)
        } else if (kill == 4) {
            hangmanDrawing.setImageResource(R.drawable.hangman4)
        } else if (kill == 5) {
            hangmanDrawing.setImageResource(R.drawable.hangman5)
        } else if (kill == 6) {
            hangmanDrawing.setImageResource(R.drawable.hangman6)
        } else if (kill == 7) {
            hangmanDrawing.setImageResource(R.drawable.hangman7)
        } else if (kill == 8) {
            hangmanDrawing.setImageResource(R.drawable.hangman8)
        } else if (kill == 9) {
            hangmanDrawing.setImageResource(R.drawable.hangman9)
        } else if (kill == 10) {
            hangmanDrawing.setImageResource(R.drawable.hangman10)
            winDialogPopUp(false)
        }
    }

    private fun checkIfGuessed(nextElement: String): String {
        // Comparison is on the lowercase form, so "B" counts as guessed once "b" is in
        // correctGuesses.
        return if (correctGuesses.contains(nextElement.lowercase(Locale.ROOT))) nextElement else "_"
    }

    /**
     * The round is won only when every character of the lowercased word is in correctGuesses. For
     * "bata", after "a" and "b", the "t" is still missing; once "t" is added, all four pass.
     */
    private fun checkWin() {
        var correct = true
        for (element in secretWord.lowercase(Locale.ROOT)) if (!correctGuesses.contains(
                element.toString()
            )
        ) correct = false
        if (correct) winDialogPopUp(true)
    }

    /**
     * The hangman animation plays right away and the result dialog follows after 3000 ms. The
     * delayed block returns early if the activity is finishing, so no dialog is built on a closing
     * window.
     */
    private fun winDialogPopUp(success: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Activity is closing, so no dialog is shown
            if (isFinishing) return@postDelayed
            diedDialog(success)
            findViewById<LottieAnimationView>(R.id.hangmanAnimation).visibility = View.GONE
            findViewById<ImageView>(R.id.hangmanDrawing).visibility = View.VISIBLE
        }, 3000)

        // Play the animation until the dialog appears
        findViewById<LottieAnimationView>(R.id.hangmanAnimation).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.hangmanDrawing).visibility = View.GONE
    }

    /**
     * Not cancelable, so the player must choose one of the two buttons.
     */
    private fun diedDialog(successful: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_play_again, null)
        builder.setView(view)
        okayButton = view.findViewById(R.id.okayDialog)
        noButton = view.findViewById(R.id.noDialog)
        dialogImage = view.findViewById(R.id.dialogImage)
        titleDialog = view.findViewById(R.id.titleDialog)
        detailsDialog = view.findViewById(R.id.detailDialog)
        if (successful) {
            titleDialog?.text = "Congratulations!"
            detailsDialog?.text = "Do you want to play again?"
            dialogImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_congratulations))
        } else {
            titleDialog?.text = "Boo! You hanged a man!"
            detailsDialog?.text = "Do you want to play again?"
            dialogImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_gallow))
        }
        val alertDialog = builder.create()
        okayButton?.setOnClickListener {
            alertDialog.dismiss()
            // Clearing here is repeated inside startGame, which also resets kill and reverseList
            // itself.
            reverseList.clear()
            kill = 0
            startGame()
        }
        noButton?.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        alertDialog.show()
    }

    /**
     * Builds a new round from scratch. The chosen list must be non-empty, because Random.nextInt
     * throws on a bound of 0. The same random index gives both the word and the category shown
     * above it.
     */
    private fun startGame() {
        resetAllButtons()
        if (isEnglish) {
            val randomIndex = rand.nextInt(AppUtils.getEnglishList().size)
            secretWord = AppUtils.getEnglishList()[randomIndex].word
            findViewById<TextView>(R.id.hindiWord).text = AppUtils.getEnglishList()[randomIndex].category
        } else {
            val randomIndex = rand.nextInt(AppUtils.getTagalogList().size)
            secretWord = AppUtils.getTagalogList()[randomIndex].word
            findViewById<TextView>(R.id.hindiWord).text = AppUtils.getTagalogList()[randomIndex].category
        }
        // Everything from the previous round is wiped here: the picture, the life count, the undo
        // history, the mask and the found letters.
        findViewById<ImageView>(R.id.hangmanDrawing).setImageResource(R.drawable.hangman0)
        kill = 0
        reverseList.clear()
        secretDisplay = ""
        correctGuesses.clear()
        // No button gives a space or a hyphen, so they count as guessed and show as they are.
        secretWord.filterNot { it.isLetter() }.forEach { correctGuesses.add(it.toString()) }
        // One underscore per letter, e.g. "bata" shows "____".
        for (element in secretWord) secretDisplay += checkIfGuessed(element.toString())
        findViewById<TextView>(R.id.toBeGuessed).text = secretDisplay
    }

    /**
     * Replaces the default back behaviour with a confirm dialog; only "Yes" finishes the activity.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { _, _ -> finish() }
            .setNegativeButton(
                "No"
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech engine created in onCreate.
        speak.shutdown()
    }

    /**
     * Undoes the newest wrong guess. The last reverseList entry is popped first, then the button
     * whose text equals viewid is reset and kill drops by one. E.g. after wrong guesses x, y, z,
     * kill is 3; the undo removes z, sets kill to 2, shows hangman2 and re-enables z. Any
     * exception, such as popping an empty list, is only printed.
     */
    fun resetAllButtonsNew(viewid: String? = null) {
        try {
            reverseList.removeAt(reverseList.size - 1)
            for (i in englishAlphabets.indices) {
                if (englishAlphabets[i].text == viewid) {
                    kill--
                    reversePic(kill)
                    englishAlphabets[i].setBackgroundResource(R.drawable.circular_white_bg)
                    englishAlphabets[i].setTextColor(resources.getColor(R.color.black))
                    englishAlphabets[i].setEnabled(true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts every letter button back to white, black text and enabled, and hides undo and hint
     * until the next wrong guess.
     */
    private fun resetAllButtons() {
        for (i in englishAlphabets.indices) {
            englishAlphabets[i].setBackgroundResource(R.drawable.circular_white_bg)
            englishAlphabets[i].setTextColor(resources.getColor(R.color.black))
            englishAlphabets[i].setEnabled(true)
        }

        findViewById<TextView>(R.id.resetButton).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.hintButton).visibility = View.GONE
    }

    /**
     * Preloads the game interstitial so that the later showAdmobInterstitial call has an ad ready;
     * it does nothing when the remote flag is off.
     */
    private fun loadAd() {
        if (RemoteClient.getRemoteAdSettings()?.gameInterstitialId?.value == true) {
            val adUnitId = getString(R.string.game_interstitial_id)
            loadAdmobInterstitial(this, adUnitId)
        }

    }

    /**
     * The reward runs only inside the interstitial callback. When the remote flag is off, nothing
     * happens, neither hint nor undo.
     */
    private fun onUserEarnedReward(isHint: Boolean) {
        if (RemoteClient.getRemoteAdSettings()?.gameInterstitialId?.value == true) {
            val adUnitId = getString(R.string.game_interstitial_id)
            showAdmobInterstitial(adUnitId, {
                // Handle user earned reward
                if (isHint) {
                    try {
                        // for checking if user already entered character
                        for (i in 0..correctGuesses.size) {
                            // correctGuesses is empty only when the word has no non-letters and
                            // nothing has been found yet; a random position is then revealed,
                            // along with all of its repeats.
                            if (correctGuesses.isEmpty()) {
                                val randomChar =
                                    secretWord[rand.nextInt(secretWord.length)].toString()
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                revealWord(randomChar)
                                break
                            }
                            // for checking entire char is entered or not
                            for (j in 0..secretWord.length) {
                                if (!correctGuesses.contains(secretWord[j].toString()
                                        .lowercase(Locale.ROOT))
                                ) {
                                    val randomChar = secretWord[j].toString()
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                    revealWord(randomChar)
                                    break
                                }
                            }
                            break
                        }
                    } catch (e: Exception) {
                        // Any failure while revealing is logged under reveal_exp, so the hint then
                        // has no effect.
                        Log.e("reveal_exp", e.message.toString())
                    }
                } else if (reverseList.size > 0) {
                    // The last recorded wrong guess is passed on, and resetAllButtonsNew pops that
                    // same entry.
                    resetAllButtonsNew(reverseList[reverseList.size - 1].buttonText)
                }
            })
        }
    }

    /**
     * Modal language picker shown once at startup. Choosing either group sets isEnglish and
     * restarts the round at once, then the toast and dismissal follow one second later.
     */
    private fun languageSelectDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_language_game, null)
        builder.setView(view)
        // Points the shared dialogImage field at this dialog's image view.
        dialogImage = view.findViewById(R.id.langImage)
        val englishWordGroup = view.findViewById<RadioGroup>(R.id.switch_english_group)
        val tagalogWordGroup = view.findViewById<RadioGroup>(R.id.switch_tagalog_group)
        val alertDialog = builder.create()
        englishWordGroup.setOnCheckedChangeListener { _, _ ->
            isEnglish = true
            startGame()
            Handler(Looper.myLooper()!!).postDelayed({
                showToast("English Selected")
                alertDialog.dismiss()
            }, 1000)
        }
        tagalogWordGroup.setOnCheckedChangeListener { _, _ ->
            isEnglish = false
            startGame()
            Handler(Looper.myLooper()!!).postDelayed({
                showToast("Tagalog Selected")
                alertDialog.dismiss()
            }, 1000)
        }
        alertDialog.show()
    }

    /**
     * Order matters only for lookups by text; resetAllButtonsNew matches buttons by their text,
     * not by their position.
     */
    private fun setLists() {
        englishAlphabets.add(findViewById(R.id.btn1))
        englishAlphabets.add(findViewById(R.id.btn2))
        englishAlphabets.add(findViewById(R.id.btn3))
        englishAlphabets.add(findViewById(R.id.btn4))
        englishAlphabets.add(findViewById(R.id.btn5))
        englishAlphabets.add(findViewById(R.id.btn6))
        englishAlphabets.add(findViewById(R.id.btn7))
        englishAlphabets.add(findViewById(R.id.btn8))
        englishAlphabets.add(findViewById(R.id.btn9))
        englishAlphabets.add(findViewById(R.id.btn10))
        englishAlphabets.add(findViewById(R.id.btn11))
        englishAlphabets.add(findViewById(R.id.btn12))
        englishAlphabets.add(findViewById(R.id.btn13))
        englishAlphabets.add(findViewById(R.id.btn14))
        englishAlphabets.add(findViewById(R.id.btn15))
        englishAlphabets.add(findViewById(R.id.btn16))
        englishAlphabets.add(findViewById(R.id.btn17))
        englishAlphabets.add(findViewById(R.id.btn18))
        englishAlphabets.add(findViewById(R.id.btn19))
        englishAlphabets.add(findViewById(R.id.btn20))
        englishAlphabets.add(findViewById(R.id.btn21))
        englishAlphabets.add(findViewById(R.id.btn22))
        englishAlphabets.add(findViewById(R.id.btn23))
        englishAlphabets.add(findViewById(R.id.btn24))
        englishAlphabets.add(findViewById(R.id.btn25))
        englishAlphabets.add(findViewById(R.id.btn26))
    }

    /**
     * Confirm step before a hint (isHint true) or an undo (false), built on the same layout as the
     * result dialog. On OK the ad is preloaded and a loading dialog stays up for 600 ms, then
     * onUserEarnedReward runs. Cancel only closes the dialog.
     */
    private fun rewardedAdDialog(
        title: String,
        detail: String,
        imageSource: Int,
        isHint: Boolean,
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_play_again, null)
        builder.setView(view)
        okayButton = view.findViewById(R.id.okayDialog)
        noButton = view.findViewById(R.id.noDialog)
        dialogImage = view.findViewById(R.id.dialogImage)
        titleDialog = view.findViewById(R.id.titleDialog)
        detailsDialog = view.findViewById(R.id.detailDialog)
        titleDialog?.text = title
        detailsDialog?.text = detail
        dialogImage?.setImageDrawable(resources.getDrawable(imageSource))
        val alertDialog = builder.create()
        okayButton?.setOnClickListener {
            alertDialog.dismiss()
            loadAd()
            val alertDialogLoading = AlertDialog.Builder(this).create()
            alertDialogLoading.setTitle("Loading....")
            alertDialogLoading.setMessage("Please wait...")
            Handler(Looper.myLooper()!!).postDelayed({
                alertDialogLoading.dismiss()
                // The dismiss and the reward are posted together, so the reward always follows
                // after the loading dialog has been shown.
                onUserEarnedReward(isHint)
            }, 600)
            alertDialogLoading.show()
        }
        noButton?.setOnClickListener {
            alertDialog.dismiss()

        }
        alertDialog.show()
    }
}
