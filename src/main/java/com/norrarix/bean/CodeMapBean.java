/*
 * Holds a list of ErrcodesEntity entries, each with a code, ordinal, title and value, as plain
 * data with getters and setters and no logic.
 */
package com.norrarix.bean;

import java.util.List;

public class CodeMapBean {

    /**
     * Null until setErrcodes is called; no lookup by code is provided, so callers scan the list
     * themselves, and duplicate codes are kept as given.
     */
    private List<ErrcodesEntity> errcodes;

    public List<ErrcodesEntity> getErrcodes() {
        return errcodes;
    }

    public void setErrcodes(List<ErrcodesEntity> errcodes) {
        this.errcodes = errcodes;
    }

    public static class ErrcodesEntity {

        private String code;
        private int ordinal;
        private String title;
        private String value;

        public String getCode() {
            return code;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setOrdinal(int ordinal) {
            this.ordinal = ordinal;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
