// Stand-in for OpenImage (com.flyjingfish.openimagelib.enums.MediaType), written from the app's calls.
package com.flyjingfish.openimagelib.enums;

/** What the addresses given to OpenImage point at. */
public enum MediaType {
    IMAGE
}
