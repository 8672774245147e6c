/*
 * Holds named int constants grouped by kind into nested holder classes, plus int arrays in
 * Styleable, each paired with INDEX constants that give positions inside it. All the int constants
 * are compile-time constants, so Java inlines their values at compile time, and a changed value
 * reaches users only after they are recompiled. The outer class and every nested holder have only
 * a private constructor. Each name ends in the hexadecimal spelling of its value, and that is how
 * Styleable entries can be traced back to Attr constants.
 */
package legacy;

public final class LegacyAppResources {

    private LegacyAppResources(){}

    /**
     * Every value lies between 0x7F040000 (2130968576) and 0x7F04FFFF, so sorting by name suffix
     * and sorting by value give the same order.
     */
    public static final class Attr {

        /**
         * 2130968576 plus 0x33 (51) gives 2130968627; the value also sits at position 3 of
         * ATTRS_7F04028B.
         */
        public static final int ATTR_7F040033 = 2130968627;

        /**
         * 2130968576 plus 0x15C (348) gives 2130968924.
         */
        public static final int ATTR_7F04015C = 2130968924;

        /**
         * Appears at position 5 of ATTRS_7F04051D.
         */
        public static final int ATTR_7F04021B = 2130969115;

        /**
         * This constant and the next five, 0x7F04021D through 0x7F040222, fill positions 0 to 5 of
         * ATTRS_7F040223.
         */
        public static final int ATTR_7F04021D = 2130969117;

        public static final int ATTR_7F04021E = 2130969118;

        public static final int ATTR_7F04021F = 2130969119;

        public static final int ATTR_7F040220 = 2130969120;

        public static final int ATTR_7F040221 = 2130969121;

        public static final int ATTR_7F040222 = 2130969122;

        /**
         * This constant and the next two, 0x7F040224 through 0x7F040226, fill positions 6 to 8 of
         * ATTRS_7F04051D.
         */
        public static final int ATTR_7F040224 = 2130969124;

        public static final int ATTR_7F040225 = 2130969125;

        public static final int ATTR_7F040226 = 2130969126;

        /**
         * Position 0 of ATTRS_7F040452; its value 2130969226 is one below the final entry of
         * ATTRS_7F04028B, which has no Attr constant here.
         */
        public static final int ATTR_7F04028A = 2130969226;

        /**
         * This constant and the next two, 0x7F040297 through 0x7F040299, fill positions 1 to 3 of
         * ATTRS_7F0402D5.
         */
        public static final int ATTR_7F040297 = 2130969239;

        public static final int ATTR_7F040298 = 2130969240;

        public static final int ATTR_7F040299 = 2130969241;

        /**
         * Position 4 of ATTRS_7F0402D5: 2130968576 plus 0x2CA (714) gives 2130969290.
         */
        public static final int ATTR_7F0402CA = 2130969290;

        /**
         * Position 5 of ATTRS_7F0402D5.
         */
        public static final int ATTR_7F0402D4 = 2130969300;

        /**
         * Position 6, the final entry, of ATTRS_7F0402D5.
         */
        public static final int ATTR_7F0402D5 = 2130969301;

        /**
         * Position 1, the final entry, of ATTRS_7F040452.
         */
        public static final int ATTR_7F040452 = 2130969682;

        /**
         * Position 9, the final entry, of ATTRS_7F04051D.
         */
        public static final int ATTR_7F04051D = 2130969885;

        private Attr(){}
    }

    /**
     * Three runs in which each value is one above the previous: 0x7F07005D to 0x7F070063,
     * 0x7F070325 to 0x7F070333, and 0x7F07033B to 0x7F07033E.
     */
    public static final class Dimen {

        /**
         * 0x7F070000 is 2131165184, and adding 0x5D (93) gives 2131165277.
         */
        public static final int DIMEN_7F07005D = 2131165277;

        public static final int DIMEN_7F07005E = 2131165278;

        public static final int DIMEN_7F07005F = 2131165279;

        public static final int DIMEN_7F070060 = 2131165280;

        public static final int DIMEN_7F070061 = 2131165281;

        public static final int DIMEN_7F070062 = 2131165282;

        public static final int DIMEN_7F070063 = 2131165283;

        /**
         * The second run starts at 2131165184 plus 0x325 (805), which gives 2131165989.
         */
        public static final int DIMEN_7F070325 = 2131165989;

        public static final int DIMEN_7F070326 = 2131165990;

        public static final int DIMEN_7F070327 = 2131165991;

        public static final int DIMEN_7F070328 = 2131165992;

        public static final int DIMEN_7F070329 = 2131165993;

        public static final int DIMEN_7F07032A = 2131165994;

        public static final int DIMEN_7F07032B = 2131165995;

        public static final int DIMEN_7F07032C = 2131165996;

