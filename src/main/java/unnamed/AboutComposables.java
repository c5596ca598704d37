/*
 * Gathers static helpers and Compose UI functions for an about screen and its settings. The plain
 * helpers parse CJK numerals into a long that saturates at 10^18, turn L* and sRGB values into
 * color figures, test HTTP header names and binary-search layout offsets, and a double-checked
 * lock builds one shared PreferenceDataStore. Each composable opens a group with composer.Z and a
 * fixed key, folds change checks on its arguments into a dirty int with three bits per parameter
 * slot, runs its body only when composer.P returns true, and ends by storing a restart object
 * holding the same arguments in the RecomposeScope's d field. Inside bodies a recurring pattern
 * reads composer.M(), builds a replacement when a key check is true or the read gave the
 * ComposerCompanion.a marker, and passes the replacement to composer.h0. The rememberOnChange and
 * rememberCallback helpers apply that pattern to y80 and o01 objects, and subclasses supply
 * requestPermission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.example.research.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public abstract class AboutComposables {
    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed PreferenceDataStore. The
     * unlocked read in getSharedInstance depends on this.
     */
    public static volatile PreferenceDataStore sharedInstance;
    public static final float[] FLOAT_TABLE = new float[91];
    /**
     * Row-major 3x3 matrix paired with CONE_TO_XYZ: their product is the identity to float
     * precision, e.g. row 0 here times column 0 there gives 0.74723 + 0.25196 + 0.00082 = 1.0000,
     * and row 0 times column 1 gives 0.0000.
     */
    public static final float[][] XYZ_TO_CONE = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CONE_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * argbFromLstar scales its X, Y and Z factors by these three entries, so Y comes out on a 0 to
     * 100 scale.
     */
    public static final float[] WHITE_POINT = {95.047F, 100.0F, 108.883F};
    /**
     * Each row sums to the matching WHITE_POINT entry divided by 100: row 0 gives 0.95047, row 1
     * gives 1.0 and row 2 gives 1.08883, so linear white (all channels 100 from linearComponent)
     * maps onto WHITE_POINT.
     */
    public static final float[][] RGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambdaImpl COMPOSABLE_ONE;
    public static final ComposableLambdaImpl COMPOSABLE_TWO;
    public static final pl0 SINGLETON_ONE;
    public static final a90 SINGLETON_TWO;
    public static final Object MARKER_ONE;
    public static final le0 SINGLETON_THREE;
    public static final l7 SINGLETON_FOUR;
    public static final bd1 SINGLETON_FIVE;
    public static final Object INSTANCE_LOCK;
    public static final x22 SINGLETON_SIX;
    public static final SerializersModule SINGLETON_SEVEN;
    public static final Symbol NONE;
    public static final Symbol PENDING;
    public static final Object MARKER_TWO;
    public static final Object MARKER_THREE;
    public static final Object MARKER_FOUR;
    public static final Object MARKER_FIVE;
    public static final Object MARKER_SIX;
    public static final aw2 PAIR_ONE;
    public static final aw2 PAIR_TWO;
    public static final aw2 PAIR_THREE;
    public static final aw2 PAIR_FOUR;
    public static final aw2 PAIR_FIVE;
    public static final aw2 PAIR_SIX;
    public static final aw2 PAIR_SEVEN;
    public static final aw2 PAIR_EIGHT;
    public static final aw2 PAIR_NINE;

    static {
        mc unusedBlock = new mc((byte) 9);
        new ComposableLambdaImpl(2094288676, false, unusedBlock);
        vu firstBlock = new vu((byte) 6);
        COMPOSABLE_ONE = new ComposableLambdaImpl(-1342205566, false, firstBlock);
        mc secondBlock = new mc((byte) 20);
        COMPOSABLE_TWO = new ComposableLambdaImpl(641200809, false, secondBlock);
        SINGLETON_ONE = new pl0((byte) 8);
        SINGLETON_TWO = new a90();
        // Each bare Object in the MARKER fields equals only itself, so a test against one can
        // match only that same instance.
        MARKER_ONE = new Object();
        SINGLETON_THREE = new le0((byte) 5);
        SINGLETON_FOUR = new l7((byte) 7);
        SINGLETON_FIVE = new bd1((byte) 22);
        // Monitor used by getSharedInstance around its creation path; no other method in this
        // class synchronizes on it.
        INSTANCE_LOCK = new Object();
        SINGLETON_SIX = new x22();
        SINGLETON_SEVEN = new SerializersModule((byte) 8);
        // NONE and PENDING are built with the same byte 4 and differ only in their name strings.
        NONE = new Symbol("NONE", (byte) 4);
        PENDING = new Symbol("PENDING", (byte) 4);
        MARKER_TWO = new Object();
        MARKER_THREE = new Object();
        MARKER_FOUR = new Object();
        MARKER_FIVE = new Object();
        MARKER_SIX = new Object();
        // Nine aw2 pairs of em2 values: PAIR_ONE joins bytes 10 and 27, and each later pair takes
        // the next two bytes in order, from 11 and 12 up to 25 and 26.
        em2 pairOneFirst = new em2((byte) 10);
        em2 pairOneSecond = new em2((byte) 27);
        PAIR_ONE = new aw2(pairOneFirst, pairOneSecond);
        em2 pairTwoFirst = new em2((byte) 11);
        em2 pairTwoSecond = new em2((byte) 12);
        PAIR_TWO = new aw2(pairTwoFirst, pairTwoSecond);
        em2 pairThreeFirst = new em2((byte) 13);
        em2 pairThreeSecond = new em2((byte) 14);
        PAIR_THREE = new aw2(pairThreeFirst, pairThreeSecond);
        em2 pairFourFirst = new em2((byte) 15);
        em2 pairFourSecond = new em2((byte) 16);
        PAIR_FOUR = new aw2(pairFourFirst, pairFourSecond);
        em2 pairFiveFirst = new em2((byte) 17);
        em2 pairFiveSecond = new em2((byte) 18);
        PAIR_FIVE = new aw2(pairFiveFirst, pairFiveSecond);
        em2 pairSixFirst = new em2((byte) 19);
        em2 pairSixSecond = new em2((byte) 20);
        PAIR_SIX = new aw2(pairSixFirst, pairSixSecond);
        em2 pairSevenFirst = new em2((byte) 21);
        em2 pairSevenSecond = new em2((byte) 22);
        PAIR_SEVEN = new aw2(pairSevenFirst, pairSevenSecond);
        em2 pairEightFirst = new em2((byte) 23);
        em2 pairEightSecond = new em2((byte) 24);
        PAIR_EIGHT = new aw2(pairEightFirst, pairEightSecond);
        em2 pairNineFirst = new em2((byte) 25);
        em2 pairNineSecond = new em2((byte) 26);
        PAIR_NINE = new aw2(pairNineFirst, pairNineSecond);
    }

    /** Digit value of a CJK numeral character, or of an ordinary decimal digit. */
    public static final int digitValue(char c) {
        switch (c) {
            case '\u3007':
            case '\u96f6':
                return 0;
            case '\u4e00':
            case '\u58f1':
            case '\u58f9':
            case '\u5f0c':
                return 1;
            case '\u4e03':
            case '\u67d2':
                return 7;
            case '\u4e09':
            case '\u53c1':
            case '\u53c2':
            case '\u53c3':
            case '\u5f0e':
                return 3;
            case '\u4e24':
            case '\u4e8c':
            case '\u5169':
            case '\u5f0d':
            case '\u5f10':
            case '\u8cb3':
            case '\u8d30':
                return 2;
            case '\u4e5d':
            case '\u7396':
                return 9;
            case '\u4e94':
            case '\u4f0d':
                return 5;
            case '\u516b':
            case '\u634c':
                return 8;
            case '\u516d':
            case '\u9646':
            case '\u9678':
                return 6;
            case '\u56db':
            case '\u8086':
                return 4;
            default:
                return Character.digit(c, 10);
        }
    }

    /** Lazily creates the shared instance with double-checked locking. */
    public static final PreferenceDataStore getSharedInstance(Context context) {
        // Fast path: sharedInstance is written only inside the lock below, so once it is set later
        // calls return it without taking INSTANCE_LOCK.
        PreferenceDataStore instance = sharedInstance;
        if (instance == null) {
            PreferenceDataStore created;
            synchronized (INSTANCE_LOCK) {
                // Re-read under the lock: two threads can both see null above, and only the first
                // to enter builds the store; the second finds it set here and returns it.
                created = sharedInstance;
                if (created == null) {
                    // Only the Context from the call that builds the store is captured into the
                    // FileStorage loader; contexts passed on later calls are ignored.
                    FileStorage loader = new FileStorage(new CapturedAction(context, (byte) 4));
                    DefaultDispatcher preloaded = s80.a;
                    IoDispatcher baseContext = IoDispatcher.g;
                    wk2 job = tt1.c();
                    // The store's coroutine context joins IoDispatcher.g with the value from
                    // tt1.c().
                    py combinedContext = aq.S(baseContext, job);
                    hc1 handler = new hc1(new bd1((byte) 25), (byte) 7);
                    List list = br.A(new sz(2, null, (byte) 0));
                    // The field is written only after PreferenceDataStore is fully constructed, so no caller sees
                    // a half-built instance through the volatile.
                    created = sharedInstance = new PreferenceDataStore(loader, list, handler, combinedContext);
                }
            }
            return created;
        }
        return instance;
    }

    /** Converts an L* lightness value to an opaque gray ARGB color. */
    public static int argbFromLstar(float lstar) {
        // Clamps: below 1 gives 0xFF000000 (-16777216), opaque black, and above 99 gives
        // 0xFFFFFFFF (-1), opaque white. NaN fails both tests and falls through to the formula.
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // For L* 50, fy = 66 / 116 ≈ 0.5690 and fy³ ≈ 0.18419; midToneY computes the same cube.
        float fy = (lstar + 16.0F) / 116.0F;
        // Above L* 8 the cube of fy is used; at or below it the linear segment L* / 903.2963
        // applies, e.g. L* 4 gives about 0.00443.
        float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        // The X and Z factor picks its branch by the cube against 0.008856452 rather than by L*;
        // in the linear branch (116·fy − 16) / 903.2963 reduces to L* / 903.2963, so both factors
        // agree near L* 8, where fy³ ≈ 0.008857.
        float cube = fy * fy * fy;
        if (!(cube > 0.008856452F)) {
            cube = (fy * 116.0F - 16.0F) / 903.2963F;
        }
        float[] whitePoint = WHITE_POINT;
        // All three factors scale the white point, so L* 50 gives X ≈ 17.51, Y ≈ 18.42 and Z ≈
        // 20.06, and gt.a returns the int color from them.
        return gt.a(cube * whitePoint[0], yValue * whitePoint[1], cube * whitePoint[2]);
    }

    /** Returns false for hop-by-hop HTTP headers. */
    public static boolean isEndToEndHeader(String name) {
        // The eight names are compared case-insensitively, so "keep-alive" and "TRANSFER-ENCODING"
        // return false; any other name returns true, including null, since equalsIgnoreCase
        // returns false for a null argument.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    public static final boolean isNumeralChar(char c) {
        return digitValue(c) >= 0 || smallUnitValue(c) > 0L
                || (c != '\u5345' ? c != '\u534c' ? c != '\u5eff' ? 0L : 20L : 40L : 30L) > 0L
                || largeUnitValue(c) > 0L;
    }

    public static final Modifier withElement(Modifier modifier, sz0 state, g31 options, Orientation callback, boolean flag) {
        // Passes an h31 holding the four arguments to modifier.O and returns that result.
        return modifier.O(new h31(state, options, callback, flag));
    }

    /** Linearizes an sRGB channel value and scales it to 0..100. */
    public static float linearComponent(int channel) {
        // Channel is expected in 0..255: 255 gives 100 and 0 gives 0. Up to 0.04045 the linear
        // segment applies, so channel 10 gives 10/255 ≈ 0.0392, / 12.92 ≈ 0.00304, or 0.304; above
        // it the 2.4 power curve applies, so channel 128 gives about 21.58.
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /** Parses the CJK numeral in text[start, end), saturating at 10^18. */
    public static final long parseNumeral(int start, int end, String text) {
        // total holds finished large-unit groups, section the group being built, and pending the
        // run of plain digits since the last unit, where -1 means no digit seen yet, kept apart
        // from a literal zero digit.
        long total = 0L;
        long section = 0L;
        long pending = -1L;
        for (; start < end; start++) {
            char charAt = text.charAt(start);
            int digit = digitValue(charAt);
            if (digit >= 0) {
                if (pending < 0L) {
                    pending = digit;
                } else {
                    pending = cappedAdd(cappedMultiply(pending, 10L), digit);
                }
            } else {
                long unit = smallUnitValue(charAt);
                if (unit > 0L) {
                    if (pending < 0L) {
                        pending = 1L;
                    }
                    section = cappedAdd(section, cappedMultiply(pending, unit));
                } else {
                    long tens;
                    if (charAt != '\u5345') {
                        if (charAt != '\u534c') {
                            if (charAt != '\u5eff') {
                                tens = 0L;
                            } else {
                                tens = 20L;
                            }
                        } else {
                            tens = 40L;
                        }
                    } else {
                        tens = 30L;
                    }
                    // A fixed tens character adds its value to section directly; any pending
                    // digits are not multiplied in and are dropped when pending is reset below.
                    if (tens > 0L) {
                        section = cappedAdd(section, tens);
                    } else {
                        long sectionValue = cappedAdd(section, Math.max(pending, 0L));
                        if (sectionValue == 0L) {
                            sectionValue = 1L;
                        }
                        total = cappedAdd(total, cappedMultiply(sectionValue, largeUnitValue(charAt)));
                        section = 0L;
                    }
                }
                // Reset after every non-digit so digits after a unit start a fresh run instead of
                // extending the earlier one.
                pending = -1L;
            }
        }
        return cappedAdd(total, cappedAdd(section, Math.max(pending, 0L)));
    }

    public static final AndroidTextToolbar rememberLayoutListener(tm0 onChange, Composer composer, int i) {
        // The AndroidTextToolbar is rebuilt only when composer.f reports the View from
        // AndroidCompositionLocals.f as changed or the read gave the marker, so onChange is fixed
        // to the value passed when that View was first seen.
        View view = (View) composer.j(AndroidCompositionLocals.f);
        boolean viewChanged = composer.f(view);
        Object remembered = composer.M();
        i23 empty = ComposerCompanion.a;
        if (viewChanged || remembered == empty) {
            remembered = new AndroidTextToolbar(view, null, onChange);
            composer.h0(remembered);
        }
        AndroidTextToolbar listener = (AndroidTextToolbar) remembered;
        // The TextToolbarInvalidation is keyed on the listener instance, so a new listener from
        // above also yields a new one; both then go to rememberOnChange, keyed on the listener.
        boolean listenerChanged = composer.h(listener);
        Object disposer = composer.M();
        if (listenerChanged || disposer == empty) {
            disposer = new TextToolbarInvalidation(listener, (byte) 3);
            composer.h0(disposer);
        }
        rememberOnChange(listener, (en0) disposer, composer);
        return listener;
    }

    /**
     * Saturates at 10^18. parseNumeral keeps both inputs within 0..10^18, so the raw sum is at
     * most 2×10^18, below Long.MAX_VALUE, and cannot wrap before min clamps it.
     */
    public static final long cappedAdd(long first, long second) {
        return Math.min(first + second, 1000000000000000000L);
    }

    public static final long cappedMultiply(long first, long second) {
        // The division test stops an overflowing product before it is formed: first 10^12 and
        // second 10^8 give 10^18 / 10^12 = 10^6 < 10^8, so 10^18 is returned. first 0 skips the
        // test and gives 0. Inputs are expected non-negative, as parseNumeral supplies them.
        if (first != 0L && second > 1000000000000000000L / first) {
            return 1000000000000000000L;
        }
        return Math.min(first * second, 1000000000000000000L);
    }

    /** Binary search over the start offsets for offset + 1; returns the insertion point when absent. */
    public static final int indexOfOffset(h82 layout, int offset) {
        // Searches indexes 0 to layout.i.length - 1 of layout.j, which must be sorted ascending
        // over that range; the key is offset + 1.
        int[] starts = layout.j;
        int target = offset + 1;
        int high = layout.i.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // Parses as (low + high) >>> 1; the unsigned shift keeps the midpoint correct even
            // when the sum passes Integer.MAX_VALUE.
            mid = low + high >>> 1;
            int value = starts[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = mid - 1;
        }
        // A miss stores the insertion point as -low - 1 and ~mid turns it back into low. Example:
        // starts {0, 5, 10}, offset 6, target 7: mid 1 (5 < 7) sets low 2, mid 2 (10 > 7) sets
        // high 1, the loop ends with mid -3 and ~(-3) = 2. Offset 4 hits 5 at index 1.
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    public static final long smallUnitValue(char c) {
        if (c != '\u4edf') {
            if (c != '\u4f70') {
                if (c != '\u5341') {
                    if (c == '\u5343') {
                        return 1000L;
                    }
                    if (c != '\u62fe') {
                        if (c != '\u767e') {
                            return 0L;
                        }
                        return 100L;
                    }
                }
                return 10L;
            }
            return 100L;
        }
        return 1000L;
    }

    public static float midToneY() {
        // 0.5689655172413793 is 66 / 116, the fy argbFromLstar computes for L* 50, so this returns
        // 0.18419 × 100 ≈ 18.42, the Y of that gray.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void AboutPage(String versionName, Composer composer, int i) {
        composer.Z(-16941915);
        // Without bits from i, an unchanged versionName leaves dirty & 3 equal to 2, the one case
        // that sends false as composer.P's second argument.
        int dirty = i | (composer.f(versionName) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            UriHandler handler = (UriHandler) composer.j(CompositionLocalsKt.n);
            Modifier paddedModifier = l33.W(SizeKt.a, 16.0F, 12.0F);
            HorizontalBiasAlignment horizontalAlignment = z4.s;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(new SpacedAligned(8.0F, new xf((byte) 0)), horizontalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.U);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier columnModifier = br.D(composer, paddedModifier);
            // Every layout node below repeats this order: read the hash and locals, emit with
            // composer.k(nodeFactory) or composer.k0() depending on composer.T, then pass policy,
            // locals, hash and modifier through rt1.t with the z4 setters, with rt1.q between hash
            // and modifier.
            composer.b0();
            boolean inserting = composer.T;
            LayoutNodeConstructor nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            mc setPolicy = z4.G;
            rt1.t(setPolicy, composer, columnPolicy);
            mc setLocals = z4.F;
            rt1.t(setLocals, composer, locals);
            Integer boxedHash = hashCode;
            mc setHash = z4.H;
            rt1.t(setHash, composer, boxedHash);
            rt1.q(composer);
            mc setModifier = z4.E;
            rt1.t(setModifier, composer, columnModifier);
            VerticalBiasAlignment verticalAlignment = z4.q;
            RowMeasurePolicy titlePolicy = RowKt.a(new SpacedAligned(8.0F, new xf((byte) 0)), verticalAlignment, composer, 54);
            int titleHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap titleLocals = composer.l();
            ModifierCompanion emptyModifier = ModifierCompanion.e;
            Modifier titleModifier = br.D(composer, emptyModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            rt1.t(setPolicy, composer, titlePolicy);
            rt1.t(setLocals, composer, titleLocals);
            // mw1.s takes the place of the boxed-hash rt1.t call and the rt1.q call used for the
            // column above.
            mw1.s(titleHash, composer, setHash, composer);
            rt1.t(setModifier, composer, titleModifier);
            // Title row: the app name and the version string, both styled from the MaterialTheme
            // local and given the same x23 weight built from e5.a.
            String appName = at1.P(R.string.app_name, composer);
            ProvidableCompositionLocal themeLocal = LocalMaterialTheme.a;
            TextStyle titleStyle = ((MaterialTheme) composer.j(themeLocal)).b.e;
            long titleColor = ((MaterialTheme) composer.j(themeLocal)).a.q;
            fq0 textWeight = e5.a;
            Text.b(appName, new x23(textWeight), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131064);
            TextStyle versionStyle = ((MaterialTheme) composer.j(themeLocal)).b.h;
            long versionColor = ((MaterialTheme) composer.j(themeLocal)).a.s;
            // dirty & 0xe forwards versionName's own change bits as Text's first-slot flags; the
            // app name call passes 0 there.
            Text.b(versionName, new x23(textWeight), versionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    versionStyle, composer, dirty & 0xe, 0, 131064);
            // Closes the title row; the links row that follows is its sibling inside the column,
            // which is why the body ends with two closing calls, one for the links row and one for
            // the column.
            composer.p(true);
            RowMeasurePolicy linksPolicy = RowKt.a(new SpacedAligned(8.0F, new xf((byte) 0)), z4.o, composer, 6);
            int linksHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap linksLocals = composer.l();
            Modifier linksModifier = br.D(composer, emptyModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            rt1.t(setPolicy, composer, linksPolicy);
            rt1.t(setLocals, composer, linksLocals);
            mw1.s(linksHash, composer, setHash, composer);
            rt1.t(setModifier, composer, linksModifier);
            String websiteLabel = at1.P(R.string.website, composer);
            // Each link click is rebuilt only when composer.h(handler) is true or the read gave
            // the marker; AboutLinkClick byte 0 goes to the website button and byte 1 to the
            // changelog button.
            boolean handlerChanged = composer.h(handler);
            Object onWebsite = composer.M();
            i23 empty = ComposerCompanion.a;
            if (handlerChanged || onWebsite == empty) {
                onWebsite = new AboutLinkClick(handler, (byte) 0);
                composer.h0(onWebsite);
            }
            kq.e(websiteLabel, (tm0) onWebsite, null, false, false, false, false, composer, 24576, 108);
            String changelogLabel = at1.P(R.string.changelog, composer);
            boolean handlerChangedAgain = composer.h(handler);
            Object onChangelog = composer.M();
            if (handlerChangedAgain || onChangelog == empty) {
                onChangelog = new AboutLinkClick(handler, (byte) 1);
                composer.h0(onChangelog);
            }
            kq.e(changelogLabel, (tm0) onChangelog, null, false, false, false, false, composer, 24576, 108);
            composer.p(true);
            composer.p(true);
        } else {
            composer.S();
        }
        // Runs after both branches, so even a skipped call stores an AboutPageRestart with the
        // original versionName and i.
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new AboutPageRestart(versionName, i);
        }
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void LibraryRow(Modifier modifier, q library, Map map, boolean highlighted,
            en0 onNavigateToLicense, en0 onNavigateToLibrary, Composer composer, int i) {
        composer.Z(-2089425709);
        // Bits per parameter: modifier 4 or 2, library 32 or 16, map 256 or 128, highlighted 2048
        // or 1024; the two navigation callbacks add nothing here and rely on i alone.
        int dirty = i | (composer.f(modifier) ? 4 : 2) | (composer.f(library) ? 32 : 16)
                | (composer.f(map) ? 256 : 128) | (composer.g(highlighted) ? 2048 : 1024);
        // 0x12493 covers bit 0 and the low change bit of six slots; the body is skipped only when
        // the masked bits equal 0x12492 (74898), meaning the four checked parameters report
        // unchanged and i supplies 8192 and 65536 for the callback slots.
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            UriHandler handler = (UriHandler) composer.j(CompositionLocalsKt.n);
            String rawDescription = library.e;
            // A null or blank description becomes null, e.g. "  " gives null, so the content
            // lambda gets text with content or nothing.
            String description = rawDescription != null && !StringsKt.isBlank(rawDescription) ? rawDescription : null;
            z license = library.h;
            String licenseName;
            // The license name becomes null when there is no license, no name, or the name fails
            // StringsKt.isBlank, the same test applied to the description.
            if (license == null || (licenseName = license.a) == null || StringsKt.isBlank(licenseName)) {
                licenseName = null;
            }
            long containerColor;
            // The two branches read different theme colors, a.H for a highlighted row and a.p
            // otherwise, each inside its own composer.Y key closed by composer.p(false); jf2.a
            // then takes the chosen color.
            if (highlighted) {
                composer.Y(880198566);
                containerColor = ((MaterialTheme) composer.j(LocalMaterialTheme.a)).a.H;
                composer.p(false);
            } else {
                composer.Y(880276438);
                containerColor = ((MaterialTheme) composer.j(LocalMaterialTheme.a)).a.p;
                composer.p(false);
            }
            fc animatedColor = jf2.a(containerColor, null, composer, 384, 10);
            Modifier taggedModifier = l33.c0(modifier.O(SizeKt.a), "about_library_row");
            Object semantics = composer.M();
            i23 empty = ComposerCompanion.a;
            // The semantics block has no key and is built only when the read gives the marker.
            if (semantics == empty) {
                semantics = new k((byte) 6);
                composer.h0(semantics);
            }
            Modifier rowModifier = SemanticsModifierKt.a(taggedModifier, false, (en0) semantics);
            long background = ((ws) animatedColor.getValue()).a;
            // libraryChanged is 1 only when library's bits equal 32; the click action is keyed on
            // library alone and keeps the onNavigateToLicense it was built with.
            int libraryChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClick = composer.M();
            if (libraryChanged != 0 || onClick == empty) {
                onClick = new ForwardingAction(onNavigateToLicense, library, (byte) 1);
                composer.h0(onClick);
            }
            // Surface gets the animated color's current value as background, and the row content
            // receives the library, flag, cleaned strings, map, onNavigateToLibrary and
            // UriHandler.
            Surface.b((tm0) onClick, rowModifier, false, null, background, 0L, 0.0F, null, null,
                    er.j0(-1682168536, new LibraryDetailsContent(library, highlighted, description, licenseName, map,
                            onNavigateToLibrary, handler), composer), composer, 0, 1004);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new LibraryRowRestart(modifier, library, map, highlighted, onNavigateToLicense, onNavigateToLibrary, i);
        }
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void VersionSection(tm0 onBack, Composer composer, int i) {
        composer.Z(1363760759);
        // Only onBack is checked, with composer.h, giving 4 or 2.
        int dirty = i | (composer.h(onBack) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            boolean contextChanged = composer.f(context);
            Object remembered = composer.M();
            i23 empty = ComposerCompanion.a;
            // Package info is looked up once per Context value; any Throwable from the
            // PackageManager is wrapped in p12, and the instanceof test turns that into null, so a
            // failed lookup stores null instead of throwing.
            if (contextChanged || remembered == empty) {
                Object packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable e) {
                    packageInfo = new p12(e);
                }
                remembered = (PackageInfo) (packageInfo instanceof p12 ? null : packageInfo);
                composer.h0(remembered);
            }
            PackageInfo info = (PackageInfo) remembered;
            String versionName;
            if (info != null) {
                versionName = info.versionName;
            } else {
                versionName = null;
            }
            // A null PackageInfo or a null versionName falls back to the version_unknown string;
            // each branch opens its own composer.Y key, closed by the shared composer.p(false)
            // after it.
            if (versionName == null) {
                composer.Y(609073983);
                versionName = at1.P(R.string.version_unknown, composer);
            } else {
                composer.Y(609073115);
            }
            composer.p(false);
            UriHandler handler = (UriHandler) composer.j(CompositionLocalsKt.n);
            boolean contextChangedAgain = composer.h(context);
            Object contextTask = composer.M();
            // LibraryAndOffsetTask is rebuilt per Context; ProduceStateTask pairs it with
            // resultState, and rememberCallbackWithOne keys the resulting o01 on the Context, so a
            // new Context yields a new o01.
            if (contextChangedAgain || contextTask == empty) {
                contextTask = new LibraryAndOffsetTask((byte) 0, null, context);
                composer.h0(contextTask);
            }
            in0 contextBlock = (in0) contextTask;
            Object resultHolder = composer.M();
            if (resultHolder == empty) {
                resultHolder = at1.F(null);
                composer.h0(resultHolder);
            }
            MutableState resultState = (MutableState) resultHolder;
            boolean blockChanged = composer.h(contextBlock);
            Object loadEffect = composer.M();
            if (blockChanged || loadEffect == empty) {
                loadEffect = new ProduceStateTask(contextBlock, resultState, null, (byte) 1);
                composer.h0(loadEffect);
            }
            rememberCallbackWithOne((in0) loadEffect, composer, context);
            // pendingState and selectedState both start null and are built once; onSelect is a
            // StateSetter on pendingState, and AboutContent receives all three states.
            Object pendingHolder = composer.M();
            if (pendingHolder == empty) {
                pendingHolder = at1.F(null);
                composer.h0(pendingHolder);
            }
            MutableState pendingState = (MutableState) pendingHolder;
            Object selectedHolder = composer.M();
            if (selectedHolder == empty) {
                selectedHolder = at1.F(null);
                composer.h0(selectedHolder);
            }
            MutableState selectedState = (MutableState) selectedHolder;
            Object selectHolder = composer.M();
            if (selectHolder == empty) {
                selectHolder = new StateSetter(pendingState, (byte) 0);
                composer.h0(selectHolder);
            }
            en0 onSelect = (en0) selectHolder;
            ComposableLambdaImpl topBar = er.j0(-689798349, new VersionSectionOrBackButton(onBack, (byte) 0), composer);
            WeakHashMap insetsCache = u13.w;
            xb firstInsets = WindowInsetsHolder.b(composer).f;
            xb secondInsets = WindowInsetsHolder.b(composer).e;
            // Three WindowInsetsHolder values are combined by two nested ww2 objects: f with e
            // first, then that pair with b.
            ww2 combinedInsets = new ww2(firstInsets, secondInsets);
            xb thirdInsets = WindowInsetsHolder.b(composer).b;
            bu1.b(null, topBar, null, null, null, 0, 0L, 0L, new ww2(combinedInsets, thirdInsets),
                    er.j0(-830928248, new AboutContent(versionName, resultState, onSelect, pendingState, selectedState, (byte) 0),
                            composer), composer, 805306416, 253);
            // The dialog is emitted only while selectedState holds a non-null t; its dismiss
            // action is a FlagSetter on selectedState built once, and its share action is rebuilt
            // when composer.h(handler) is true.
            t selected = (t) selectedState.getValue();
            if (selected == null) {
                composer.Y(1703778306);
                composer.p(false);
            } else {
                composer.Y(1703778307);
                Object dismissHolder = composer.M();
                if (dismissHolder == empty) {
                    dismissHolder = new FlagSetter(selectedState, (byte) 1);
                    composer.h0(dismissHolder);
                }
                tm0 onDismiss = (tm0) dismissHolder;
                boolean handlerChanged = composer.h(handler);
                Object shareHolder = composer.M();
                if (handlerChanged || shareHolder == empty) {
                    shareHolder = new ComposableCallback(handler, (byte) 0);
                    composer.h0(shareHolder);
                }
                LicenseDialog(selected, onDismiss, (en0) shareHolder, composer, 48);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new VersionSectionOrBackButton(onBack, i);
        }
    }

    public static final void LocaleProvider(String languageCode, ComposableLambdaImpl content, Composer composer, int i) {
        composer.Z(-787721633);
        // Only languageCode is checked, so content's bits must come from i; the mask 0x13 against
        // 18 skips the body when languageCode reports unchanged and i carries 16 for content.
        int dirty = (composer.f(languageCode) ? 4 : 2) | i;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            StaticProvidableCompositionLocal contextLocal = AndroidCompositionLocals.b;
            Context context = (Context) composer.j(contextLocal);
            StaticProvidableCompositionLocal configurationLocal = AndroidCompositionLocals.a;
            Configuration configuration = (Configuration) composer.j(configurationLocal);
            // The localized context is rebuilt when the code, the Context or the Configuration
            // changes, so a new Configuration local also re-reads the system locale in the
            // "system" case.
            boolean changed = (dirty & 0xe) == 4 | composer.f(context) | composer.f(configuration);
            Object remembered = composer.M();
            i23 empty = ComposerCompanion.a;
            if (changed || remembered == empty) {
                // The literal "system" takes the first locale of the system Resources
                // configuration; any other string is read as a BCP 47 tag, e.g. "ru".
                // Objects.requireNonNull throws NullPointerException if the chosen locale is null.
                Locale locale = languageCode.equals("system")
                        ? Resources.getSystem().getConfiguration().getLocales().get(0)
                        : Locale.forLanguageTag(languageCode);
                remembered = new w71(context, Objects.requireNonNull(locale));
                composer.h0(remembered);
            }
            w71 localizedContext = (w71) remembered;
            boolean localizedChanged = composer.f(localizedContext);
            Object configurationHolder = composer.M();
            if (localizedChanged || configurationHolder == empty) {
                // The provided Configuration is read from localizedContext.a once per w71
                // instance.
                configurationHolder = localizedContext.a.getConfiguration();
                composer.h0(configurationHolder);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            Configuration localizedConfiguration = (Configuration) configurationHolder;
            // Both locals are overridden for content, so anything below that reads the Context or
            // Configuration local gets localizedContext and its configuration instead of the outer
            // values.
            provided[0] = contextLocal.a(localizedContext);
            provided[1] = configurationLocal.a(localizedConfiguration);
            pr.b(provided, er.j0(1047606687, new ProviderContent(content, (byte) 1), composer), composer, 48);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new LocaleProviderOrTooltipContent(languageCode, content, i);
        }
    }

    public static final void BackPressHandler(boolean enabled, tm0 onBack, Composer composer, int i) {
        composer.Z(-361453782);
        // enabled gives 4 or 2 and onBack 32 or 16.
        int dirty = (composer.g(enabled) ? 4 : 2) | i | (composer.h(onBack) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The o71.a local is read first and p71.a(composer) only when it is null; each path
            // sits in its own composer.Y key, closed by the shared composer.p(false).
            Object owner = (mg1) composer.j(o71.a);
            if (owner == null) {
                composer.Y(535274673);
                owner = p71.a(composer);
            } else {
                composer.Y(535271790);
            }
            composer.p(false);
            // With no owner the message goes to xf.p and the method returns before the
            // RecomposeScope is read, so this call stores no restart.
            if (owner == null) {
                xf.p("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.f(owner);
            Object dispatchersHolder = composer.M();
            i23 empty = ComposerCompanion.a;
            // The owner may implement either interface or both; each dispatcher is null when the
            // owner lacks its interface, and ii holds the pair.
            if (ownerChanged || dispatchersHolder == empty) {
                mg1 navigationOwner;
                if (owner instanceof mg1) {
                    navigationOwner = (mg1) owner;
                } else {
                    navigationOwner = null;
                }
                lg1 navigationDispatcher = navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null;
                OnBackPressedDispatcherOwner backOwner;
                if (owner instanceof OnBackPressedDispatcherOwner) {
                    backOwner = (OnBackPressedDispatcherOwner) owner;
                } else {
                    backOwner = null;
                }
                OnBackPressedDispatcher backDispatcher = backOwner != null ? backOwner.b() : null;
                dispatchersHolder = new ii(navigationDispatcher, backDispatcher);
                composer.h0(dispatchersHolder);
            }
            ii dispatchers = (ii) dispatchersHolder;
            // The handler is keyed on the dispatchers and compositeKey, so a new xu is built when
            // either changes; ji records the same key with the owner, and the xu's c field is set
            // before it is stored.
            long compositeKey = composer.U;
            boolean keyChanged = composer.f(dispatchers) | composer.e(compositeKey);
            Object handlerHolder = composer.M();
            if (keyChanged || handlerHolder == empty) {
                ji handlerInfo = new ji(compositeKey, owner);
                xu created = new xu(handlerInfo);
                handlerHolder = created;
                created.c = new ComposableFactory((byte) 18);
                composer.h0(handlerHolder);
            }
            xu handler = (xu) handlerHolder;
            composer.Y(-585307852);
            // The update action is rebuilt when the handler changes or onBack's bits equal 32, and
            // scrollToTopAction receives it on every pass through the body.
            boolean callbackChanged = composer.h(handler) | (dirty & 0x70) == 32;
            Object updateHolder = composer.M();
            if (callbackChanged || updateHolder == empty) {
                updateHolder = new ForwardingAction(handler, onBack, (byte) 8);
                composer.h0(updateHolder);
            }
            scrollToTopAction((tm0) updateHolder, composer);
            Boolean enabledValue = enabled;
            boolean handlerChanged = composer.h(handler);
            // enabledBits also goes to pr.i as its flags; the enabler is rebuilt when the handler
            // changes or enabled's bits equal 4.
            int enabledBits = dirty & 0xe;
            boolean enabledChanged = handlerChanged | enabledBits == 4;
            Object enabledEffect = composer.M();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new BackCallbackEnabler(handler, enabled, (byte) 0);
                composer.h0(enabledEffect);
            }
            pr.i(enabledValue, handler, null, (en0) enabledEffect, composer, enabledBits);
            // BackCallbackEffect is rebuilt when composer.h reports either the dispatchers or the
            // handler as changed, and rememberOnChangeOfTwo keys its y80 on the same two objects.
            boolean registrationChanged = composer.h(dispatchers) | composer.h(handler);
            Object registration = composer.M();
            if (registrationChanged || registration == empty) {
                registration = new BackCallbackEffect(dispatchers, handler, (byte) 9);
                composer.h0(registration);
            }
            rememberOnChangeOfTwo(dispatchers, handler, (en0) registration, composer);
            // Closes the composer.Y(-585307852) key opened before the update action.
            composer.p(false);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new BackPressHandlerRestart(enabled, onBack, i);
        }
    }

    public static final void TooltipButton(iu2 icon, ComposableLambdaImpl contentDescription, ku2 focusRequester, Modifier modifier,
            ComposableLambdaImpl content, Composer composer, int i) {
        composer.Z(-1221877520);
        int dirty;
        // Each slot is checked only when the caller left that slot's bits at zero in i; non-zero
        // bits are used as given. Bit 0x200 in i makes focusRequester use composer.h instead of
        // composer.f.
        if ((i & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(contentDescription) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.f(focusRequester) : composer.h(focusRequester)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // Slots 4 to 7 hold fixed values, null, false, true and false, checked exactly like
            // real arguments so each slot has bits to pass on below.
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composer.g(false) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.g(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composer.g(false) ? 8388608 : 4194304;
        }
        int changed = (0x6000000 & i) == 0 ? dirty | (composer.h(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 covers bit 0 and the low bit of all nine slots; the body skips only when the
        // masked bits equal 0x2492492 (38347922), every slot reporting unchanged.
        if (composer.P(changed & 1, (0x2492493 & changed) != 38347922)) {
            Object scopeHolder = composer.M();
            i23 empty = ComposerCompanion.a;
            // The coroutine scope and the visible flag are built once with no key; visible goes to
            // both children, the scope only to TooltipContent, since TooltipLabel makes its own.
            if (scopeHolder == empty) {
                scopeHolder = createCoroutineOwner(composer);
                composer.h0(scopeHolder);
            }
            zy coroutineScope = (zy) scopeHolder;
            Object visibleHolder = composer.M();
            if (visibleHolder == empty) {
                visibleHolder = at1.F(Boolean.FALSE);
                composer.h0(visibleHolder);
            }
            MutableState visible = (MutableState) visibleHolder;
            composer.Y(-1104742522);
            composer.p(false);
            MeasurePolicy boxPolicy = BoxKt.c(z4.f, false);
            int hashCode = Long.hashCode(composer.U);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier boxModifier = br.D(composer, ModifierCompanion.e);
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, boxPolicy);
            rt1.t(z4.F, composer, locals);
            Integer boxedHash = hashCode;
            rt1.t(z4.H, composer, boxedHash);
            rt1.q(composer);
            rt1.t(z4.E, composer, boxModifier);
            // TooltipContent is emitted only while focusRequester.b() is true, while TooltipLabel
            // is emitted in both cases.
            if (focusRequester.b()) {
                composer.Y(-1891243071);
                // Flags are remapped to TooltipContent's slot order: changed << 15 & 0x380000
                // moves contentDescription's bits from 0x70 to 0x380000, changed >> 3 & 0x70 moves
                // focusRequester's from 0x380 to 0x70, and 0x30000 fills the visible slot so it is
                // not checked.
                TooltipContent(icon, focusRequester, coroutineScope, false, visible, contentDescription, composer,
                        changed << 15 & 0x380000 | (changed & 0xe | 0x30000 | changed >> 3 & 0x70 | changed >> 6 & 0x380));
                composer.p(false);
            } else {
                composer.Y(-1890863476);
                composer.p(false);
            }
            // changed << 3 & 0xe000 moves modifier's bits from 0x1c00 to TooltipLabel's fifth
            // slot, and changed >> 9 & 0x70000 moves content's from 0xe000000 to 0x70000.
            TooltipLabel(focusRequester, visible, modifier, content, composer,
                    changed >> 18 & 0xe | 0x180 | changed >> 3 & 0x70 | changed >> 12 & 0x1c00 | changed << 3 & 0xe000
                            | changed >> 9 & 0x70000);
            composer.p(true);
            // requesterChanged is 1 when focusRequester's bits equal 256, or when bit 0x200 is set
            // and composer.h(focusRequester) is true; the result keys the ComposableCallback
            // handed to rememberOnChange.
            int requesterChanged = (changed & 0x380) == 256 || (changed & 0x200) != 0 && composer.h(focusRequester) ? 1 : 0;
            Object onDispose = composer.M();
            if (requesterChanged != 0 || onDispose == empty) {
                onDispose = new ComposableCallback(focusRequester, (byte) 12);
                composer.h0(onDispose);
            }
            rememberOnChange(focusRequester, (en0) onDispose, composer);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new TooltipButtonRestart(icon, contentDescription, focusRequester, modifier, content, i);
        }
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void ColoredLabel(yi1 labelState, Modifier modifier, long contentColor, Composer composer, int i) {
        composer.Z(1776202187);
        // labelState gives 4 or 2, modifier 32 or 16, and contentColor 256 or 128 through
        // composer.e on the long.
        int dirty = (composer.f(labelState) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16)
                | (composer.e(contentColor) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            composer.U();
            if ((i & 1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.q();
            int stateBits = dirty & 0xe;
            // The semantics block is rebuilt only when labelState's bits equal 4; contentColor
            // goes straight into LabelTextContent, so a color change does not rebuild the
            // semantics.
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object semantics = composer.M();
            if (stateChanged != 0 || semantics == ComposerCompanion.a) {
                semantics = new ComposableCallback(labelState, (byte) 7);
                composer.h0(semantics);
            }
            Modifier labelModifier = SemanticsModifierKt.a(modifier, false, (en0) semantics);
            z3.g(labelState, z4.g, er.j0(-1653527038, new LabelTextContent((byte) 3, contentColor, labelModifier), composer),
                    composer, stateBits | 0x1b0);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ColoredLabelRestart(labelState, modifier, contentColor, i);
        }
    }

    public static final void LoadingIndicator(Modifier modifier, Composer composer, int i, int defaults) {
        composer.Z(694251107);
        // Bit 0 of defaults means modifier was omitted: dirty gets 6 for its slot and the body
        // substitutes ModifierCompanion.e. The restart stores the modifier after that
        // substitution, together with defaults.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        }
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.e;
            }
            // A fixed size of 20.710678 by 25 goes to SizeKt.g, and the color is field a of the
            // value from the zr2.a local, passed to EmptyDrawing.
            Modifier sizedModifier = SizeKt.g(modifier, 20.710678F, 25.0F);
            long color = ((yr2) composer.j(zr2.a)).a;
            tt1.b(composer, l33.z(sizedModifier, new EmptyDrawing(color, (byte) 0)));
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new LoadingIndicatorRestart(modifier, i, defaults);
        }
    }

    public static final void rememberOnChange(Object key, en0 effect, Composer composer) {
        // A new y80 wraps effect only when composer.f(key) is true or the read gives the marker;
        // otherwise the stored y80 stays and the effect passed on this call is not used.
        boolean keyChanged = composer.f(key);
        Object remembered = composer.M();
        if (keyChanged || remembered == ComposerCompanion.a) {
            remembered = new y80(effect);
            composer.h0(remembered);
        }
        y80 disposable = (y80) remembered;
    }

    public static final void rememberOnChangeOfTwo(Object firstKey, Object secondKey, en0 effect, Composer composer) {
        // Same as rememberOnChange with two keys; the non-short-circuit | makes both composer.f
        // calls run even when the first reports a change.
        boolean keysChanged = composer.f(firstKey) | composer.f(secondKey);
        Object remembered = composer.M();
        if (keysChanged || remembered == ComposerCompanion.a) {
            remembered = new y80(effect);
            composer.h0(remembered);
        }
        y80 disposable = (y80) remembered;
    }

    @SuppressWarnings("unchecked")
    public static final void LanguageSelector(String selectedLanguage, en0 onLanguageChange, Modifier modifier,
            Composer composer, int i) {
        composer.Z(-1012225094);
        // 0x180 is OR'd in for modifier without a check, so only the code and the callback decide
        // whether the body runs.
        int dirty = i | (composer.f(selectedLanguage) ? 4 : 2) | (composer.h(onLanguageChange) ? 32 : 16) | 0x180;
        Modifier finalModifier;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // Three options pair a code with a localized label: "system", "en" and "ru"; "system"
            // is also the code LocaleProvider maps to the device locale.
            uo1[] options = new uo1[3];
            String systemLabel = at1.P(R.string.language_system, composer);
            options[0] = new uo1("system", systemLabel);
            String englishLabel = at1.P(R.string.language_english, composer);
            options[1] = new uo1("en", englishLabel);
            String russianLabel = at1.P(R.string.language_russian, composer);
            options[2] = new uo1("ru", russianLabel);
            Iterable optionList = br.B(options);
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(4.0F, new xf((byte) 0)), z4.o, composer, 6);
            int hashCode = Long.hashCode(composer.U);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier rowModifier = br.D(composer, fillWidth);
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, rowPolicy);
            rt1.t(z4.F, composer, locals);
            Integer boxedHash = hashCode;
            rt1.t(z4.H, composer, boxedHash);
            rt1.q(composer);
            rt1.t(z4.E, composer, rowModifier);
            composer.Y(-146335922);
            for (uo1 option : (Iterable<uo1>) optionList) {
                String code = (String) option.e;
                String label = (String) option.f;
                // Selection is a plain string match: selectedLanguage "ru" marks only the third
                // button, whose test tag is "language_ru". A null selectedLanguage throws from
                // equals.
                boolean isSelected = selectedLanguage.equals(code);
                // Each click is rebuilt when the callback's bits equal 32 or composer.f(code) is
                // true; BoundCallback binds that option's code to onLanguageChange.
                boolean changed = (dirty & 0x70) == 32 | composer.f(code);
                Object onClick = composer.M();
                if (changed || onClick == ComposerCompanion.a) {
                    onClick = new BoundCallback(onLanguageChange, code, (byte) 1);
                    composer.h0(onClick);
                }
                // Every button gets LayoutWeightElement(1.0F, true), so the three share the row's
                // width equally.
                kq.e(label, (tm0) onClick, l33.c0(new LayoutWeightElement(1.0F, true), "language_" + code), isSelected, false, false,
                        false, composer, 0, 112);
            }
            composer.p(false);
            composer.p(true);
            // When the body has run, the scope receives ModifierCompanion.e instead of the caller's modifier.
            finalModifier = ModifierCompanion.e;
        } else {
            composer.S();
            finalModifier = modifier;
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(selectedLanguage, onLanguageChange, finalModifier, i, (byte) 11);
        }
    }

    public static final void rememberCallbackWithOne(in0 block, Composer composer, Object key) {
        // An o01 is built from composer.S and block only when composer.f(key) is true or the read
        // gives the marker; callers here key on a Context, a Boolean, or Unit.INSTANCE, which is
        // one shared object.
        py coroutineContext = composer.S;
        boolean keyChanged = composer.f(key);
        Object remembered = composer.M();
        if (keyChanged || remembered == ComposerCompanion.a) {
            remembered = new o01(coroutineContext, block);
            composer.h0(remembered);
        }
        o01 effect = (o01) remembered;
    }

    public static final void rememberCallbackWithTwo(Object firstKey, Object secondKey, in0 block, Composer composer) {
        py coroutineContext = composer.S;
        // Like rememberCallbackWithOne, but either key can trigger a rebuild, and both composer.f
        // calls always run.
        boolean keysChanged = composer.f(firstKey) | composer.f(secondKey);
        Object remembered = composer.M();
        if (keysChanged || remembered == ComposerCompanion.a) {
            remembered = new o01(coroutineContext, block);
            composer.h0(remembered);
        }
        o01 effect = (o01) remembered;
    }

    public static final void rememberCallbackWithThree(Object firstKey, Object secondKey, Object thirdKey, in0 block,
            Composer composer) {
        py coroutineContext = composer.S;
        // Same pattern with three keys; all three composer.f calls run on every pass.
        boolean keysChanged = composer.f(firstKey) | composer.f(secondKey) | composer.f(thirdKey);
        Object remembered = composer.M();
        if (keysChanged || remembered == ComposerCompanion.a) {
            remembered = new o01(coroutineContext, block);
            composer.h0(remembered);
        }
        o01 effect = (o01) remembered;
    }

    public static final void rememberCallbackArray(Object[] keys, in0 block, Composer composer) {
        py coroutineContext = composer.S;
        // The count goes to composer.d first, then each key to composer.f in array order; unlike
        // the fixed-arity forms this returns early and writes nothing when every check is false.
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.d(keyCopy.length);
        for (Object key : keyCopy) {
            changed |= composer.f(key);
        }
        Object remembered = composer.M();
        if (!changed && remembered != ComposerCompanion.a) {
            return;
        }
        composer.h0(new o01(coroutineContext, block));
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void LicenseDialog(t library, tm0 onDismiss, en0 shareLicense, Composer composer, int i) {
        composer.Z(1947624856);
        // library gives 4 or 2 and shareLicense 256 or 128; onDismiss adds no bits of its own.
        int dirty = i | (composer.f(library) ? 4 : 2) | (composer.h(shareLicense) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            Object visibleHolder = composer.M();
            i23 empty = ComposerCompanion.a;
            // visible and closing both start false; visible sets the animation targets below and
            // closing goes to DismissOnHideTask.
            if (visibleHolder == empty) {
                visibleHolder = at1.F(Boolean.FALSE);
                composer.h0(visibleHolder);
            }
            MutableState visible = (MutableState) visibleHolder;
            Object closingHolder = composer.M();
            if (closingHolder == empty) {
                closingHolder = at1.F(Boolean.FALSE);
                composer.h0(closingHolder);
            }
            MutableState closing = (MutableState) closingHolder;
            Object showEffect = composer.M();
            if (showEffect == empty) {
                // MarkShownTask is keyed on Unit.INSTANCE and receives visible. The targets follow
                // visible: scale 1.0 and alpha 1.0 when true, 0.92 and 0.0 when false.
                showEffect = new MarkShownTask((byte) 0, null, visible);
                composer.h0(showEffect);
            }
            rememberCallbackWithOne((in0) showEffect, composer, Unit.INSTANCE);
            // Both animations take ob1.S(180, 6, null) as their spec, labeled licenseDialogScale
            // and licenseDialogAlpha.
            fc scale = gc.a(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.92F, ob1.S(180, 6, null),
                    "licenseDialogScale", composer, 3120);
            fc alpha = gc.a(!((Boolean) visible.getValue()).booleanValue() ? 0.0F : 1.0F, ob1.S(180, 6, null),
                    "licenseDialogAlpha", composer, 3120);
            Boolean visibleValue = (Boolean) visible.getValue();
            boolean alphaChanged = composer.f(alpha);
            Object dismissEffect = composer.M();
            // DismissOnHideTask receives onDismiss, both flags and the alpha animation; its o01 is
            // keyed on visible's current value, so each flip of visible builds a new one.
            if (alphaChanged || dismissEffect == empty) {
                dismissEffect = new DismissOnHideTask(onDismiss, visible, closing, alpha, null, (byte) 0);
                composer.h0(dismissEffect);
            }
            rememberCallbackWithOne((in0) dismissEffect, composer, visibleValue);
            Object closeHolder = composer.M();
            if (closeHolder == empty) {
                // The dialog's dismiss request goes to a FlagSetter on visible, not to onDismiss;
                // onDismiss is reached only through DismissOnHideTask.
                closeHolder = new FlagSetter(visible, (byte) 2);
                composer.h0(closeHolder);
            }
            tm0 onDismissRequest = (tm0) closeHolder;
            boolean animationChanged = composer.f(scale) | composer.f(alpha);
            Object layerHolder = composer.M();
            if (animationChanged || layerHolder == empty) {
                // BackCallbackEffect byte 0 holds the scale and alpha animations and is passed to
                // bw2.w with ModifierCompanion.e.
                layerHolder = new BackCallbackEffect(scale, alpha, (byte) 0);
                composer.h0(layerHolder);
            }
            en0 layerBlock = (en0) layerHolder;
            y4.a(onDismissRequest, bw2.w(ModifierCompanion.e, layerBlock), null,
                    er.j0(1181191966, new ComposableRestart(library, shareLicense, visible), composer), composer, 3078);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(library, onDismiss, shareLicense, i, (byte) 2);
        }
    }

    public static final yi2 boxValue(Object value) {
        // A null value is replaced by wx0.l before wrapping, so yi2 always receives a non-null
        // value.
        return new yi2(value == null ? wx0.l : value);
    }

    /**
     * Returns the same as boxValue, including the wx0.l substitution for null.
     */
    public static final yi2 wrapNullable(Object value) { return boxValue(value); }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void ToolbarSection(Modifier title, ComposableLambdaImpl navigationIcon, Composer composer, int i) {
        composer.Z(2064964257);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(navigationIcon) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // Flags are remapped for ToolbarContainer: title's bits stay in 0xe, 0x30 fills its
            // null second slot, and dirty << 3 & 0x380 moves navigationIcon's bits from 0x70 to
            // 0x380.
            ToolbarContainer(title, navigationIcon, composer, dirty & 0xe | 0x30 | dirty << 3 & 0x380);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ToolbarRestart(title, navigationIcon, i, (byte) 0);
        }
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void ToolbarContainer(Modifier title, ComposableLambdaImpl navigationIcon, Composer composer, int i) {
        composer.Z(771959668);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The second slot is checked with null; called from ToolbarSection, i already carries
            // 0x30, so this check is skipped.
            dirty |= composer.h(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.h(navigationIcon) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateHolder = composer.M();
            i23 empty = ComposerCompanion.a;
            if (stateHolder == empty) {
                // A SnapshotMutableState starting at null with policy ig1.g is built once;
                // FlagSetter byte 3 on it is the onChange passed to rememberLayoutListener.
                ig1 policy = ig1.g;
                SnapshotMutableState layoutState = new SnapshotMutableState(null, policy);
                composer.h0(layoutState);
                stateHolder = layoutState;
            }
            MutableState state = (MutableState) stateHolder;
            Object onChange = composer.M();
            if (onChange == empty) {
                onChange = new FlagSetter(state, (byte) 3);
                composer.h0(onChange);
            }
            AndroidTextToolbar listener = rememberLayoutListener((tm0) onChange, composer, 0);
            // The value mn2.b.a(listener) is provided to the content, and ComposableRestart
            // receives title, the state and navigationIcon.
            pr.a(mn2.b.a(listener), er.j0(-291176396, new ComposableRestart(title, state, navigationIcon), composer), composer, 48);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ToolbarRestart(title, navigationIcon, i, (byte) 1);
        }
    }

    @SuppressWarnings({"unchecked", "checkcast"})
    public static final void SearchBarPositionSelector(SearchBarPosition position, en0 onPositionChange, Modifier modifier,
            Composer composer, int i) {
        composer.Z(-231501047);
        // position is checked by its ordinal through composer.d, so two positions with the same
        // ordinal compare equal here.
        int dirty = i | (composer.d(position.ordinal()) ? 4 : 2) | (composer.h(onPositionChange) ? 32 : 16) | 0x180;
        Modifier finalModifier;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(4.0F, new xf((byte) 0)), z4.o, composer, 6);
            int hashCode = Long.hashCode(composer.U);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier rowModifier = br.D(composer, fillWidth);
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, rowPolicy);
            rt1.t(z4.F, composer, locals);
            Integer boxedHash = hashCode;
            rt1.t(z4.H, composer, boxedHash);
            rt1.q(composer);
            rt1.t(z4.E, composer, rowModifier);
            composer.Y(1031791637);
            ag0 entries = SearchBarPosition.i;
            t1 iterator = new t1(entries);
            while (iterator.hasNext()) {
                SearchBarPosition option = (SearchBarPosition) iterator.next();
                boolean isSelected = position == option;
                int ordinal = option.ordinal();
                String label;
                // Only ordinals 0 and 1 have labels. Any other SearchBarPosition value ends in rt1.v and a
                // throw, so a new constant needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.Y(-790367729);
                        composer.p(false);
                        rt1.v(option);
                        throw null;
                    }
                    composer.Y(-790362787);
                    label = at1.P(R.string.search_bar_position_bottom, composer);
                    composer.p(false);
                } else {
                    composer.Y(-790365894);
                    label = at1.P(R.string.search_bar_position_top, composer);
                    composer.p(false);
                }
                // The click is rebuilt when the callback's bits equal 32 or composer.d(ordinal) is
                // true; ValueClick binds the option to onPositionChange, and the test tag is
                // "search_bar_" plus the enum name, e.g. "search_bar_" + option.name().
                boolean changed = (dirty & 0x70) == 32 | composer.d(option.ordinal());
                Object onClick = composer.M();
                if (changed || onClick == ComposerCompanion.a) {
                    onClick = new ValueClick(onPositionChange, option, (byte) 6);
                    composer.h0(onClick);
                }
                kq.e(label, (tm0) onClick, l33.c0(new LayoutWeightElement(1.0F, true), "search_bar_" + option.name()), isSelected,
                        false, false, false, composer, 0, 112);
            }
            composer.p(false);
            composer.p(true);
            finalModifier = ModifierCompanion.e;
        } else {
            composer.S();
            finalModifier = modifier;
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(position, onPositionChange, finalModifier, i, (byte) 13);
        }
    }

    public static final void scrollToTopAction(tm0 effect, Composer composer) {
        // Calls s0 with yk1.c on composer.N.b.b first, then br.M with that object, 0 and effect,
        // in that order.
        ml1 changes = composer.N.b.b;
        changes.s0(yk1.c);
        br.M(changes, 0, effect);
    }

    public static final void TooltipContent(iu2 icon, ku2 focusRequester, zy coroutineScope, boolean persistent,
            MutableState visible, ComposableLambdaImpl contentDescription, Composer composer, int i) {
        composer.Z(-1413720282);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 in i selects composer.h over composer.f for focusRequester, and 0x1000 does
            // the same for coroutineScope.
            dirty |= ((i & 0x40) == 0 ? composer.f(focusRequester) : composer.h(focusRequester)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.h(null) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= ((i & 0x1000) == 0 ? composer.f(coroutineScope) : composer.h(coroutineScope)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.g(persistent) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.f(visible) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.h(contentDescription) ? 1048576 : 524288;
        }
        // 0x92493 against 0x92492 (599186) skips the body only when bit 0 is clear and each
        // checked slot's low bit reports unchanged.
        if (composer.P(dirty & 1, (0x92493 & dirty) != 599186)) {
            String description = at1.P(R.string.tooltip_description, composer);
            // changed is 1 when the null slot, focusRequester, coroutineScope or visible reports a
            // change; for focusRequester and coroutineScope the 0x40 and 0x1000 paths call
            // composer.h again. icon and persistent do not key the dismiss action.
            int changed = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(focusRequester)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.h(coroutineScope)) ? 0 : 1)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object onDismiss = composer.M();
            if (changed != 0 || onDismiss == ComposerCompanion.a) {
                onDismiss = new TooltipDismiss(focusRequester, coroutineScope, visible, (byte) 2);
                composer.h0(onDismiss);
            }
            // yt1 is rebuilt on every pass from 22 and persistent; the tooltip_description string
            // and contentDescription both go to LocaleProviderOrTooltipContent.
            ca.a(icon, (tm0) onDismiss, new yt1(22, persistent),
                    er.j0(-1287705660, new LocaleProviderOrTooltipContent(description, contentDescription), composer), composer,
                    dirty & 0xe | 0xc00, 0);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ItemOrTooltipRestart(icon, focusRequester, coroutineScope, persistent, visible, contentDescription, i);
        }
    }

    public static final void TooltipLabel(ku2 focusRequester, MutableState visible, Modifier modifier, ComposableLambdaImpl content, Composer composer,
            int i) {
        composer.Z(1873232064);
        int dirty;
        if ((i & 6) == 0) {
            // The first slot is a fixed true and the fourth a fixed false; as elsewhere, a slot is
            // checked only when i leaves its bits at zero.
            dirty = (composer.g(true) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composer.f(focusRequester) : composer.h(focusRequester)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(visible) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeHolder = composer.M();
            i23 empty = ComposerCompanion.a;
            if (scopeHolder == empty) {
                scopeHolder = createCoroutineOwner(composer);
                composer.h0(scopeHolder);
            }
            zy coroutineScope = (zy) scopeHolder;
            String label = at1.P(R.string.tooltip_label, composer);
            Object pressedHolder = composer.M();
            if (pressedHolder == empty) {
                pressedHolder = at1.F(Boolean.FALSE);
                composer.h0(pressedHolder);
            }
            MutableState pressed = (MutableState) pressedHolder;
            // focusRequester is passed through el2.a twice, once with AnchorFocusChange byte 0 and
            // once with byte 1.
            Modifier focusModifier = el2.a(el2.a(modifier, focusRequester, new AnchorFocusChange(focusRequester, (byte) 0)), focusRequester,
                    new AnchorFocusChange(focusRequester, (byte) 1));
            AnchorSemantics semanticsBlock = new AnchorSemantics(label, coroutineScope, focusRequester, (byte) 2);
            // pressed is shared between the AnchorSemantics block and the TooltipShow block.
            Modifier interactiveModifier = bw2.A(wx0.v(focusModifier.O(new zp1(semanticsBlock)),
                    new AnchorSemantics(coroutineScope, pressed, focusRequester, (byte) 1)), new TooltipShow(focusRequester, visible, pressed, (byte) 0));
            MeasurePolicy boxPolicy = BoxKt.c(z4.f, false);
            int hashCode = Long.hashCode(composer.U);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier boxModifier = br.D(composer, interactiveModifier);
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, boxPolicy);
            rt1.t(z4.F, composer, locals);
            Integer boxedHash = hashCode;
            rt1.t(z4.H, composer, boxedHash);
            rt1.q(composer);
            rt1.t(z4.E, composer, boxModifier);
            // content's bits sit at 0x70000 in dirty; dirty >> 15 & 0xe moves them to the first
            // slot of content's own flags, so 131072 becomes 4.
            content.e(composer, dirty >> 15 & 0xe);
            composer.p(true);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new TooltipLabelRestart(focusRequester, visible, modifier, content, i, (byte) 0);
        }
    }

    public static final long largeUnitValue(char c) {
        if (c != '\u4e07') {
            if (c == '\u4eac') {
                return 10000000000000000L;
            }
            if (c == '\u4ebf' || c == '\u5104') {
                return 100000000L;
            }
            if (c == '\u5146') {
                return 1000000000000L;
            }
            if (c != '\u842c') {
                return 0L;
            }
        }
        return 10000L;
    }

    /** Walks up the node tree to the nearest matching ancestor and hands the block to it. */
    public static final Object invokeOnAncestor(a30 node, tm0 block, iy continuation) {
        // A detached node returns Unit.INSTANCE at once without visiting anything.
        if (((ModifierNode) node).e.r) {
            ModifierNode startNode = (ModifierNode) node;
            if (!startNode.e.r) {
                InlineClassHelper.b("visitAncestors called on an unattached node");
            }
            // The search starts at startNode.e.i rather than at node, and walks current through
            // its i links; layoutNode is the LayoutNode pr.U returns for node.
            ModifierNode current = startNode.e.i;
            LayoutNode layoutNode = pr.U(node);
            ModifierNode found;
            outer: while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // When bit 0x80000 is clear in ((ModifierNode) layoutNode.J.g).h, this
                // LayoutNode's chain is not scanned and the walk moves straight to layoutNode.u();
                // otherwise only nodes with that bit in g are examined.
                if ((((ModifierNode) layoutNode.J.g).h & 0x80000) != 0) {
                    for (; current != null; current = current.i) {
                        if ((current.g & 0x80000) != 0) {
                            found = current;
                            MutableVector stack = null;
                            while (found != null) {
                                // The first im reached ends both loops, and found still holds it
                                // for the cast below.
                                if (found instanceof im) {
                                    break outer;
                                }
                                // A DelegatingNode delegates, so its flagged children are searched. A single
                                // flagged child is taken directly, and two or more go through the
                                // stack.
                                if ((found.g & 0x80000) != 0 && found instanceof DelegatingNode) {
                                    ModifierNode child = ((DelegatingNode) found).t;
                                    int count = 0;
                                    for (; child != null; child = child.j) {
                                        if ((child.g & 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(0, new ModifierNode[16]);
                                                }
                                                if (found != null) {
                                                    stack.b(found);
                                                    found = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When the candidate is not an im and did not yield exactly one
                                // flagged child, the next candidate comes from pr.Q(stack).
                                found = pr.Q(stack);
                            }
                        }
                    }
                }
                // After a chain is exhausted the walk moves to layoutNode.u() and restarts at its
                // J.f cast to TailModifierNode; a null J leaves current null so that LayoutNode is
                // passed over, and a null u() ends the search with found null.
                layoutNode = layoutNode.u();
                if (layoutNode != null) {
                    NodeChain nodes = layoutNode.J;
                    if (nodes != null) {
                        current = (TailModifierNode) nodes.f;
                        continue;
                    }
                }
                current = null;
            }
            im target = (im) found;
            if (target != null) {
                oh1 coordinates = pr.T(node);
                // target.L0 gets node's coordinates from pr.T and a ForwardingAction byte 14
                // pairing block with those same coordinates.
                Object result = target.L0(coordinates, new ForwardingAction(block, coordinates, (byte) 14), continuation);
                // A suspended target passes the marker up so the caller suspends too. Any other
                // result is replaced by Unit.INSTANCE.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final zy createCoroutineOwner(Composer composer) {
        // Wraps composer.S in a q02; TooltipButton and TooltipLabel each build one once and keep
        // it through the composer.M and composer.h0 calls.
        py coroutineContext = composer.S;
        return new q02(coroutineContext);
    }

    public final void requestNotificationPermission() {
        // The permission name is a String passed through the Serializable parameter; what follows
        // depends on the subclass's requestPermission.
        requestPermission("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Sole abstract member; requestNotificationPermission is its only caller in this class.
     */
    public abstract void requestPermission(Serializable permission);
    /** A MutableStateFlow holding value (ProgressController's phase and progress). */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateFlowOf(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
