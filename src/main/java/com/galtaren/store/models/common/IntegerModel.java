/*
 * Wraps a single int as the response data; it reads 0 when never set.
 */
package com.galtaren.store.models.common;

import com.galtaren.store.models.BaseModel;

public class IntegerModel extends BaseModel {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
