/*
 * Wraps a single String as the response data, null when never set.
 */
package com.galtaren.store.models.common;

import com.galtaren.store.models.BaseModel;

public class StringModel extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
