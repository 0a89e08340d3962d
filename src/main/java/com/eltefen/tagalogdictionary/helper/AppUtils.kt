/*
 * Holds fixed string keys and a built-in word list tagged by category and language, plus two
 * filters that split that list by language. Each filter walks `list` in order and copies every
 * entry whose language is exactly "English" or exactly "Tagalog" into a new ArrayList. Callers get
 * a fresh, separately mutable list on each call, and reassigning `list` changes what the next call
 * returns.
 */
package com.eltefen.tagalogdictionary.helper

import com.eltefen.tagalogdictionary.model.GameModel

object AppUtils {
    /**
     * These two are compile-time constants, so they are inlined where used and can appear in
     * annotations and `when` branches.
     */
    const val adCountSpellChecker = "adsSpell"
    const val adCountHint = "adsHint"
    /**
     * Unlike the two constants above, these are plain vals, read through the object at run time
     * rather than inlined.
     */
    val inputSpinnerKey = "inputSpinnerPosition"
    val outputSpinnerKey = "outputSpinnerPosition"
    /**
     * The categories are Animal, Fruit, Anatomy, Countries and Food. Countries entries are tagged
     * only English and Food entries only Tagalog, so each language's list holds a category the
     * other lacks. Each word's spelling and case are kept exactly as written here.
     */
    var list = listOf(
        GameModel("dog", "Animal", "English"),
        GameModel("cat", "Animal", "English"),
        GameModel("cow", "Animal", "English"),
        GameModel("hen", "Animal", "English"),
        GameModel("Puppy", "Animal", "English"),
        GameModel("Turtle", "Animal", "English"),
        GameModel("Rabbit", "Animal", "English"),
        GameModel("Parrot", "Animal", "English"),
        GameModel("Cat", "Animal", "English"),
        GameModel("Kitten", "Animal", "English"),
        GameModel("Goldfish", "Animal", "English"),
        GameModel("Mouse", "Animal", "English"),
        GameModel("Tropical fish", "Animal", "English"),
        GameModel("Hamster", "Animal", "English"),
        GameModel("Pig", "Animal", "English"),
        GameModel("Goat", "Animal", "English"),
        GameModel("Crab", "Animal", "English"),
        GameModel("Deer", "Animal", "English"),
        GameModel("Bee", "Animal", "English"),
        GameModel("Sheep", "Animal", "English"),
        GameModel("Fish", "Animal", "English"),
        GameModel("Turkey", "Animal", "English"),
        //tagalog word for animal
        GameModel("aso","Animal", "Tagalog"),
        GameModel("pusa","Animal", "Tagalog"),
        GameModel("baka","Animal", "Tagalog"),
        GameModel("inahin","Animal", "Tagalog"),
        GameModel("Tuta","Animal", "Tagalog"),
        GameModel("Pagong","Animal", "Tagalog"),
        GameModel("Kuneho","Animal","Tagalog"),
        GameModel("Loro","Animal", "Tagalog"),
        GameModel("Pusa","Animal", "Tagalog"),
        GameModel("Kuting","Animal", "Tagalog"),
        GameModel("Goldfish","Animal", "Tagalog"),
        GameModel("Mouse","Animal", "Tagalog"),
        GameModel("Tropical na isda","Animal", "Tagalog"),
        GameModel("Hamster","Animal", "Tagalog"),
        GameModel("Baboy","Animal", "Tagalog"),
        GameModel("Kambing","Animal", "Tagalog"),
        GameModel("Alimango","Animal", "Tagalog"),
        GameModel("Deer","Animal", "Tagalog"),
        GameModel("Bee","Animal", "Tagalog"),
        GameModel("Tupa","Animal", "Tagalog"),
        GameModel("Isda","Animal", "Tagalog"),
        GameModel("Turkey","Animal", "Tagalog"),
        //Fruit
        GameModel("apple", "Fruit", "English"),
        GameModel("banana", "Fruit", "English"),
        GameModel("mango", "Fruit", "English"),
        GameModel("  grapes", "Fruit", "English"),
        GameModel("  lime", "Fruit", "English"),
        GameModel("  lemon", "Fruit", "English"),
        GameModel("  cherry", "Fruit", "English"),
        GameModel("  blueberry", "Fruit", "English"),
        GameModel("  banana", "Fruit", "English"),
        GameModel("  watermelon", "Fruit", "English"),
        GameModel("  pear", "Fruit", "English"),
        GameModel("  quince", "Fruit", "English"),
        GameModel("  guava", "Fruit", "English"),
        //tagalog word for fruit
        GameModel("  mansanas", "Fruit", "Tagalog"),
        GameModel("  saging", "Fruit", "Tagalog"),
        GameModel("  mangga", "Fruit", "Tagalog"),
        GameModel("ubas", "Fruit", "Tagalog"),
        GameModel("kalamansi", "Fruit", "Tagalog"),
        GameModel("limon", "Fruit", "Tagalog"),
        GameModel("seresa", "Fruit", "Tagalog"),
        GameModel("blueberry", "Fruit", "Tagalog"),
        GameModel("saging", "Fruit", "Tagalog"),
        GameModel("mansanas", "Fruit", "Tagalog"),
        GameModel("pakwan", "Fruit", "Tagalog"),
        GameModel("  kwins", "Fruit", "Tagalog"),
        GameModel("  bayabas", "Fruit", "Tagalog"),
        //Anatomy
        GameModel("teeth", "Anatomy", "English"),
        GameModel("eye", "Anatomy", "English"),
        GameModel("nose", "Anatomy", "English"),
        GameModel("hair", "Anatomy", "English"),
        GameModel("arms", "Anatomy", "English"),
        GameModel("finger", "Anatomy", "English"),
        GameModel("ear", "Anatomy", "English"),
        GameModel("chest", "Anatomy", "English"),
        GameModel("foot", "Anatomy", "English"),
        GameModel("ankle", "Anatomy", "English"),
        GameModel("toes", "Anatomy", "English"),
        //tagalog word for anatomy
        GameModel("ngipin", "Anatomy", "Tagalog"),
        GameModel("mata", "Anatomy", "Tagalog"),
        GameModel("ilong", "Anatomy", "Tagalog"),
        GameModel("buhok", "Anatomy", "Tagalog"),
        GameModel("braso", "Anatomy", "Tagalog"),
        GameModel("daliri", "Anatomy", "Tagalog"),
        GameModel("tainga", "Anatomy", "Tagalog"),
        GameModel("dibdib", "Anatomy", "Tagalog"),
        GameModel("paa", "Anatomy", "Tagalog"),
        GameModel("bukung-bukong", "Anatomy", "Tagalog"),
        GameModel("mga daliri sa paa", "Anatomy", "Tagalog"),
        //Country
        GameModel("Pakistan", "Countries", "English"),
        GameModel("Albania", "Countries", "English"),
        GameModel("Australia", "Countries", "English"),
        GameModel("Austria", "Countries", "English"),
        GameModel("Bhutan", "Countries", "English"),
        GameModel("Bolivia", "Countries", "English"),
        GameModel("Chad", "Countries", "English"),
        GameModel("Chile", "Countries", "English"),
        GameModel("China", "Countries", "English"),
        GameModel("Colombia", "Countries", "English"),
        GameModel("Iran", "Countries", "English"),
        GameModel("India", "Countries", "English"),
        GameModel("Iraq", "Countries", "English"),
        GameModel("Ireland", "Countries", "English"),
        GameModel("Italy", "Countries", "English"),
        //Filipino food
        GameModel("Lechon", "Food", "Tagalog"),
        GameModel("Sinigang", "Food", "Tagalog"),
        GameModel("Kaldereta", "Food", "Tagalog"),
        GameModel("Kare", "Food", "Tagalog"),
        GameModel("Sisig", "Food", "Tagalog"),
        GameModel("Bulalo", "Food", "Tagalog"),
        GameModel("Adobo", "Food", "Tagalog"),
        GameModel("Pansit", "Food", "Tagalog"),
        GameModel("Pinakbet", "Food", "Tagalog"),
        GameModel("Dinuguan", "Food", "Tagalog"),
        GameModel("Spaghetti", "Food", "Tagalog")

    )
    /**
     * Returns only entries tagged "English". The match is case-sensitive, so a tag such as
     * "english" would fall into neither list. For example, ("dog", "Animal", "English") is copied
     * and ("aso", "Animal", "Tagalog") is skipped. The order follows `list`: Animal, then Fruit,
     * Anatomy and Countries.
     */
    fun getEnglishList():ArrayList<GameModel>{
        val englishList = ArrayList<GameModel>()
        // This is a full scan on every call; nothing is cached, so repeated calls rebuild the
        // list.
        for (game in list){
            // In Kotlin, == on strings compares content, not identity.
            if (game.language =="English"){
                englishList.add(game)
            }
        }


        return englishList
    }
    /**
     * Runs the same scan as getEnglishList but for the "Tagalog" tag. Its result runs Animal,
     * Fruit, Anatomy, then Food, with no Countries entries.
     */
    fun getTagalogList():ArrayList<GameModel>{
        val tagalogList = ArrayList<GameModel>()
        for (game in list){
            if (game.language =="Tagalog"){
                tagalogList.add(game)
            }
        }
        // An empty list is returned, never null, when no entry matches.
        return tagalogList
    }



}
