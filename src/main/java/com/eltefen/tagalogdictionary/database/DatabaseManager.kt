/*
 * Reads and updates a prebuilt SQLite dictionary of English and Tagalog words that is copied from
 * the app's assets into the app's database path. createDataBase has to run before any query,
 * because the helper's onCreate and onUpgrade build no tables. Words live in the word table,
 * tagged by langId (the English lookups filter on 1, the Tagalog ones on 0). The translation table
 * links a word id to the id of its translation and to a category id. Favorite and recent are 0/1
 * columns on word rows: the add and remove methods set them, and favoriteWords and recentWords
 * list the rows where they are 1. Each read asks the helper for a database, walks a cursor into
 * models or strings, and closes the cursor.
 */
package com.eltefen.tagalogdictionary.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.eltefen.tagalogdictionary.model.DictionaryEnglishMeaningModel
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel
import com.eltefen.tagalogdictionary.model.FavoritesModel
import com.eltefen.tagalogdictionary.model.SearchWordModel
import com.eltefen.tagalogdictionary.model.WordOfTheDayModel
import com.eltefen.tagalogdictionary.preferences.SharedPreference
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Random

class DatabaseManager(val context: Context) {

    /**
     * The one helper behind this manager; every method asks it for a readable or writable database
     * instead of keeping its own handle.
     */
    private val DBHelper: DatabaseHelper

    // Database Fields
    val FLD_ID = "id"
    val FLD_LANGUAGE_ID = "langId"
    val FLD_WORD = "name"
    val FLD_WORD_ID = "idWord"
    val FLD_FAVORITE = "favorite"
    val FLD_RECENT = "recent"
    val FLD_CATEGORY_ID = "idCategory"
    val FLD_TRANSLATION_ID = "idTranslation"
    /**
     * FLD_WORD and FLD_CATEGORY_NAME name the same column, "name"; the first is used for word rows
     * and the second for rows of the category table.
     */
    val FLD_CATEGORY_NAME = "name"

    private val TBL_WORD = "word"
    private val TBL_TRANSLATION = "translation"


    init {
        DBHelper = DatabaseHelper(context)
    }

    /**
     * Opens DATABASE_NAME at DATABASE_VERSION. Because both callbacks are empty, the tables must
     * already be in the file that copyDataBase wrote.
     */
    private class DatabaseHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

