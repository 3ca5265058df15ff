/*
 * Shortens a stack trace by collapsing back-to-back repeats of the same block of frames, such as
 * those from deep recursion, to at most maxRepetitions copies.
 */
package stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatedFrameTrimmer implements StackTraceTrimmer {
    /**
     * Copies of a repeated block to keep, counting the first; 1 or less keeps only the first.
     */
    private final int maxRepetitions;

    public RepeatedFrameTrimmer(int maxRepetitions) {
        this.maxRepetitions = maxRepetitions;
    }

    /**
     * True when the block from offset1 up to offset2 repeats right after offset2; false if that
     * second copy would run past the array end.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] stackFrames, int offset1, int offset2) {
        int length = offset2 - offset1;
        if (offset2 + length > stackFrames.length) {
            return false;
        }
        for (int k = 0; k < length; k++) {
            if (!stackFrames[offset1 + k].equals(stackFrames[offset2 + k])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example with max 2 and frames A B A B A B: A and B are new and emitted; at index 2, A was
     * last at 0 and A B repeats, so it is copied and index skips to 4; there A was last at 2 and
     * the block repeats again, but the count is spent, so nothing is added. Result: A B A B.
     */
    private static StackTraceElement[] trimRepeatedFrames(StackTraceElement[] stackFrames, int maxRepetitions) {
        int repetitions = 1;
        HashMap hashMap = new HashMap();
        StackTraceElement[] trimmedFrames = new StackTraceElement[stackFrames.length];
        int outIndex = 0;
        for (int index = 0; index < stackFrames.length; index++) {
            StackTraceElement stackTraceElement = stackFrames[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            // Remember where this frame was last seen, before a repeated block is skipped.
            hashMap.put(stackTraceElement, Integer.valueOf(index));
            if (num == null || !isRepeatingSequence(stackFrames, num.intValue(), index)) {
                trimmedFrames[outIndex] = stackFrames[index];
                outIndex++;
                repetitions = 1;
            } else {
                int intValue = index - num.intValue();
                if (repetitions < maxRepetitions) {
                    System.arraycopy(stackFrames, index, trimmedFrames, outIndex, intValue);
                    outIndex += intValue;
                    repetitions++;
                }
                index += intValue - 1;
            }
        }
        StackTraceElement[] result = new StackTraceElement[outIndex];
        System.arraycopy(trimmedFrames, 0, result, 0, outIndex);
        return result;
    }

    /**
     * Returns the input array itself when nothing was removed, including an empty input.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        StackTraceElement[] trimRepeatedFrames = trimRepeatedFrames(stackTraceElementArr, this.maxRepetitions);
        return trimRepeatedFrames.length < stackTraceElementArr.length ? trimRepeatedFrames : stackTraceElementArr;
    }
}
