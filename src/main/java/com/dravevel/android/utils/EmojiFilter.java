/*
 * Set on a text field as an InputFilter, it scans each edit's new text one code point at a time
 * and rebuilds it without the characters isEmoji matches.
 */
package com.dravevel.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of a text field: typed or pasted text loses its emoji characters.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; ) {
            // Steps by code point, so a character made of a surrogate pair is tested and dropped
            // as a whole, never split in half.
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                removed = true;
            } else {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        // Null tells the field to accept the text as typed. The rebuilt String is returned only
        // when something was removed, and it carries no spans from source.
        return removed ? kept.toString() : null;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
