package com.veldavan.face.network.model;

/**
 * What recognition found on a card: the holder's name and number, and the card's rectangle in the
 * photo in pixels.
 */
public class OCRInfo {
    public String certName;
    public String certNo;
    public String cardLeft;
    public String cardTop;
    public String cardWidth;
    public String cardHeight;
}
