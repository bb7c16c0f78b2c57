/*
 * Keeps the game's persistent state in one JSON object, loaded from shared preferences under the
 * key "data" and saved back there as Base64 text of XOR-ciphered characters. Progress is split per
 * language. g_data holds coins ("c"), the chosen language ("l"), the rated flag ("r") and one pack
 * per language under "lp_<n>". g_langPack points at the current pack, which holds level unlock
 * flags ("l_<level>") and word records ("w_<word>"). g_loadData must run before the other
 * accessors, and a language must be set before any level or word call, since those read
 * g_langPack. Changes stay in memory until g_saveData commits them.
 */
package com.valnomex.pics8;

class bb_data2_Data
{
    /**
     * SKU ids, index-aligned with g_skuCoins: entry i grants g_skuCoins[i] coins.
     */
    static String[] g_sku;
    static int[] g_skuCoins;
    static int g_language;
    static int[] g_langActive;
    /**
     * Language codes indexed by g_language, compared with the lowercased first field of each
     * data.txt line.
     */
    static String[] g_langKey;
    static String[][] g_skuPrice;
    static bb_jsondata_JSONObject g_data;
    static bb_jsondata_JSONObject g_langPack;
    /**
     * Scratch map refilled by g_loadWordData for one word at a time.
     */
    static bb_map_StringMap3 g_wordData;
    /**
     * Word ids by level, then by position; a word id also names its image folder and its "w_"
     * record key.
     */
    static String[][] g_words;
    static int[] g_UNLOCK_THRESHOLD;
    static String[] g_seedExceptions;
    static int[] g_bonus;
    static int[] g_revealCost;
    static int[] g_removeCost;
    static int[] g_points;
    static int[] g_categoryId;

    /**
     * Returns the pack for the current language. When none exists it creates an empty one and
     * stores it in g_data, so writes through g_langPack end up in what g_saveData writes.
     */
    public static bb_jsondata_JSONObject g_getLangPack(){
        String s = "lp_" + String.valueOf(bb_data2_Data.g_language);
        bb_jsondata_JSONObject t = null;
        if(bb_data2_Data.g_data.f_values.m_Contains(s)){
            t = bb_std_lang.as(bb_jsondata_JSONObject.class, bb_data2_Data.g_data.m_GetItem(s));
        }else{
            t = new bb_jsondata_JSONObject().g_new();
            bb_data2_Data.g_data.m_AddItem(s, t);
        }
        return t;
    }

