package com.fennovel.xsbrowser.database.entity;

/**
 * One searched word (table search_history); time is when it was last searched, in epoch ms.
 */
public class HistoryEntity {
    public long id;
    public String word;
    public long time;

    public HistoryEntity() {
    }

    public HistoryEntity(String word, long time) {
        this.word = word;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public long getTime() {
        return time;
    }
}
