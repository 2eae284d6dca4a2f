/*
 * Formats NumberPicker values as zero-padded numbers at least two digits wide; for example, 5
 * becomes "05" and 12 stays "12". Ids 0 and 1 take the same path, so both shared instances give
 * identical output. Other ids throw.
 */
package unnamed;

import android.widget.NumberPicker;

import java.util.Arrays;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public static final TwoDigitFormatter twoDigitPadder = new TwoDigitFormatter(1);
    public static final TwoDigitFormatter zeroPadder = new TwoDigitFormatter(0);
    public final int classId;

    @Override
    public String format(int i) {
        switch (this.classId) {
            case 0:
            case 1:
                Object[] args = {Integer.valueOf(i)};
                String format = String.format("%02d", Arrays.copyOf(args, args.length));
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
                return format;
            default:
                throw null;
        }
    }

    public TwoDigitFormatter(int i) {
        this.classId = i;
    }
}
