/*
 * Holds two text fields, a research direction and an identity, with plain getters and setters that
 * meet OtherInfoService's two read methods; being package-private, the class is reached elsewhere
 * only through subclasses or the interface.
 */
package com.dalsalin.lib.basic.model.otherinfo;

class BaseOtherInfo implements OtherInfoService {
    protected String researchDirection;
    protected String identity;

    public String getResearchDirection() {
        return researchDirection;
    }

    public void setResearchDirection(String researchDirection) {
        this.researchDirection = researchDirection;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String toString() {
        return "BaseOtherInfo{" +
                "researchDirection='" + researchDirection + '\'' +
                ", identity='" + identity + '\'' +
                '}';
    }
}
