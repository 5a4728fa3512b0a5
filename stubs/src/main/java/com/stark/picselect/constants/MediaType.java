// Stand-in for the album picker's media type constants.
package com.stark.picselect.constants;

public class MediaType {
    public enum Type {
        IMAGE, VIDEO
    }
}