        public static final int DIMEN_7F07032D = 2131165997;

        public static final int DIMEN_7F07032E = 2131165998;

        public static final int DIMEN_7F07032F = 2131165999;

        public static final int DIMEN_7F070330 = 2131166000;

        public static final int DIMEN_7F070331 = 2131166001;

        public static final int DIMEN_7F070332 = 2131166002;

        public static final int DIMEN_7F070333 = 2131166003;

        /**
         * The third run starts at 2131165184 plus 0x33B (827), which gives 2131166011, eight above
         * the end of the second run.
         */
        public static final int DIMEN_7F07033B = 2131166011;

        public static final int DIMEN_7F07033C = 2131166012;

        public static final int DIMEN_7F07033D = 2131166013;

        public static final int DIMEN_7F07033E = 2131166014;

        private Dimen(){}
    }

    /**
     * 0x7F06031C to 0x7F06031E are consecutive, followed by the separate values 0x7F06032A,
     * 0x7F060332, 0x7F060335 and 0x7F060336; 0x7F060000 is 2131099648.
     */
    public static final class Color {

        public static final int COLOR_7F06031C = 2131100444;

        public static final int COLOR_7F06031D = 2131100445;

        public static final int COLOR_7F06031E = 2131100446;

        /**
         * 2131099648 plus 0x32A (810) gives 2131100458.
         */
        public static final int COLOR_7F06032A = 2131100458;

        public static final int COLOR_7F060332 = 2131100466;

        public static final int COLOR_7F060335 = 2131100469;

        public static final int COLOR_7F060336 = 2131100470;

        private Color(){}
    }

    /**
     * The twelve values run without gaps from 2131231513 (0x7F080319) to 2131231524 (0x7F080324).
     */
    public static final class Drawable {

        public static final int DRAWABLE_7F080319 = 2131231513;

        public static final int DRAWABLE_7F08031A = 2131231514;

        public static final int DRAWABLE_7F08031B = 2131231515;

        public static final int DRAWABLE_7F08031C = 2131231516;

        public static final int DRAWABLE_7F08031D = 2131231517;

        public static final int DRAWABLE_7F08031E = 2131231518;

        public static final int DRAWABLE_7F08031F = 2131231519;

        public static final int DRAWABLE_7F080320 = 2131231520;

        public static final int DRAWABLE_7F080321 = 2131231521;

        public static final int DRAWABLE_7F080322 = 2131231522;

        public static final int DRAWABLE_7F080323 = 2131231523;

        public static final int DRAWABLE_7F080324 = 2131231524;

        private Drawable(){}
    }

    /**
     * A sparse, ascending set in which every value starts with 0x7F0A; worked example: 0x7F0A0000
     * is 2131361792, and adding 0x40 (64) gives 2131361856.
     */
    public static final class Id {

        public static final int ID_7F0A0040 = 2131361856;

        public static final int ID_7F0A004B = 2131361867;

        public static final int ID_7F0A004E = 2131361870;

        public static final int ID_7F0A0050 = 2131361872;

        public static final int ID_7F0A0058 = 2131361880;

        public static final int ID_7F0A0059 = 2131361881;

        public static final int ID_7F0A0089 = 2131361929;

        public static final int ID_7F0A00AA = 2131361962;

        public static final int ID_7F0A00AB = 2131361963;

        public static final int ID_7F0A00C5 = 2131361989;

        public static final int ID_7F0A00D7 = 2131362007;

        public static final int ID_7F0A0193 = 2131362195;

        public static final int ID_7F0A0195 = 2131362197;

        public static final int ID_7F0A01BE = 2131362238;

        public static final int ID_7F0A0226 = 2131362342;

        public static final int ID_7F0A0227 = 2131362343;

        public static final int ID_7F0A0245 = 2131362373;

        public static final int ID_7F0A024A = 2131362378;

        public static final int ID_7F0A029B = 2131362459;

        public static final int ID_7F0A029F = 2131362463;

        public static final int ID_7F0A02A0 = 2131362464;

        public static final int ID_7F0A02D4 = 2131362516;

        public static final int ID_7F0A0311 = 2131362577;

        public static final int ID_7F0A0312 = 2131362578;

        public static final int ID_7F0A0314 = 2131362580;

        public static final int ID_7F0A0315 = 2131362581;

        public static final int ID_7F0A0316 = 2131362582;

        public static final int ID_7F0A0380 = 2131362688;

        public static final int ID_7F0A0382 = 2131362690;

        public static final int ID_7F0A0383 = 2131362691;

        /**
         * 2131361792 plus 0x3E8 (1000) gives 2131362792.
         */
        public static final int ID_7F0A03E8 = 2131362792;

        public static final int ID_7F0A03F8 = 2131362808;

        public static final int ID_7F0A0415 = 2131362837;

