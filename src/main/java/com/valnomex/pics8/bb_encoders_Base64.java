/*
 * Converts between Base64 text and arrays of byte values held in ints, using the characters of
 * g_ALPHABET and a reverse table built on demand. Encoding pads its output with '=' and decoding
 * uses that padding to size its result.
 */
package com.valnomex.pics8;

class bb_encoders_Base64
{
    static String g_ALPHABET;
    static int[] g_toInt;

    /**
     * Maps each alphabet character's code to its position. The table holds 128 entries, so only
     * characters below code 128 can be looked up.
     */
    public static void g_fillToInt(){
        bb_encoders_Base64.g_toInt = new int[128];
        for(int t = 0; t < bb_encoders_Base64.g_ALPHABET.length(); t = t + 1){
            bb_encoders_Base64.g_toInt[bb_encoders_Base64.g_ALPHABET.charAt(t)] = t;
        }
    }

    public static int[] g_decode(String data){
        int[] out = null;
        // The reverse table is filled on first use, while it is still empty.
        if(bb_encoders_Base64.g_toInt.length == 0){
            g_fillToInt();
        }
        int pad = 0;
        if(data.endsWith("==")){
            pad = 2;
        }else{
            if(data.endsWith("=")){
                pad = 1;
            }

        }
        // Every 4 characters give 3 bytes, minus one byte per '=': 8 characters ending in "=="
        // give 6 - 2 = 4 bytes. The input length must be a multiple of 4.
        out = new int[data.length() * 3 / 4 - pad];

        int j = 0;
        for(int i = 0; i < data.length(); i = i + 4){
            int a = bb_encoders_Base64.g_toInt[data.charAt(i)];
            int b = bb_encoders_Base64.g_toInt[data.charAt(i + 1)];
            out[j] = (a << 2 | b >> 4) & 255;
            j = j + 1;
            // Stopping once out is full keeps padding characters from being decoded into the
            // output.
            if(j >= bb_std_lang.arrayLength(out)){
                break;
            }

            int c = bb_encoders_Base64.g_toInt[data.charAt(i + 2)];
            out[j] = (b << 4 | c >> 2) & 255;
            j = j + 1;
            if(j >= bb_std_lang.arrayLength(out)){
                break;
            }

            int d = bb_encoders_Base64.g_toInt[data.charAt(i + 3)];
            out[j] = (c << 6 | d) & 255;
            j = j + 1;
        }
        return out;
    }

    public static String g_encode(int[] Input){
        int len = bb_std_lang.arrayLength(Input);
        // 4 characters per started group of 3 bytes, e.g. 4 bytes give 8 characters.
        int bLen = 4 * ((len + 2) / 3);
        int[] ar = new int[bLen];
        int ip = 0;
        int op = 0;
        while(ip < len){
            int i0 = Input[ip];
            ip = ip + 1;
            int i1 = 0;
            // Bytes missing at the end are taken as 0.
            if(ip < len){
                i1 = Input[ip];
                ip = ip + 1;
            }

            int i2 = 0;
            if(ip < len){
                i2 = Input[ip];
                ip = ip + 1;
            }

            int o0 = i0 >> 2 & 63;
            int o1 = (i0 << 4 | (i1 & 255) >> 4) & 63;
            int o2 = (i1 << 2 | (i2 & 255) >> 6) & 63;
            int o3 = i2 & 63;
            ar[op] = bb_encoders_Base64.g_ALPHABET.charAt(o0);
            op = op + 1;
            ar[op] = bb_encoders_Base64.g_ALPHABET.charAt(o1);
            op = op + 1;
            ar[op] = bb_encoders_Base64.g_ALPHABET.charAt(o2);
            op = op + 1;
            ar[op] = bb_encoders_Base64.g_ALPHABET.charAt(o3);
            op = op + 1;
        }
        // replace the trailing characters with '=' padding
        int fillers = len % 3;
        // With 4 bytes, 4 % 3 = 1, so the last two characters become '='.
        if(fillers == 1){
            ar[op - 1] = 61;
            ar[op - 2] = 61;
        }else{
            if(fillers == 2){
                ar[op - 1] = 61;
            }
        }
        return bb_std_lang.fromChars(ar);
    }

}
