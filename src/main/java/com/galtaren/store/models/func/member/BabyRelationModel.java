package com.galtaren.store.models.func.member;

/**
 * One element of the bare JSON array returned by getBabyRelation (no code/errMsg envelope).
 */
public class BabyRelationModel {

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
