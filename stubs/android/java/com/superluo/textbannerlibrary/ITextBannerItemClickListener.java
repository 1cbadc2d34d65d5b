package com.superluo.textbannerlibrary;

/**
 * Stand-in for com.superluo.textbannerlibrary.ITextBannerItemClickListener (TextBannerView library, not served
 * here): told which line of the banner was clicked.
 */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
