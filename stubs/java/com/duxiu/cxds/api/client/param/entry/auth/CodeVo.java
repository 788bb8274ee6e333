/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * What a sign-in code is made of: a number, the caller's address and its application id.
 */
package com.duxiu.cxds.api.client.param.entry.auth;

public class CodeVo {
    private final int code;
    private final String ip;
    private final int appId;

    public CodeVo(int code, String ip, int appId) {
        this.code = code;
        this.ip = ip;
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId + ":" + ip + ":" + code;
    }
}
