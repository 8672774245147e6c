/*
 * Compile-time integer resource ids, grouped by resource kind into nested holder classes, plus
 * styleable attribute arrays with index constants for reading a TypedArray. Every value is a
 * literal; nothing is computed. Because javac inlines static final int fields that have constant
 * initializers, callers keep an old number until they are recompiled. The arrays in StyleableIds
 * reuse values from AttrIds, so the two groups must be changed together.
 */
package app.resources2;

public final class AppResourceIds {
    /**
     * Not instantiable; the class only namespaces constants, and each holder below follows the
     * same pattern.
     */
    private AppResourceIds() {
    }

    /**
     * Attribute ids. Values rise with the suffix but leave gaps, so no id can be derived from its
     * neighbour. Several reappear in StyleableIds; for example, attr01 is the fourth entry of
     * attrsA, and attr13 with attr20 form attrsG.
     */
    public static final class AttrIds {
        public static final int attr01 = 2130968627;
        public static final int attr02 = 2130968924;
        public static final int attr03 = 2130969115;
        public static final int attr04 = 2130969117;
        public static final int attr05 = 2130969118;
        public static final int attr06 = 2130969119;
        public static final int attr07 = 2130969120;
        public static final int attr08 = 2130969121;
        public static final int attr09 = 2130969122;
        public static final int attr10 = 2130969124;
        public static final int attr11 = 2130969125;
        public static final int attr12 = 2130969126;
        public static final int attr13 = 2130969226;
        public static final int attr14 = 2130969239;
        public static final int attr15 = 2130969240;
        public static final int attr16 = 2130969241;
        public static final int attr17 = 2130969290;
        public static final int attr18 = 2130969300;
        public static final int attr19 = 2130969301;
        public static final int attr20 = 2130969682;
        public static final int attr21 = 2130969885;

        private AttrIds() {
        }
    }

    /**
     * Colour ids. Consecutive suffixes do not mean consecutive values: color02 to color03 jumps by
     * 21.
     */
    public static final class ColorIds {
        public static final int color01 = 2131100444;
        public static final int color02 = 2131100445;
        public static final int color03 = 2131100466;
        public static final int color04 = 2131100470;

        private ColorIds() {
        }
    }

    /**
     * Dimension ids in two consecutive runs: dimen01 to dimen07, then dimen08 to dimen22 starting
     * at 2131165989.
     */
    public static final class DimenIds {
        public static final int dimen01 = 2131165277;
        public static final int dimen02 = 2131165278;
        public static final int dimen03 = 2131165279;
        public static final int dimen04 = 2131165280;
        public static final int dimen05 = 2131165281;
        public static final int dimen06 = 2131165282;
        public static final int dimen07 = 2131165283;
        public static final int dimen08 = 2131165989;
        public static final int dimen09 = 2131165990;
        public static final int dimen10 = 2131165991;
        public static final int dimen11 = 2131165992;
        public static final int dimen12 = 2131165993;
        public static final int dimen13 = 2131165994;
        public static final int dimen14 = 2131165995;
        public static final int dimen15 = 2131165996;
        public static final int dimen16 = 2131165997;
        public static final int dimen17 = 2131165998;
        public static final int dimen18 = 2131165999;
        public static final int dimen19 = 2131166000;
        public static final int dimen20 = 2131166001;
        public static final int dimen21 = 2131166002;
        public static final int dimen22 = 2131166003;

        private DimenIds() {
        }
    }

    /**
     * Twelve drawable ids with consecutive values from 2131231513 to 2131231524.
     */
    public static final class DrawableIds {
        public static final int drawable01 = 2131231513;
        public static final int drawable02 = 2131231514;
        public static final int drawable03 = 2131231515;
        public static final int drawable04 = 2131231516;
        public static final int drawable05 = 2131231517;
        public static final int drawable06 = 2131231518;
        public static final int drawable07 = 2131231519;
        public static final int drawable08 = 2131231520;
        public static final int drawable09 = 2131231521;
        public static final int drawable10 = 2131231522;
        public static final int drawable11 = 2131231523;
        public static final int drawable12 = 2131231524;

        private DrawableIds() {
        }
    }

    /**
     * View ids. The viewExtraUpper fields come first in source but hold larger values than view01
     * to view26, so declaration order says nothing about numeric order. Refer to each id by name,
     * never by offset.
     */
    public static final class ViewIds {
        public static final int viewExtraUpperA = 2131362792;
        public static final int viewExtraUpperB = 2131362837;
        public static final int viewExtraUpperC = 2131362838;
        public static final int viewExtraUpperD = 2131362839;
        public static final int viewExtraUpperE = 2131362841;
        public static final int viewExtraUpperF = 2131362842;
        public static final int viewExtraUpperG = 2131362880;
        public static final int viewExtraUpperH = 2131362898;
        public static final int viewExtraUpperI = 2131362911;
        public static final int view01 = 2131361867;
        public static final int view02 = 2131361870;
        public static final int view03 = 2131361872;
        public static final int view04 = 2131361880;
        public static final int view05 = 2131361881;
        public static final int view06 = 2131361929;
        public static final int view07 = 2131361962;
        public static final int view08 = 2131361963;
        public static final int view09 = 2131362007;
        public static final int view10 = 2131362195;
        public static final int view11 = 2131362238;
        public static final int view12 = 2131362342;
        public static final int view13 = 2131362343;
        public static final int view14 = 2131362373;
        public static final int view15 = 2131362378;
        public static final int view16 = 2131362459;
        public static final int view17 = 2131362463;
        public static final int view18 = 2131362464;
        public static final int view19 = 2131362577;
        public static final int view20 = 2131362578;
        public static final int view21 = 2131362580;
        public static final int view22 = 2131362581;
        public static final int view23 = 2131362582;
        public static final int view24 = 2131362688;
        public static final int view25 = 2131362690;
        public static final int view26 = 2131362691;

