/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client), which no package registry serves.
 * A sign-in code, exchanged for an AccessToken.
 */
package com.duxiu.cxds.api.client.param.impl.auth;

import com.duxiu.cxds.api.client.param.entry.auth.CodeVo;

public class Code {
    private final CodeVo codeVo;

    public Code(CodeVo codeVo) {
        this.codeVo = codeVo;
    }

    public CodeVo getCodeVo() {
        return codeVo;
    }
}