        public static final int ID_7F0A0416 = 2131362838;

        public static final int ID_7F0A0417 = 2131362839;

        public static final int ID_7F0A0419 = 2131362841;

        public static final int ID_7F0A041A = 2131362842;

        public static final int ID_7F0A0440 = 2131362880;

        public static final int ID_7F0A0452 = 2131362898;

        /**
         * The highest value in the set: 2131361792 plus 0x45F (1119) gives 2131362911.
         */
        public static final int ID_7F0A045F = 2131362911;

        private Id(){}
    }

    /**
     * Two constants: 0x7F0B0000 is 2131427328, so 0x7F0B0006 is 2131427334 and 0x7F0B0047 is
     * 2131427399.
     */
    public static final class Layout {

        public static final int LAYOUT_7F0B0006 = 2131427334;

        public static final int LAYOUT_7F0B0047 = 2131427399;

        private Layout(){}
    }

    /**
     * Fifteen consecutive values run from 0x7F0D00E2 (2131558626) to 0x7F0D00F0 (2131558640), each
     * one above the previous.
     */
    public static final class Menu {

        public static final int MENU_7F0D00E2 = 2131558626;

        public static final int MENU_7F0D00E3 = 2131558627;

        public static final int MENU_7F0D00E4 = 2131558628;

        public static final int MENU_7F0D00E5 = 2131558629;

        public static final int MENU_7F0D00E6 = 2131558630;

        public static final int MENU_7F0D00E7 = 2131558631;

        public static final int MENU_7F0D00E8 = 2131558632;

        public static final int MENU_7F0D00E9 = 2131558633;

        public static final int MENU_7F0D00EA = 2131558634;

        public static final int MENU_7F0D00EB = 2131558635;

        public static final int MENU_7F0D00EC = 2131558636;

        public static final int MENU_7F0D00ED = 2131558637;

        public static final int MENU_7F0D00EE = 2131558638;

        public static final int MENU_7F0D00EF = 2131558639;

        public static final int MENU_7F0D00F0 = 2131558640;

        private Menu(){}
    }

    /**
     * Single constant whose value 2132017920 is 0x7F140300.
     */
    public static final class Style {

        public static final int STYLE_7F140300 = 2132017920;

        private Style(){}
    }

    /**
     * 0x7F1501E6 to 0x7F1501EF form a gapless run of ten, followed by 0x7F150361, 0x7F150362 and
     * 0x7F150490; 0x7F150000 is 2132082688.
     */
    public static final class Strings {

        public static final int STRING_7F1501E6 = 2132083174;

        public static final int STRING_7F1501E7 = 2132083175;

        public static final int STRING_7F1501E8 = 2132083176;

        public static final int STRING_7F1501E9 = 2132083177;

        public static final int STRING_7F1501EA = 2132083178;

        public static final int STRING_7F1501EB = 2132083179;

        public static final int STRING_7F1501EC = 2132083180;

        public static final int STRING_7F1501ED = 2132083181;

        public static final int STRING_7F1501EE = 2132083182;

        public static final int STRING_7F1501EF = 2132083183;

        public static final int STRING_7F150361 = 2132083553;

        public static final int STRING_7F150362 = 2132083554;

        /**
         * 2132082688 plus 0x490 (1168) gives 2132083856.
         */
        public static final int STRING_7F150490 = 2132083856;

        private Strings(){}
    }

    // Each attribute array is named after its last entry; the INDEX constants
    // with the same prefix are positions within that array.
    public static final class Styleable {

        /**
         * Entries ascend in value. Position 3 equals ATTR_7F040033, and the final entry 2130969227
         * (0x7F04028B) has no Attr constant here. Inserting an entry earlier in the array would
         * move every later entry, so the matching INDEX constants would then need updating.
         */
        public static final int[] ATTRS_7F04028B = {
            16843173, 16843551, 16844359, 2130968627, 2130969227
        };

        /**
         * Each INDEX_n constant equals n, so ATTRS_7F04028B[ATTRS_7F04028B_INDEX_3] yields
         * 2130968627.
         */
        public static final int ATTRS_7F04028B_INDEX_0 = 0;

        public static final int ATTRS_7F04028B_INDEX_1 = 1;

        public static final int ATTRS_7F04028B_INDEX_2 = 2;

        public static final int ATTRS_7F04028B_INDEX_3 = 3;

        public static final int ATTRS_7F04028B_INDEX_4 = 4;

        /**
         * Two ascending entries: ATTR_7F04028A (2130969226) and ATTR_7F040452 (2130969682).
         */
        public static final int[] ATTRS_7F040452 = {
            2130969226, 2130969682
        };

        public static final int ATTRS_7F040452_INDEX_0 = 0;

        public static final int ATTRS_7F040452_INDEX_1 = 1;