        private ViewIds() {
        }
    }

    /**
     * Holds a single layout id.
     */
    public static final class LayoutIds {
        public static final int layout01 = 2131427399;

        private LayoutIds() {
        }
    }

    /**
     * Six animation ids in three adjacent pairs; for example, anim01 and anim02 differ by one.
     */
    public static final class AnimIds {
        public static final int anim01 = 2131558626;
        public static final int anim02 = 2131558627;
        public static final int anim03 = 2131558634;
        public static final int anim04 = 2131558635;
        public static final int anim05 = 2131558639;
        public static final int anim06 = 2131558640;

        private AnimIds() {
        }
    }

    /**
     * Holds a single style id, kept apart from ThemeIds.
     */
    public static final class StyleIds {
        public static final int style01 = 2132017920;

        private StyleIds() {
        }
    }

    /**
     * Theme ids. theme01/theme02 and theme06/theme07 are adjacent pairs; the rest stand apart.
     */
    public static final class ThemeIds {
        public static final int theme01 = 2132083174;
        public static final int theme02 = 2132083175;
        public static final int theme03 = 2132083177;
        public static final int theme04 = 2132083180;
        public static final int theme05 = 2132083182;
        public static final int theme06 = 2132083553;
        public static final int theme07 = 2132083554;
        public static final int theme08 = 2132083856;

        private ThemeIds() {
        }
    }

    /**
     * Attribute arrays for obtainStyledAttributes. Each array is in ascending numeric order, which
     * the styled-attribute lookup expects, so a new entry must go in its sorted position. Index
     * constants are positions in the returned TypedArray. Several index names share numbers, so an
     * index only has meaning together with the array that was read.
     */
    public static final class StyleableIds {
        /**
         * Five entries: three smaller values, then attr01, then 2130969227 at position 4.
         */
        public static final int[] attrsA = {16843173, 16843551, 16844359, 2130968627, 2130969227};
        public static final int indexUpperA = 0;
        public static final int indexUpperB = 1;
        public static final int indexUpperC = 2;
        public static final int indexUpperD = 3;
        public static final int indexUpperE = 4;
        public static final int indexUpperF = 5;
        /**
         * Exactly attr13 and attr20, in that order, at positions 0 and 1.
         */
        public static final int[] attrsG = {2130969226, 2130969682};
        public static final int indexUpperG = 6;
        public static final int indexUpperH = 7;
        /**
         * One smaller value at position 0, then attr14 through attr19 at positions 1 to 6.
         */
        public static final int[] attrsJ = {16842931, 2130969239, 2130969240, 2130969241, 2130969290, 2130969300, 2130969301};
        public static final int indexUpperI = 8;
        public static final int indexUpperJ = 9;
        /**
         * Twelve entries, matched one-to-one by indexUpperL through indexUpperW (0 to 11). For
         * example, reading indexUpperN gives position 2, the attribute 16843169.
         */
        public static final int[] attrsUpperK = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int indexUpperL = 0;
        public static final int indexUpperM = 1;
        public static final int indexUpperN = 2;
        public static final int indexUpperO = 3;
        public static final int indexUpperP = 4;
        public static final int indexUpperQ = 5;
        public static final int indexUpperR = 6;
        public static final int indexUpperS = 7;
        public static final int indexUpperT = 8;
        public static final int indexUpperU = 9;
        public static final int indexUpperV = 10;
        public static final int indexUpperW = 11;
        /**
         * Two entries, read with indexUpperY (0) and indexUpperZ (1); the first value is also the
         * first entry of attrsA.
         */
        public static final int[] attrsUpperX = {16843173, 16844052};
        public static final int indexUpperY = 0;
        public static final int indexUpperZ = 1;
        /**
         * Ten entries: five smaller values at positions 0 to 4, then attr03, attr10, attr11,
         * attr12 and attr21 at positions 5 to 9.
         */
        public static final int[] attrsZ = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969115, 2130969124, 2130969125, 2130969126, 2130969885};
        public static final int indexLowerB = 0;
        public static final int indexLowerC = 1;
        public static final int indexLowerD = 2;
        public static final int indexLowerE = 3;
        public static final int indexLowerF = 4;
        /**
         * Seven entries: attr04 through attr09 at positions 0 to 5, then 2130969123 at position 6.
         */
        public static final int[] attrsR = {2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123};
        public static final int indexLowerH = 0;
        public static final int indexLowerI = 1;
        /**
         * indexLowerK to indexLowerQ and indexLowerS to indexLowerY each run from 0 to 6, the same
         * seven positions that attrsR spans.
         */
        public static final int indexLowerK = 0;
        public static final int indexLowerL = 1;
        public static final int indexLowerM = 2;
        public static final int indexLowerN = 3;
        public static final int indexLowerO = 4;
        public static final int indexLowerP = 5;
        public static final int indexLowerQ = 6;
        public static final int indexLowerS = 0;
        public static final int indexLowerT = 1;
        public static final int indexLowerU = 2;
        public static final int indexLowerV = 3;
        public static final int indexLowerW = 4;
        public static final int indexLowerX = 5;
        public static final int indexLowerY = 6;

        private StyleableIds() {
        }
    }
}
