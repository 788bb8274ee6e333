/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * Sign-in is a plain stand-in: every code is given a token.
 */
package com.duxiu.cxds.api.client.services.auth;

import com.duxiu.cxds.api.client.exception.DSApiException;
import com.duxiu.cxds.api.client.param.impl.auth.AccessToken;
import com.duxiu.cxds.api.client.param.impl.auth.Code;

public class AuthService {

    public AccessToken getAccessToken(Code code) throws DSApiException {
        if (code == null || code.getCodeVo() == null) {
            throw new DSApiException("no code to sign in with");
        }
        return new AccessToken("stand-in:" + code.getCodeVo());
    }
}