        /**
         * Position 0 holds 16842931, which is outside the Attr range. Positions 1 to 6 hold
         * ATTR_7F040297, ATTR_7F040298, ATTR_7F040299, ATTR_7F0402CA, ATTR_7F0402D4 and
         * ATTR_7F0402D5, so entries are sorted but need not be adjacent values.
         */
        public static final int[] ATTRS_7F0402D5 = {
            16842931, 2130969239, 2130969240, 2130969241, 2130969290, 2130969300, 2130969301
        };

        public static final int ATTRS_7F0402D5_INDEX_0 = 0;

        public static final int ATTRS_7F0402D5_INDEX_1 = 1;

        public static final int ATTRS_7F0402D5_INDEX_2 = 2;

        public static final int ATTRS_7F0402D5_INDEX_3 = 3;

        public static final int ATTRS_7F0402D5_INDEX_4 = 4;

        public static final int ATTRS_7F0402D5_INDEX_5 = 5;

        /**
         * The highest valid index, because the array has seven entries.
         */
        public static final int ATTRS_7F0402D5_INDEX_6 = 6;

        /**
         * Seven consecutive values; the first six equal ATTR_7F04021D through ATTR_7F040222, and
         * the last, 2130969123 (0x7F040223), has no Attr constant here.
         */
        public static final int[] ATTRS_7F040223 = {
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123
        };

        public static final int ATTRS_7F040223_INDEX_0 = 0;

        public static final int ATTRS_7F040223_INDEX_1 = 1;

        public static final int ATTRS_7F040223_INDEX_2 = 2;

        public static final int ATTRS_7F040223_INDEX_3 = 3;

        public static final int ATTRS_7F040223_INDEX_4 = 4;

        public static final int ATTRS_7F040223_INDEX_5 = 5;

        /**
         * The highest valid index of ATTRS_7F040223.
         */
        public static final int ATTRS_7F040223_INDEX_6 = 6;

        /**
         * The five lowest values fall outside the Attr range; positions 5 to 9 hold ATTR_7F04021B,
         * ATTR_7F040224, ATTR_7F040225, ATTR_7F040226 and ATTR_7F04051D.
         */
        public static final int[] ATTRS_7F04051D = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969115,
            2130969124, 2130969125, 2130969126, 2130969885
        };

        public static final int ATTRS_7F04051D_INDEX_0 = 0;

        public static final int ATTRS_7F04051D_INDEX_1 = 1;

        public static final int ATTRS_7F04051D_INDEX_2 = 2;

        public static final int ATTRS_7F04051D_INDEX_3 = 3;

        public static final int ATTRS_7F04051D_INDEX_4 = 4;

        /**
         * Locates ATTR_7F04021B (2130969115) within ATTRS_7F04051D.
         */
        public static final int ATTRS_7F04051D_INDEX_5 = 5;

        public static final int ATTRS_7F04051D_INDEX_6 = 6;

        public static final int ATTRS_7F04051D_INDEX_7 = 7;

        public static final int ATTRS_7F04051D_INDEX_8 = 8;

        /**
         * Locates ATTR_7F04051D, the highest valid index of this ten-entry array.
         */
        public static final int ATTRS_7F04051D_INDEX_9 = 9;

        /**
         * Twelve ascending entries, none of them defined in Attr; the final value 16844051 is
         * 0x01010513.
         */
        public static final int[] ATTRS_01010513 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };

        public static final int ATTRS_01010513_INDEX_0 = 0;

        public static final int ATTRS_01010513_INDEX_1 = 1;

        public static final int ATTRS_01010513_INDEX_2 = 2;

        public static final int ATTRS_01010513_INDEX_3 = 3;

        public static final int ATTRS_01010513_INDEX_4 = 4;

        public static final int ATTRS_01010513_INDEX_5 = 5;

        public static final int ATTRS_01010513_INDEX_6 = 6;

        public static final int ATTRS_01010513_INDEX_7 = 7;

        public static final int ATTRS_01010513_INDEX_8 = 8;

        public static final int ATTRS_01010513_INDEX_9 = 9;

        public static final int ATTRS_01010513_INDEX_10 = 10;

        /**
         * The highest valid index, because the array has twelve entries.
         */
        public static final int ATTRS_01010513_INDEX_11 = 11;

        /**
         * The value 16843173 is at position 0 here and also at position 0 of ATTRS_7F04028B, so
         * one value can have INDEX constants in more than one array; 16844052 is 0x01010514.
         */
        public static final int[] ATTRS_01010514 = {
            16843173, 16844052
        };

        public static final int ATTRS_01010514_INDEX_0 = 0;

        /**
         * The highest valid index of this two-entry array.
         */
        public static final int ATTRS_01010514_INDEX_1 = 1;

        private Styleable(){}
    }
}
