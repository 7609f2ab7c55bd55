/*
 * Mutable bean for an error body: timestamp, status, error, message, path and a list of field
 * messages, each read and written through plain getters and setters. Only getErrors adds logic, so
 * callers can iterate or add to it without a null check.
 */
package com.welvatra.lhsistemasapp.services.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Error body returned by the servers. errors is never null.
 */
public class ValidationError {

    private Long timestamp;
    private Integer status;
    private String error;
    private String message;
    private String path;
    private List<FieldMessage> errors;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<FieldMessage> getErrors() {
        // Created on first read and kept in the field, so items added to the returned list stay;
        // setErrors(null) makes the next read create a fresh empty list.
        if (errors == null) {
            errors = new ArrayList<>();
        }
        return errors;
    }

    public void setErrors(List<FieldMessage> errors) {
        this.errors = errors;
    }
}
