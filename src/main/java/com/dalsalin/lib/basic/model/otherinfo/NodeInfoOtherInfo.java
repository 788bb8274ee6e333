/*
 * Public subclass of BaseOtherInfo that adds constructors; the two-argument one writes the
 * inherited protected fields directly.
 */
package com.dalsalin.lib.basic.model.otherinfo;

public class NodeInfoOtherInfo extends BaseOtherInfo{

    public NodeInfoOtherInfo() {
    }

    public NodeInfoOtherInfo(String researchDirection, String identity) {
        this.researchDirection = researchDirection;
        this.identity = identity;
    }

    /**
     * Output starts with BaseOtherInfo{, since toString is inherited unchanged.
     */
    public static void main(String[] args) {
        NodeInfoOtherInfo nodeInfoOtherInfo = new NodeInfoOtherInfo("rd", "id");
        System.out.println(nodeInfoOtherInfo);

    }
}
