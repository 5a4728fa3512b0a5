// Stand-in for the sign tool's style bean: a font style's display name and the value the signature server takes.
package com.stark.sign.tool.bean;

public class StyleBean {
    private final String name;
    private final String value;

    public StyleBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