        override fun onCreate(db: SQLiteDatabase) {
            // Nothing to create: the database is copied from the assets
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Nothing to upgrade: the database is copied from the assets
        }
    }

    /**
     * Picks a random translation row and resolves its word, translation and category names with
     * three more lookups, all written into one shared model. The list gets that same model object
     * once for each lookup that matched, so it can hold up to three references to it.
     */
    fun getWordOfTheDay(): ArrayList<WordOfTheDayModel> {
        val wordofTheDay = ArrayList<WordOfTheDayModel>()
        val db = DBHelper.readableDatabase
        val model = WordOfTheDayModel()
        val random = Random()
        var wordId = 0
        var translationId = 0
        var categoryId = 0
        // nextInt(9999) yields 0..9998, so id falls in 1..9999; for example, a draw of 0 gives id
        // 1.
        val id = random.nextInt(9999) + 1

        val selectQuery = "SELECT $FLD_WORD_ID, $FLD_TRANSLATION_ID, $FLD_CATEGORY_ID FROM $TBL_TRANSLATION WHERE $FLD_ID = $id"
        val c = db.rawQuery(selectQuery, null)
        // If the random id matches no row, all three ids stay 0 and the next lookups search for id
        // 0.
        if (c.moveToFirst()) {
            do {
                wordId = c.getInt(c.getColumnIndex(FLD_WORD_ID))
                translationId = c.getInt(c.getColumnIndex(FLD_TRANSLATION_ID))
                categoryId = c.getInt(c.getColumnIndex(FLD_CATEGORY_ID))
            } while (c.moveToNext())
        }
        c.close()

        // Get English Word
        val SELECT_word = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_ID = $wordId"
        val word = db.rawQuery(SELECT_word, null)
        if (word.moveToFirst()) {
            do {
                // The model's id is the translation id, not the id of the word row that supplies
                // model.word.
                model.id = translationId
                model.word = word.getString(word.getColumnIndex(FLD_WORD))
                wordofTheDay.add(model)
            } while (word.moveToNext())
        }
        word.close()

        //Get Translation
        val SELECT_translation = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_ID = $translationId"
        val translation = db.rawQuery(SELECT_translation, null)
        if (translation.moveToFirst()) {
            do {
                model.translation = translation.getString(translation.getColumnIndex(FLD_WORD))
                wordofTheDay.add(model)
            } while (translation.moveToNext())
        }
        translation.close()

        // Get Category
        val SELECT_category = "SELECT $FLD_CATEGORY_NAME FROM category WHERE $FLD_ID = $categoryId"
        val category = db.rawQuery(SELECT_category, null)
        if (category.moveToFirst()) {
            do {
                model.category = category.getString(category.getColumnIndex(FLD_CATEGORY_NAME))
                wordofTheDay.add(model)
            } while (category.moveToNext())
        }
        category.close()
        db.close()
        return wordofTheDay
    }


    /**
     * Returns the name of a random word row with an id in 1..9999. One attempt is made first, and
     * the loop below repeats with fresh ids until a lookup yields a non-empty name. The !!
     * operator throws if a matched row's name is NULL.
     */
    fun getRandomWord(): String {
        var result: String = ""
        val db = DBHelper.readableDatabase
        val random = Random()

        var id = random.nextInt(9999) + 1
        val selectid = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_ID = $id"
        val word = db.rawQuery(selectid, null)
        if (word.moveToFirst()) {
            do {
                result = word.getString(word.getColumnIndex(FLD_WORD))!!

            } while (word.moveToNext())
        }
        word.close()

        // Keep picking random ids until one of them matches a word
        while (result.isEmpty()) {
            do {
                var rid = random.nextInt(9999) + 1
                val selectId = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_ID = $rid"
                val cursor = db.rawQuery(selectId, null)
                if (cursor.moveToFirst()) {
                    do {
                        result = cursor.getString(cursor.getColumnIndex(FLD_WORD))!!
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } while (result.isEmpty())
        }

        db.close()
        return result
    }

    /**
     * Prefix search over English words (langId 1), sorted by name while ignoring case. The LEFT
     * JOIN on translation.idWord can repeat a word once per translation, and DISTINCT on id and
     * name folds those repeats back into one row.
     */
    @SuppressLint("Range")
    fun getEnglishWord(alphabet: String): ArrayList<DictionaryWordsModel> {
        val db = DBHelper.readableDatabase

        var keyword: String = alphabet
        // Doubling single quotes keeps the keyword inside the SQL string literal; for example, o'c
        // becomes o''c, giving LIKE 'o''c%'.
        if (alphabet.contains("'")) keyword = alphabet.replace("'", "''")

        val dictionaryWords = ArrayList<DictionaryWordsModel>()

        val selectWords =
            "SELECT DISTINCT $TBL_WORD.$FLD_ID, $FLD_WORD FROM $TBL_WORD LEFT JOIN $TBL_TRANSLATION on word.id = translation.idWord WHERE $FLD_WORD LIKE '$keyword%' AND $FLD_LANGUAGE_ID = 1 ORDER BY $TBL_WORD.$FLD_WORD COLLATE NOCASE"
        val dbWord = db.rawQuery(selectWords, null)
        if (dbWord.moveToFirst()) {
            do {
                val model = DictionaryWordsModel()
                model.wordId = dbWord.getInt(dbWord.getColumnIndex(FLD_ID))
                model.word = dbWord.getString(dbWord.getColumnIndex(FLD_WORD))
                dictionaryWords.add(model)

            } while (dbWord.moveToNext())
        }
        dbWord.close()
        db.close()
        return dictionaryWords
    }

    /**
     * Names of up to 8000 words with langId 0, in whatever order SQLite returns them, since the
     * query has no ORDER BY.
     */
    val allTagalog: ArrayList<String>
        get() {
            var results = ArrayList<String>()
            val db = DBHelper.readableDatabase

            val selectQuery =
                "SELECT name FROM word WHERE langId = 0 limit 8000  "
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                do {


                    results.add(
                        cursor.getString(
                            cursor.getColumnIndex(FLD_WORD)
                        )
                    )

                } while (cursor.moveToNext())
            }
            cursor.close()
            db.close()

            return results
        }
    /**
     * The word is bound as a parameter, so it needs no quote escaping. The subquery finds the
     * idTranslation of the langId 0 word with exactly that name, and the outer query returns the
     * name of the row with that id. A scalar subquery used with = takes only its first row, so
     * there is at most one result, and there is none when the name doesn't match.
     */
    fun getTranslatedTagalog(word :String): ArrayList<String> {
        var results = ArrayList<String>()
        val db = DBHelper.readableDatabase

        val selectQuery =
            "SELECT name FROM word WHERE id = (SELECT  a.idTranslation FROM translation a, word b WHERE a.idWord = b.id AND b.name = ? AND b.langId = 0)"
        val cursor = db.rawQuery(selectQuery, arrayOf(word))
        Log.d("**dddd", "$selectQuery");
        if (cursor.moveToFirst()) {
            do {


                results.add(
                    cursor.getString(
                        cursor.getColumnIndex(FLD_WORD)
                    )
                )

            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()

        return results
    }
    /**
     * Builds one WordIdsModel for each of the first 8000 word rows of any language, filling both
     * englishId and tagalogId from that row's id column.
     */
    fun getAllWordsIdsForGame(): List<WordIdsModel> {
        var results : MutableList<WordIdsModel> = ArrayList<WordIdsModel>()
        val db = DBHelper.readableDatabase


        val cursor = db.rawQuery(" SELECT * FROM word limit 8000 " , null)
        if (cursor.moveToFirst()) {




            do {
                val wordsIdsModel = WordIdsModel()
                wordsIdsModel.englishId = cursor.getInt(cursor.getColumnIndex(FLD_ID))
                wordsIdsModel.tagalogId = cursor.getInt(cursor.getColumnIndex(FLD_ID))

                results.add(wordsIdsModel)

            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()

        return results
    }
    /**
     * Same prefix search as getEnglishWord, but restricted to langId 0 and joined on
     * translation.idTranslation, which matches the side of the link where Tagalog words appear.
     */
    @SuppressLint("Range")
    fun getTagalogWord(alphabet: String): ArrayList<DictionaryWordsModel> {
        val db = DBHelper.readableDatabase

        var keyword: String = alphabet
        if (alphabet.contains("'")) keyword = alphabet.replace("'", "''")

        val dictionaryWords = ArrayList<DictionaryWordsModel>()

        // For example, "ma" gives LIKE 'ma%'; in SQLite, LIKE ignores ASCII case by default, so
        // "Mabuti" matches as well.
        val selectWords =
            "SELECT DISTINCT $TBL_WORD.$FLD_ID, $FLD_WORD FROM $TBL_WORD LEFT JOIN $TBL_TRANSLATION on word.id = translation.idTranslation WHERE $FLD_WORD LIKE '$keyword%' AND $FLD_LANGUAGE_ID = 0 ORDER BY $TBL_WORD.$FLD_WORD COLLATE NOCASE"
        Log.d("**query", selectWords)
        val dbWord = db.rawQuery(selectWords, null)
        if (dbWord.moveToFirst()) {
            do {
                val model = DictionaryWordsModel()
                model.wordId = dbWord.getInt(dbWord.getColumnIndex(FLD_ID))
                model.word = dbWord.getString(dbWord.getColumnIndex(FLD_WORD))
                dictionaryWords.add(model)

            } while (dbWord.moveToNext())
        }
        dbWord.close()
        db.close()
        return dictionaryWords
    }

    /**
     * Returns the names of the words that translation rows point to through idTranslation, for
     * rows whose idWord equals the given id. The WHERE test on a translation column drops word
     * rows with no link, so the LEFT JOIN behaves like an inner join here. IdWord and idWord name
     * the same column, since SQLite identifiers ignore case.
     */
    @SuppressLint("Range")
    fun getDictionaryMeaning(id: Int): ArrayList<DictionaryEnglishMeaningModel> {
        val db = this.DBHelper.readableDatabase
        val meanings = ArrayList<DictionaryEnglishMeaningModel>()

        val select =
            "SELECT $FLD_WORD FROM $TBL_WORD LEFT JOIN $TBL_TRANSLATION on word.id = translation.idTranslation WHERE translation.IdWord = $id"
        val cursor = db.rawQuery(select, null)
        if (cursor.moveToFirst()) {
            do {
                val model = DictionaryEnglishMeaningModel()
                model.meaning = cursor.getString(cursor.getColumnIndex(FLD_WORD))
                meanings.add(model)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return meanings
    }

    /**
     * Exact-name lookup in either language. It returns the stored name, or "" when no row matches.
     * If several rows match, the last one read wins.
     */
    @SuppressLint("Range")
    fun searchWord(key: String): String {
        val db = DBHelper.readableDatabase

        var keyword: String = key
        if (key.contains("'")) keyword = key.replace("'", "''")

        var word: String = ""
        val select = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_WORD = '$keyword'"
        val cWord = db.rawQuery(select, null)
        if (cWord.moveToFirst()) {
            do {
                word = cWord.getString(cWord.getColumnIndex(FLD_WORD))

            } while (cWord.moveToNext())
        }
        cWord.close()
        return word
    }

    /**
     * Every English word with its id, with no limit and no ORDER BY.
     */
    @get:SuppressLint("Range")
    val englishSuggestion: ArrayList<SearchWordModel>
        get() {
            val db = this.DBHelper.readableDatabase
            val english = ArrayList<SearchWordModel>()

            val select =
                "SELECT $FLD_ID, $FLD_WORD FROM $TBL_WORD WHERE $FLD_LANGUAGE_ID = 1"
            val c = db.rawQuery(select, null)
            if (c.moveToFirst()) {
                do {
                    val model = SearchWordModel()
                    model.id = c.getInt(c.getColumnIndex(FLD_ID))
                    model.word = c.getString(c.getColumnIndex(FLD_WORD))
                    english.add(model)
                } while (c.moveToNext())
            }
            c.close()
            return english
        }

    /**
     * Every Tagalog word with its id, built the same way as englishSuggestion.
     */
    @get:SuppressLint("Range")
    val tagalogSuggestion: ArrayList<SearchWordModel>
        get() {
            val db = this.DBHelper.readableDatabase
            val tagalog = ArrayList<SearchWordModel>()

            val select =
                "SELECT $FLD_ID, $FLD_WORD FROM $TBL_WORD WHERE $FLD_LANGUAGE_ID = 0"
            val c = db.rawQuery(select, null)
            if (c.moveToFirst()) {
                do {
                    val model = SearchWordModel()
                    model.id = c.getInt(c.getColumnIndex(FLD_ID))
                    model.word = c.getString(c.getColumnIndex(FLD_WORD))
                    tagalog.add(model)
                } while (c.moveToNext())
            }
            c.close()
            return tagalog
        }

    /**
     * Prefix matches across both languages, since the query has no langId filter. The array is
     * sized from cursor.count before reading, so each row fills the next slot in cursor order; no
     * match gives an empty array.
     */
    @SuppressLint("Range")
    fun getKeySuggestion(key: String): Array<String?> {
        val db = this.DBHelper.readableDatabase
        var keyword = key
        if (key.contains("'")) keyword = key.replace("'", "''")
        var word: String
        val select = "SELECT $FLD_WORD FROM $TBL_WORD WHERE $FLD_WORD LIKE '$keyword%'"
        val cWord = db.rawQuery(select, null)
        val suggestion = arrayOfNulls<String>(cWord.count)
        var i = 0
        if (cWord.moveToFirst()) {
            do {
                word = cWord.getString(cWord.getColumnIndex(FLD_WORD))
                suggestion[i] = word
                i++
            } while (cWord.moveToNext())
        }
        cWord.close()
        return suggestion
    }

    /**
     * Returns the favorite flag of the word with this id, or 0 when no row has that id.
     */
    @SuppressLint("Range")
    fun getFavorite(id: Int): Int {
        val db = DBHelper.readableDatabase
        var favorite = 0
        val select =
            "SELECT $FLD_FAVORITE FROM $TBL_WORD WHERE $FLD_ID = $id"
        val c = db.rawQuery(select, null)
        if (c.moveToFirst()) {
            do {
                favorite = c.getInt(c.getColumnIndex(FLD_FAVORITE))
            } while (c.moveToNext())
        }
        c.close()
        return favorite
    }

    /**
     * Sets the favorite flag to 1. An id with no row updates nothing and raises no error.
     */
    fun addFavorite(id: Int) {
        val db = DBHelper.writableDatabase

        val values = ContentValues()
        values.put(FLD_FAVORITE, 1)
        db.update(TBL_WORD, values, "$FLD_ID = $id", null)
    }

    /**
     * Sets the favorite flag back to 0, so favoriteWords no longer lists the row.
     */
    fun removeFavorite(id: Int) {
        val db = DBHelper.writableDatabase

        val values = ContentValues()
        values.put(FLD_FAVORITE, 0)
        db.update(TBL_WORD, values, "$FLD_ID = $id", null)
    }

    /**
     * Lists every word flagged as a favorite, in both languages. The model carries languageId so
     * callers can tell which language each entry belongs to.
     */
    @get:SuppressLint("Range")
    val favoriteWords: ArrayList<FavoritesModel>
        get() {
            val db = DBHelper.readableDatabase
            val favorites = ArrayList<FavoritesModel>()

            val select =
                "SELECT $FLD_ID, $FLD_WORD, $FLD_LANGUAGE_ID FROM $TBL_WORD WHERE $FLD_FAVORITE = 1"
            val c = db.rawQuery(select, null)
            if (c.moveToFirst()) {
                do {
                    val model = FavoritesModel()
                    model.id = c.getInt(c.getColumnIndex(FLD_ID))
                    model.word = c.getString(c.getColumnIndex(FLD_WORD))
                    model.languageId = c.getInt(c.getColumnIndex(FLD_LANGUAGE_ID))
                    favorites.add(model)
                } while (c.moveToNext())
            }
            c.close()
            return favorites
        }

    /**
     * Returns the recent flag of the word with this id, or 0 when no row has that id.
     */
    @SuppressLint("Range")
    fun getRecents(id: Int): Int {
        val db = DBHelper.readableDatabase
        var recent = 0
        val select =
            "SELECT $FLD_RECENT FROM $TBL_WORD WHERE $FLD_ID = $id"
        val c = db.rawQuery(select, null)
        if (c.moveToFirst()) {
            do {
                recent = c.getInt(c.getColumnIndex(FLD_RECENT))
            } while (c.moveToNext())
        }
        c.close()
        return recent
    }

    /**
     * Sets the recent flag to 1; recents use a 0/1 flag column and store no timestamp or order.
     */
    fun addRecents(id: Int) {
        val db = DBHelper.writableDatabase

        val values = ContentValues()
        values.put(FLD_RECENT, 1)
        db.update(TBL_WORD, values, "$FLD_ID = $id", null)
    }

    /**
     * Sets the recent flag back to 0 for that row.
     */
    fun removeRecents(id: Int) {
        val db = DBHelper.writableDatabase

        val values = ContentValues()
        values.put(FLD_RECENT, 0)
        db.update(TBL_WORD, values, "$FLD_ID = $id", null)
    }

    /**
     * Lists every word whose recent flag is 1, reusing FavoritesModel for the id, name and
     * language.
     */
    @get:SuppressLint("Range")
    val recentWords: ArrayList<FavoritesModel>
        get() {
            val db = DBHelper.readableDatabase
            val recents = ArrayList<FavoritesModel>()

            val select =
                "SELECT $FLD_ID, $FLD_WORD, $FLD_LANGUAGE_ID FROM $TBL_WORD WHERE $FLD_RECENT = 1"
            val c = db.rawQuery(select, null)
            if (c.moveToFirst()) {
                do {
                    val model = FavoritesModel()
                    model.id = c.getInt(c.getColumnIndex(FLD_ID))
                    model.word = c.getString(c.getColumnIndex(FLD_WORD))
                    model.languageId = c.getInt(c.getColumnIndex(FLD_LANGUAGE_ID))
                    recents.add(model)
                } while (c.moveToNext())
            }
            c.close()
            return recents
        }

    /**
     * Copies the bundled database into place when the file is missing; an IOException from that
     * copy is only printed. It also copies again whenever the stored version is 6 or less, then
     * records 7 so later calls skip that copy. Any copy replaces the whole file, so favorite and
     * recent flags set before it are lost. An IOException in the versioned copy is not caught and
     * reaches the caller.
     */
    @Throws(IOException::class)
    fun createDataBase() {
        val localSharedPreference = SharedPreference(context)
        val dbExist = checkDataBase()
        val dbVersion = localSharedPreference.chkDbVersion()
        if (!dbExist) {
            try {
                copyDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (dbVersion <= 6) {
            copyDataBase()
            localSharedPreference.setDbVersion(7)
        } else if (dbVersion < 6) {
            localSharedPreference.setDbVersion(7)
        }
    }

    /**
     * Reports whether the database file can be opened read-write. Opening fails with
     * SQLiteException when the file is missing or unreadable, which leaves db null. The handle is
     * closed at once, because only the success of the open matters.
     */
    private fun checkDataBase(): Boolean {
        var db: SQLiteDatabase? = null
        try {
            db = SQLiteDatabase.openDatabase(
                context.getDatabasePath(DATABASE_NAME).path,
                null,
                SQLiteDatabase.OPEN_READWRITE
            )
        } catch (e: SQLiteException) {
            // The database doesn't exist
        }
        db?.close()
        return db != null
    }

    /**
     * Streams the asset to the database path in 1024-byte chunks, overwriting any existing file.
     * For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes, and then read returns
     * -1, which ends the loop.
     */
    @Throws(IOException::class)
    private fun copyDataBase() {
        val output = context.getDatabasePath(DATABASE_NAME).path

        val myInput = context.assets.open(DATABASE_NAME)
        // use closes both streams, on the error path too.
        myInput.use {
            val myOutput: OutputStream = FileOutputStream(output)
            myOutput.use {
                val buffer = ByteArray(1024)
                var length: Int
                while (myInput.read(buffer).also { length = it } > 0) {
                    myOutput.write(buffer, 0, length)
                }

                myOutput.flush()
            }
        }
    }

    /**
     * Closes whatever database the helper has open; the query methods reopen it on their next
     * call.
     */
    fun close() {
        DBHelper.close()
    }

    /**
     * DATABASE_VERSION is what the helper is opened with; the version createDataBase keeps in
     * SharedPreference is a separate counter.
     */
    companion object {
        private const val DATABASE_NAME = "tagalog_database.sqlite"
        private const val DATABASE_VERSION = 6
    }
}
