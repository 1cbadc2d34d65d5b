/*
 * Tests ErCodeUtil's two helpers: extracting a code from scanned text, and encoding text into a QR
 * bitmap that ZXing decodes back to the same string.
 */
package com.galtaren.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErCodeUtilTest {

    @Test
    public void codeFromUrlTakesLastPartAndPassesOtherTextThrough() {
        // Plain text comes back unchanged, an http or https URL yields the part after its last
        // slash, "a/b" without a scheme passes through whole, and null returns null.
        assertEquals("10010001", ErCodeUtil.getCodeFromUrl("10010001"));
        assertEquals("10010001", ErCodeUtil.getCodeFromUrl("https://example.com/code/10010001"));
        assertEquals("10010001", ErCodeUtil.getCodeFromUrl("http://example.com/10010001"));
        assertEquals("a/b", ErCodeUtil.getCodeFromUrl("a/b"));
        assertNull(ErCodeUtil.getCodeFromUrl(null));
    }

    @Test
    public void qrCodeDecodesBackToTheText() throws Exception {
        String text = "https://example.com/act?id=p1&code=ABC";
        Bitmap bitmap = ErCodeUtil.encodeAsBitmap(text);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // getPixels fills ARGB ints row by row with a stride of w. RGBLuminanceSource turns them
        // into luminance and HybridBinarizer into black and white before QRCodeReader decodes
        // them.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }
}