    public static void g_loadData(){
        String s = bb_director.bb_director_sharedPreferences.m_GetItem2("data", "");
        // stored data is XOR-ciphered and then Base64-encoded
        s = bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(s)));
        // Empty decoded text, as when nothing has been stored yet, is replaced by an empty object.
        if(s.length() == 0){
            s = "{}";
        }
        bb_jsondata_JSONDataItem t = bb_jsondata_JSONData.g_ReadJSON(s);
        // Any non-object result, such as a JSON array, is discarded, so g_data is an object from
        // here on.
        if(!(t instanceof bb_jsondata_JSONObject)){
            t = new bb_jsondata_JSONObject().g_new();
        }
        bb_data2_Data.g_data = (bb_jsondata_JSONObject)t;
        // -1 means no language has been chosen yet; g_langPack then stays unset until
        // g_setLanguage runs.
        bb_data2_Data.g_language = bb_data2_Data.g_data.m_GetItem3("l", -1);
        if(bb_data2_Data.g_language >= 0){
            bb_data2_Data.g_langPack = g_getLangPack();
        }
    }

    public static String g_getSku(int i){
        return bb_data2_Data.g_sku[i];
    }

    public static String[] g_getAllSkus(){
        // The array is sized by g_skuCoins, so g_sku must have at least as many entries.
        String[] t = bb_std_lang.stringArray(bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins));
        for(int i = 0; i < bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins); i = i + 1){
            t[i] = g_getSku(i);
        }
        return t;
    }

    public static int g_getLevelStatus(int i){
        int r = 0;
        // Level 0 counts as unlocked without a stored flag. Other levels read "l_<i>" from the
        // current pack and are 0 (locked) when the flag is missing.
        if(i == 0){
            r = 1;
        }else{
            r = bb_data2_Data.g_langPack.m_GetItem3("l_" + String.valueOf(i), 0);
        }
        return r;
    }

    public static boolean g_allLevelsUnlocked(){
        // Returns true only when every level index in g_words has a nonzero status; with no levels
        // it returns true.
        for(int i = 0; i < bb_std_lang.arrayLength(bb_data2_Data.g_words); i = i + 1){
            if(g_getLevelStatus(i) == 0){
                return false;
            }
        }
        return true;
    }

    public static int g_getSkuIndex(String sSku){
        int i = 0;
        i = 0;
        // Linear search that returns the first matching index, or -1 when the SKU is unknown.
        while(i < bb_std_lang.arrayLength(bb_data2_Data.g_sku)){
            if(bb_data2_Data.g_sku[i].compareTo(sSku) == 0){
                return i;
            }
            i = i + 1;
        }
        return -1;
    }

    public static int g_getSkuCoins(String sSku){
        int i = g_getSkuIndex(sSku);
        if(i >= 0){
            return bb_data2_Data.g_skuCoins[i];
        }
        // Unknown SKUs grant 0 coins.
        return 0;
    }

    public static int g_getCoinCount(){
        return bb_data2_Data.g_data.m_GetItem3("c", 0);
    }

    public static void g_addCoins(int iCoins){
        // Negative amounts spend coins, e.g. 10 stored plus -3 stores 7; nothing is persisted
        // until g_saveData.
        bb_data2_Data.g_data.m_AddPrim2("c", g_getCoinCount() + iCoins);
    }

    public static void g_saveData(){
        // Reverses g_loadData: JSON text to character codes, XOR with the default key, then
        // Base64, and finally a commit to preferences.
        String s = bb_data2_Data.g_data.m_ToJSONString();
        s = bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(s)));
        bb_director.bb_director_sharedPreferences.m_AddPrim4("data", s);
        bb_director.bb_director_sharedPreferences.m_commit();
    }

    public static void g_setLanguage(int iLanguage){
        // Values outside 0 to 5 are ignored. A valid choice is recorded under "l" and switches
        // g_langPack to that language's pack, creating the pack if needed.
        if(iLanguage < 0 || iLanguage > 5){
            return;
        }
        bb_data2_Data.g_language = iLanguage;
        bb_data2_Data.g_data.m_AddPrim2("l", iLanguage);
        bb_data2_Data.g_langPack = g_getLangPack();
    }

    public static int g_getLevelCount(){
        return bb_std_lang.arrayLength(bb_data2_Data.g_words);
    }

    public static bb_jsondata_JSONObject g_getWordData(int iLevel, int iWord){
        bb_jsondata_JSONObject t = null;
        String s = "w_" + bb_data2_Data.g_words[iLevel][iWord];
        // Returns null when the current language has no record for this word yet.
        if(bb_data2_Data.g_langPack.f_values.m_Contains(s)){
            t = bb_std_lang.as(bb_jsondata_JSONObject.class, bb_data2_Data.g_langPack.m_GetItem(s));
        }
        return t;
    }

    public static int g_getWordStatus(bb_jsondata_JSONObject t){
        return t.m_GetItem3("s", 0);
    }

    public static int g_getDoneCount(int iLevel){
        int c = 0;
        // Locked levels report 0. Otherwise the method counts word records with status 1 and skips
        // words that have no record.
        if(g_getLevelStatus(iLevel) == 0){
            return 0;
        }
        for(int i = 0; i < bb_std_lang.arrayLength(bb_data2_Data.g_words[iLevel]); i = i + 1){
            bb_jsondata_JSONObject t = g_getWordData(iLevel, i);
            if(t != null && g_getWordStatus(t) == 1){
                c = c + 1;
            }
        }
        return c;
    }

    public static int g_getWordCount(int iLevel){
        return bb_std_lang.arrayLength(bb_data2_Data.g_words[iLevel]);
    }

    public static void g_eraseData(){
        // Replaces only the current language's pack, which wipes its unlocks and word records.
        // Coins, language and other packs stay, and the result is saved at once.
        bb_data2_Data.g_langPack = new bb_jsondata_JSONObject().g_new();
        bb_data2_Data.g_data.m_AddItem("lp_" + String.valueOf(bb_data2_Data.g_language), bb_data2_Data.g_langPack);
        g_saveData();
    }

    public static void g_updateWordStatus(int iLevel, int iWord, int iStatus, int iLastOpen){
        String s = "w_" + bb_data2_Data.g_words[iLevel][iWord];
        // Overwrites the whole word record with a new status and last-open picture instead of
        // merging fields.
        bb_jsondata_JSONObject t = new bb_jsondata_JSONObject().g_new();
        t.m_AddPrim2("s", iStatus);
        t.m_AddPrim2("l", iLastOpen);
        bb_data2_Data.g_langPack.m_AddItem(s, t);
    }

    public static int g_getNextUnsolved(int iLevel, int iWord){
        // Scans forward only, starting at the word after iWord; a missing record counts as
        // unsolved. When no unsolved word remains it returns the word count, e.g. 5 words, iWord
        // 2, words 3 and 4 solved gives 5.
        int i = iWord + 1;
        while(i < bb_std_lang.arrayLength(bb_data2_Data.g_words[iLevel])){
            bb_jsondata_JSONObject t = g_getWordData(iLevel, i);
            if(t == null || g_getWordStatus(t) == 0){
                return i;
            }
            i = i + 1;
        }
        return bb_std_lang.arrayLength(bb_data2_Data.g_words[iLevel]);
    }

    public static void g_loadWordData(int iLevel, int iWord){
        // Cleared first so keys from the previous word do not linger.
        bb_data2_Data.g_wordData.m_Clear();
        String sWord = bb_data2_Data.g_words[iLevel][iWord];
        bb_data2_Data.g_wordData.m_Add5("id", sWord);
        String sFolder = "images/words/" + sWord + "/";
        bb_data2_Data.g_wordData.m_Add5("folder", sFolder);
        String[] lLines = bb_std_lang.split(bb_app.bb_app_LoadString(sFolder + "data.txt"), "\n");
        // each line: language:word[:image...], where an image name starts with its slot number
        for(int i = 0; i < bb_std_lang.arrayLength(lLines); i = i + 1){
            String[] t = bb_std_lang.split(lLines[i], ":");
            // Lines without a colon, such as blank ones, are skipped. If several lines match the
            // language, the last one wins.
            if(bb_std_lang.arrayLength(t) >= 2){
                String sLang = t[0].trim().toLowerCase();
                if(sLang.compareTo(bb_data2_Data.g_langKey[bb_data2_Data.g_language]) == 0){
                    String sW = t[1].trim().toUpperCase();
                    bb_data2_Data.g_wordData.m_Set4("word", sW);
                    // Each slot keeps its default name "1" to "4" when the line names no image for
                    // it.
                    String[] aImages = new String[]{"1", "2", "3", "4"};
                    for(int j = 2; j < bb_std_lang.arrayLength(t); j = j + 1){
                        String sImage = t[j].trim();
                        // The first character of an image name picks its slot, so a name starting
                        // with 3 fills index 2.
                        int iIndex = Integer.parseInt(bb_std_lang.slice(sImage, 0, 1).trim()) - 1;
                        aImages[iIndex] = sImage;
                    }
                    for(int j2 = 0; j2 < 4; j2 = j2 + 1){
                        bb_data2_Data.g_wordData.m_Set4(String.valueOf(j2), aImages[j2]);
                    }
                }
            }
        }
    }

    public static int g_getLastOpenPic(bb_jsondata_JSONObject t){
        return t.m_GetItem3("l", 0);
    }

    public static int g_getLastOpenPic2(int iLevel, int iWord){
        bb_jsondata_JSONObject t = g_getWordData(iLevel, iWord);
        // Words with no record report picture 0.
        if(t == null){
            return 0;
        }
        return g_getLastOpenPic(t);
    }

    public static String g_getWordNoSpaces(String sWord, String sSpaces){
        String r = "";
        // Drops every character that appears anywhere in sSpaces, e.g. "ICE CREAM" with " " gives
        // "ICECREAM".
        for(int i = 0; i < sWord.length(); i = i + 1){
            boolean isSpace = false;
            for(int j = 0; j < sSpaces.length(); j = j + 1){
                if(sWord.charAt(i) == sSpaces.charAt(j)){
                    isSpace = true;
                    break;
                }

            }
            if(!isSpace){
                r = r + bb_std_lang.slice(sWord, i, i + 1);
            }
        }
        return r;
    }

    public static int g_getSpaceCount(String sWord, String sSpaces){
        int c = 0;
        // Counts the characters of sWord found in sSpaces, so this count plus the length of
        // g_getWordNoSpaces equals sWord's length; "ICE CREAM" gives 1.
        for(int i = 0; i < sWord.length(); i = i + 1){
            for(int j = 0; j < sSpaces.length(); j = j + 1){
                if(sWord.charAt(i) == sSpaces.charAt(j)){
                    c = c + 1;
                    break;
                }

            }

        }
        return c;
    }

    public static int g_getSeed(String sWord){
        // listed words seed from their second character instead of the first
        for(int i = 0; i < bb_std_lang.arrayLength(bb_data2_Data.g_seedExceptions); i = i + 1){
            if(sWord.compareTo(bb_data2_Data.g_seedExceptions[i]) == 0){
                return sWord.charAt(1);
            }
        }
        return sWord.charAt(0);
    }

    public static boolean g_hasRated(){
        // Defaults to false when "r" was never stored.
        return bb_data2_Data.g_data.m_GetItem5("r", false);
    }

    public static void g_setRated(boolean bl){
        bb_data2_Data.g_data.m_AddPrim("r", bl);
    }

    public static boolean g_unlockLevel(int iLevel){
        // Returns false when the level is already unlocked, so level 0 always gives false.
        // Otherwise it sets the flag in the current pack, which stays unsaved until g_saveData.
        if(g_getLevelStatus(iLevel) == 1){
            return false;
        }
        bb_data2_Data.g_langPack.m_AddPrim2("l_" + String.valueOf(iLevel), 1);
        return true;
    }
}
