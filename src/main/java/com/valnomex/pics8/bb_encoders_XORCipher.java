/*
 * Applies a repeating-key XOR to arrays of character codes. Because XOR undoes itself, every
 * decode method just calls g_encode with the same key, and g_key is the default key for g_encode2
 * and g_decode.
 */
package com.valnomex.pics8;

class bb_encoders_XORCipher
{
    static String g_key;

    public static int[] g_encode(int[] Input, String key){
        int[] output = new int[ bb_std_lang.arrayLength(Input)];

        // the key is applied from its last character backwards, wrapping around
        int j = key.length();
        // With a 3-character key the indices used are 2, 1, 0, 2, 1, 0, and so on.
        for(int i = 0; i < bb_std_lang.arrayLength(Input); i = i + 1){
            j -= 1;
            output[i] = Input[i] ^ key.charAt(j);
            if(j == 0){
                j = key.length();
            }
        }
        return output;
    }

    public static int[] g_encode2(int[] input){
        return g_encode(input, bb_encoders_XORCipher.g_key);
    }

    public static int[] g_decode(int[] input){
        return g_encode2(input);
    }

    public static int[] g_decode2(int[] input, String key){
        return g_encode(input, key);
    }

}
