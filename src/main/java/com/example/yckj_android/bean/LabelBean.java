/*
 * A plain pair of String id and name with setters, so callers build it by hand; unlike the answer
 * types, it has no result code.
 */
package com.example.yckj_android.bean;

/**
 * A label shown in a list, with the id it stands for.
 */
public class LabelBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
