/*
 * Data holder for a hot-word response: Gson fills words from the "words" key, and each Word takes
 * its flag from "is_hot" and its text from "word".
 */
package com.fennovel.xsbrowser.browser.search.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class HotWordBean extends BaseBean {

    @SerializedName("words")
    public List<Word> words;

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    public static class Word extends BaseBean {
        @SerializedName("is_hot")
        public int isHot;

        @SerializedName("word")
        public String word;

        public int getIsHot() {
            return isHot;
        }

        public String getWord() {
            return word;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
