/*
 * Holds the categories matching a search under data. Each entry pairs its own id and text with its
 * parent's text and id. A result can therefore be shown with the category above it.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class SearchLabel extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A position category found by name: textf is the category above it, parentId its id.
     */
    public static class DataBean {
        private int id;
        private String text;
        private String textf;
        private int parentId;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getTextf() {
            return textf;
        }

        public int getParentId() {
            return parentId;
        }
    }
}
