/*
 * Loads the bundled languages list from a raw JSON resource and turns it into LanguagesModel
 * objects with Gson. The whole resource is read into a string first, so a failed or empty read is
 * caught before any parsing starts.
 */
package com.eltefen.tagalogdictionary.helper;

import android.content.Context;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.speakandtranslate.LanguagesModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class LanguagesHelper {

    private final Context context;

    public LanguagesHelper(Context context) {
        this.context = context;
    }

    /**
     * Reads the raw languages JSON resource and parses it as an array of LanguagesModel. An
     * unreadable or empty resource ends in a RuntimeException.
     */
    public List<LanguagesModel> getAndParseLanguages() throws RuntimeException {

        InputStream is = context.getResources().openRawResource(R.raw.languages);
        // Because this starts empty, an IOException leaves the string empty, and the check below
        // turns that into a RuntimeException instead of parsing nothing.
        String jsonString = "";
        try {
            jsonString = IOUtils.toString(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when reading fails.
            IOUtils.closeQuietly(is);
        }

        if (jsonString.isEmpty()) throw new RuntimeException("Failed to open resource!");

        Gson gson = new Gson();
        // Arrays.asList wraps the parsed array in a fixed-size list, so adding or removing
        // elements throws UnsupportedOperationException.
        return Arrays.asList(gson.fromJson(jsonString, LanguagesModel[].class));
    }
}
