package com.valnomex.pics8;

class bb_tokeniser_JSONTokeniser {
  boolean f_silent = false;
  String f_jsonString="";
  int f_stringIndex = 0;
  /**
   * Code of the character already consumed from f_jsonString; 0 means the input is exhausted.
   */
  int f_char = 0;
  public int m_NextChar() {
    if(f_stringIndex>=f_jsonString.length()){
      f_char=0;
    }else{
      f_char=(int)f_jsonString.charAt(f_stringIndex);
      f_stringIndex+=1;
    }
    return f_char;
  }
  public bb_tokeniser_JSONTokeniser g_new(String t_jsonString,boolean t_silent) {
    this.f_silent=t_silent;
    this.f_jsonString=t_jsonString;
    // Primes f_char with the first character so that the first m_NextToken call has something to
    // inspect.
    m_NextChar();
    return this;
  }
  public bb_tokeniser_JSONTokeniser g_new2() {
    return this;
  }
  public int m_SkipWhitespace() {
    int t_index=f_stringIndex;
    // Every code from 1 to 32 (control characters and space) counts as whitespace, and 0 stops the
    // loop at end of input. The result is the number of characters skipped.
    while(f_char<=32 && f_char!=0){
      m_NextChar();
    }
    return f_stringIndex-t_index;
  }
  public String m_GetCurrentSectionString(int t_backwards,int t_forwards) {
    // Shows up to 20 characters either side of the index, clamped to the string bounds.
    return "Section: "+bb_std_lang.slice(f_jsonString,bb_math.bb_math_Max(f_stringIndex-t_backwards,0),bb_math.bb_math_Min(f_stringIndex+t_forwards,f_jsonString.length()));
  }
  public void m_ParseFailure(String t_description) {
    if(!f_silent){
      bb_std_lang.print("JSON parse error at index: "+String.valueOf(f_stringIndex));
      bb_std_lang.print(t_description);
      bb_std_lang.print(m_GetCurrentSectionString(20,20));
      // Only a reported failure jumps to the end, so later reads see code 0. In silent mode,
      // scanning resumes where it failed.
      f_stringIndex=f_jsonString.length();
    }
  }
  public int m_SkipComments() {
    int t_index=f_stringIndex;
    // 47 is '/', 42 is '*', and 13 and 10 are carriage return and line feed.
    if(f_char==47){
      m_NextChar();
      commentBody:
      {
        if(f_char==47){
          while(f_char!=13 && f_char!=10 && f_char!=0){
            m_NextChar();
          }
        }else{
          if(f_char==42){
            do{
              m_NextChar();
              while(f_char==42){
                m_NextChar();
                if(f_char==47){
                  // closing "*/" found, skip the failure report
                  break commentBody;
                }
              }
            }while(!(f_char==0));
            m_ParseFailure("Unterminated comment");
          }else{
            m_ParseFailure("Unrecognised comment opening");
          }
        }
      }
      // Consumes one more character: the closing slash of a block comment, the line break ending a
      // line comment, or whatever follows a failed opener.
      m_NextChar();
    }
    return f_stringIndex-t_index;
  }
  public void m_SkipIgnored() {
    int t_ignoredCount;
    do{
      t_ignoredCount=0;
      t_ignoredCount+=m_SkipWhitespace();
      t_ignoredCount+=m_SkipComments();
    }while(!(t_ignoredCount==0));
  }
  public boolean m_IsDigit(int t_char) {
    return t_char>=48 && t_char<=58;
  }
  public int m_ParseInteger(String t_str) {
    t_str=t_str.trim();
    // Integer.parseInt throws NumberFormatException on malformed or out-of-range text, such as
    // "1-2" or a value above 2147483647.
    return Integer.parseInt(t_str);
  }
  public bb_tokeniser_JSONToken m_ParseNumberToken(int t_firstChar) {
    bb_tokeniser_JSONToken t_token=null;
    // The first character has already been consumed, so the number starts one position before
    // f_stringIndex.
    int t_index=f_stringIndex-1;
    // A number ends only at a space, a comma, '}', ']' or end of input. For "12," the loop stops
    // with f_char on the comma, and the slice is "12".
    while(f_char!=32 && f_char!=44 && f_char!=125 && f_char!=93 && f_char!=0){
      m_NextChar();
    }
    // A number with no terminator after it, such as the whole input "5", is reported as
    // unterminated.
    if(f_char==0){
      m_ParseFailure("Unterminated Number");
      t_token=bb_tokeniser_JSONToken.g_CreateToken4(-1,null);
    }else{
      String t_numberString=bb_std_lang.slice(f_jsonString,t_index,f_stringIndex-1);
      // Text without '.', 'e' or 'E' becomes an int token of type 13, or a parse failure when it is
      // no int, such as "-" or "3000000000". Anything else, such as "1.5e3", is kept as raw text in
      // a type 12 token.
      if(t_numberString.indexOf(".",0)==-1 && t_numberString.indexOf("e",0)==-1 && t_numberString.indexOf("E",0)==-1){
        try{
          int t_value=m_ParseInteger(t_numberString);
          t_token=bb_tokeniser_JSONToken.g_CreateToken2(13,t_value);
        }catch(NumberFormatException t_e){
          m_ParseFailure("Invalid Number");
          t_token=bb_tokeniser_JSONToken.g_CreateToken4(-1,null);
        }
      }else{
        t_token=bb_tokeniser_JSONToken.g_CreateToken3(12,t_numberString);
      }
    }
    return t_token;
  }
  public bb_tokeniser_JSONToken m_NextToken() {
    bb_tokeniser_JSONToken t_retToken=null;
    m_SkipIgnored();
    if(f_char==123){
      t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(1,"{");
    }else{
      if(f_char==125){
        t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(2,"}");
      }else{
        if(f_char==91){
          t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(3,"[");
        }else{
          if(f_char==93){
            t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(4,"]");
          }else{
            if(f_char==44){
              t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(0,",");
            }else{
              if(f_char==58){
                t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(6,":");
              }else{
                if(f_char==116){
                  // The 't' is already consumed, so only the next three characters are checked. If
                  // they don't match, the token stays null and is reported as unknown.
                  if(bb_std_lang.slice(f_jsonString,f_stringIndex,f_stringIndex+3).compareTo("rue")==0){
                    f_stringIndex+=3;
                    t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(7,"true");
                  }
                }else{
                  if(f_char==102){
                    if(bb_std_lang.slice(f_jsonString,f_stringIndex,f_stringIndex+4).compareTo("alse")==0){
                      f_stringIndex+=4;
                      t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(8,"false");
                    }
                  }else{
                    if(f_char==110){
                      if(bb_std_lang.slice(f_jsonString,f_stringIndex,f_stringIndex+3).compareTo("ull")==0){
                        f_stringIndex+=3;
                        t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(9,"null");
                      }
                    }else{
                      if(f_char==34){
                        // The token text starts just after the opening quote, and escapes inside
                        // it are returned undecoded.
                        int t_startIndex=f_stringIndex;
                        int t_endIndex=f_jsonString.indexOf("\"",f_stringIndex);
                        // A quote after an odd run of backslashes is escaped and skipped, and the
                        // search continues after it; after an even run (escaped backslashes, as in
                        // "a\\") it ends the string. The opening quote stops the run.
                        while(t_endIndex!=-1){
                          int t_run=0;
                          while((int)f_jsonString.charAt(t_endIndex-1-t_run)==92){
                            t_run+=1;
                          }
                          if(t_run%2==0){
                            break;
                          }
                          t_endIndex=f_jsonString.indexOf("\"",t_endIndex+1);
                        }
                        if(t_endIndex==-1){
                          m_ParseFailure("Unterminated string");
                          return bb_tokeniser_JSONToken.g_CreateToken4(-1,null);
                        }
                        t_retToken=bb_tokeniser_JSONToken.g_CreateToken3(10,bb_std_lang.slice(f_jsonString,t_startIndex,t_endIndex));
                        // Moves past the closing quote; the m_NextChar call below then loads the
                        // character after it.
                        f_stringIndex=t_endIndex+1;
                      }else{
                        if(f_char==45 || m_IsDigit(f_char)){
                          t_retToken=m_ParseNumberToken(f_char);
                          // Returns without the final m_NextChar because the number scan has
                          // already left its terminator in f_char for the next call.
                          return t_retToken;
                        }else{
                          // End of input also leaves the token null, so it is reported as an
                          // unknown token and returned as type -1.
                          if(f_char==0){
                            t_retToken=null;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    if(t_retToken==null){
      m_ParseFailure("Unknown token, char: "+String.valueOf((char)(f_char))+" code: "+String.valueOf(f_char));
      t_retToken=bb_tokeniser_JSONToken.g_CreateToken4(-1,null);
    }else{
      // Advances so that f_char holds the first character after the token, keeping the read-ahead
      // rule.
      m_NextChar();
    }
    return t_retToken;
  }
}
