/*
 * Stores and reads integer settings in the private "SpeakAndTranslate" preferences file, and
 * declares a success/failure callback type. SOURCE_PREF and DEST_PREF are the keys for the two
 * saved indexes.
 */
package com.eltefen.tagalogdictionary.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class Utility
{

    private final Context context;
    public static final String SOURCE_PREF = "source_pref_index";
    public static final String DEST_PREF = "dest_pref_index";

    public interface ResponseListener
    {
        void onSuccess(String string);

        void onFailure();
    }


    public Utility(Context context)
    {
        this.context = context;
    }

    public Utility(Context context, ResponseListener responseListener)
    {
        this.context = context;
    }

    public void putPref(String key, int val)
    {
        SharedPreferences sp = context.getSharedPreferences("SpeakAndTranslate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, val);
        // apply updates the in-memory copy at once and writes to disk later, so a getPref call
        // right after this already sees the new value.
        editor.apply();
    }

    public int getPref(String key, int defVal)
    {
        SharedPreferences sp = context.getSharedPreferences("SpeakAndTranslate", Context.MODE_PRIVATE);
        // Returns defVal when the key has never been written.
        return sp.getInt(key, defVal);
    }

}
