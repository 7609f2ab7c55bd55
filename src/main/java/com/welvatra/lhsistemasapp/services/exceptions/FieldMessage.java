/*
 * Plain bean pairing a field name with its message, the item type of ValidationError's errors
 * list; the no-argument constructor leaves both null and the setters fill them later.
 */
package com.welvatra.lhsistemasapp.services.exceptions;

public class FieldMessage {

    private String fieldName;
    private String message;

    public FieldMessage() {
    }

    public FieldMessage(String fieldName, String message) {
        this.fieldName = fieldName;
        this.message = message;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
