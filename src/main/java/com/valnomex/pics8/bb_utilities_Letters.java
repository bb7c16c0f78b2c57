/*
 * Picks a random capital letter for English or Russian, either weighted by cumulative frequency
 * tables or uniformly, and returns its character code or its one-character string.
 */
package com.valnomex.pics8;

class bb_utilities_Letters{
    /**
     * Read as ascending cumulative thresholds, so the gap between neighbours is one letter's share
     * of the random range.
     */
    static float[] g_freqEN;
    static float[] g_freqRU;
    public static int g_getRandomChar(String t_lang,boolean t_useFrequency){
        int t_letter=0;
        if(t_lang.compareTo("en")==0){
            if(t_useFrequency){
                float t_rnd=bb_random.bb_random_Rnd();
                for(int t_i=0;t_i<bb_std_lang.arrayLength(g_freqEN)-1;t_i=t_i+1){
                    // Both comparisons are strict, so a draw exactly on a threshold matches no
                    // slot and drops through to the uniform pick.
                    if(t_rnd>g_freqEN[t_i] && t_rnd<g_freqEN[t_i+1]){
                        return t_i+65;
                    }
                }
            }
            // no frequency match (or frequency disabled): uniform pick
            t_letter=(int)(bb_random.bb_random_Rnd3(26.0f))+65;
        }else if(t_lang.compareTo("ru")==0){
            if(t_useFrequency){
                float t_rnd2=bb_random.bb_random_Rnd();
                for(int t_i2=0;t_i2<bb_std_lang.arrayLength(g_freqRU)-1;t_i2=t_i2+1){
                    if(t_rnd2>g_freqRU[t_i2] && t_rnd2<g_freqRU[t_i2+1]){
                        // Slot 32 lies past the contiguous capitals starting at 1040, so it maps
                        // to the separate code point 1025.
                        if(t_i2==32){
                            return 1025;
                        }
                        return t_i2+1040;
                    }
                }
            }
            t_letter=(int)(bb_random.bb_random_Rnd3(33.0f))+1040;
            // Uniform draws of 0 to 32 plus 1040 give 33 codes, and the one landing on 1072,
            // lowercase, is swapped for 1025. A language other than en or ru returns 0.
            if(t_letter==1072){
                t_letter=1025;
            }
        }
        return t_letter;
    }

    public static String g_getRandomLetter(String t_lang,boolean t_useFrequency){
        return String.valueOf((char)g_getRandomChar(t_lang,t_useFrequency));
    }
}
