/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * The token that a search is made with.
 */
package com.duxiu.cxds.api.client.param.impl.auth;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
