/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * A failed call to the discover API.
 */
package com.duxiu.cxds.api.client.exception;

public class DSApiException extends Exception {

    public DSApiException(String message) {
        super(message);
    }
}
