package com.easemob.chat;

import java.util.List;

/**
 * Stand-in for the Easemob IM SDK's EMCursorResult: one page of a server list and the cursor that
 * asks for the next page (null when there is none).
 */
public class EMCursorResult<T> {

    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
