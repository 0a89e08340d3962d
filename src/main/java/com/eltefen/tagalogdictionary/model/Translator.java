/*
 * Translates text between Filipino ("fil") and English ("en") by calling a web translation
 * endpoint over HTTP. It then takes the first translated segment from the nested JSON array in the
 * reply. getTranslatedText chooses the direction, callUrlAndParseResult builds the request and
 * reads the whole body, and parseResult extracts the text. Network and parse errors propagate to
 * the caller as exceptions. The call blocks, so on Android it must run off the main thread.
 */
package com.eltefen.tagalogdictionary.model;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

public class Translator {


    public String getTranslatedText(final Boolean flag, final String text) throws Exception
    {
        // true translates Filipino to English and false translates English to Filipino; a null
        // flag throws NullPointerException when it is unboxed.
        if(flag)
             return callUrlAndParseResult("fil","en",text);
        else
            return callUrlAndParseResult("en","fil",text);
    }

    public String callUrlAndParseResult(final String langFrom, final String langTo, final String word) throws Exception
    {
        // The text is URL-encoded as UTF-8 so that spaces and non-ASCII letters survive in the
        // query string.
        // The service's address is a setting (system property "translation.service.url").
        String url = System.getProperty("translation.service.url", "https://translate.googleapis.com") + "/translate_a/single?" + "client=gtx&" + "sl=" + langFrom + "&tl=" + langTo + "&dt=t&q=" + URLEncoder.encode(word, "UTF-8");
        URL obj = new URL(url);
        HttpURLConnection con = (HttpURLConnection) obj.openConnection();
        con.setRequestProperty("User-Agent", "Mozilla/5.0");
        // getInputStream throws an IOException for HTTP error statuses, so a failed request never
        // reaches parseResult.
        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        String inputLine;
        StringBuffer response = new StringBuffer();
        try {
            // Lines are joined without separators, which is harmless because the JSON parser
            // ignores the missing newlines.
            while ((inputLine = in.readLine()) != null)
            {
                response.append(inputLine);
            }
        } finally {
            in.close();
        }
        return parseResult(response.toString());
    }

    private String parseResult(final String response) throws Exception
    {
        JSONArray jsonArray = new JSONArray(response);
        // The reply is read as nested arrays: element 0 holds the segments, and element 0 of each
        // segment is its translated text. Only the first segment is returned, so for
        // multi-sentence input only the first sentence's translation comes back.
        JSONArray segments = (JSONArray) jsonArray.get(0);
        JSONArray firstSegment = (JSONArray) segments.get( 0 );
        return firstSegment.get( 0 ).toString();

    }
}
