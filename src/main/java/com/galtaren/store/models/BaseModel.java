/*
 * Common response fields: code stays -1 until it is assigned, and errMsg holds the error text.
 */
package com.galtaren.store.models;

public class BaseModel {
    public int code = -1;
    public String errMsg;
}
