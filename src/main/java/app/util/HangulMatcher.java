/*
 * Substring search over Korean text where a lone initial consonant in the pattern matches any
 * precomposed syllable that begins with that consonant, so a pattern made of initials finds words
 * by their first sounds. Every other pattern character must match exactly.
 */
package app.util;

public class HangulMatcher {
    // initial consonants (choseong) as compatibility jamo, in syllable order
    private static final char[] jamoTable = {12593, 12594, 12596, 12599, 12600, 12601, 12609, 12610, 12611, 12613, 12614, 12615, 12616, 12617, 12618, 12619, 12620, 12621, 12622};

    /**
     * Precomposed syllables start at 44032, and each initial covers 588 code points (21 vowels
     * times 28 finals); for example, (44620 - 44032) / 588 = 1 selects jamoTable[1]. The caller
     * must pass a syllable, or the index can fall outside the table.
     */
    private static char getInitialJamo(char c) {
        return jamoTable[(c - 44032) / 588];
    }

    private static boolean isHangulSyllable(char c) {
        // This is the full precomposed block of 11172 syllables, which is 19 initials times 588.
        return 44032 <= c && c <= 55203;
    }

    private static boolean isJamo(char c) {
        for (char jamo : jamoTable) {
            if (jamo == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchString(String text, String pattern) {
        // Negative when the pattern is longer than the text, so the method returns false; an empty
        // pattern matches at position 0 and returns true.
        int maxStart = text.length() - pattern.length();
        int patternLength = pattern.length();
        if (maxStart < 0) {
            return false;
        }
        for (int i = 0; i <= maxStart; i++) {
            int j = 0;
            while (j < patternLength) {
                char patternChar = pattern.charAt(j);
                // a lone consonant in the pattern matches any syllable starting with it
                if (isJamo(patternChar) && isHangulSyllable(text.charAt(i + j))) {
                    if (getInitialJamo(text.charAt(i + j)) == patternChar) {
                        j++;
                        continue;
                    }
                    // A consonant that differs from the syllable's initial fails this start
                    // position at once, without falling back to exact comparison.
                    break;
                }
                if (text.charAt(i + j) != patternChar) {
                    break;
                } else {
                    j++;
                }
            }
            if (j == patternLength) {
                return true;
            }
        }
        return false;
    }
}
