/*
 * Mutable list row that starts empty and is filled through setters with a type code, a group name
 * and a classification item.
 */
package com.zendavan.brasileirao.model;

import java.io.Serializable;

public class ClassificationRowItem implements Serializable {

    /**
     * Each field keeps its default, 0 or null, until its setter runs, so readers must allow for a
     * missing group or classification.
     */
    private int type;
    private String group;
    private ClassificationItem classification;

    public ClassificationRowItem() {

    }

    public ClassificationItem getClassification() {
        return classification;
    }

    public String getGroup() {
        return group;
    }

    public int getType() {
        return type;
    }

    public void setClassification(ClassificationItem classification) {
        this.classification = classification;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setType(int type) {
        this.type = type;
    }
}
