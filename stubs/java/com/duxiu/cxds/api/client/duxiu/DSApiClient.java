/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * Hands out the sign-in and the search services; the search answers from a local JSON file of records
 * (see SearchService), not from the Duxiu discover server.
 */
package com.duxiu.cxds.api.client.duxiu;

import com.duxiu.cxds.api.client.services.auth.AuthService;
import com.duxiu.cxds.api.client.services.zhizhen.SearchService;

import java.util.Map;

public class DSApiClient {

    private DSApiClient() {
    }

    public static DSApiClient getInstance() {
        return new DSApiClient();
    }

    /**
     * A client signed in with the caller's own token settings; the stand-in's sign-in takes any.
     */
    public static DSApiClient getInstance(Map<String, String> customTokenMap) {
        return new DSApiClient();
    }

    public AuthService getAuthService() {
        return new AuthService();
    }

    public SearchService getSearchService() {
        return new SearchService();
    }
}
