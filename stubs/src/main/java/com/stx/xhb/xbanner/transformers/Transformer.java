package com.stx.xhb.xbanner.transformers;

/**
 * Stand-in for XBanner's Transformer enum: the page-change effects the app picks from. Only the
 * plain slide the app uses is here.
 */
public enum Transformer {
    Default
}
