/*
 * Holds integer resource ids as compile-time constants, grouped into holder classes by the kind
 * each class is named after, plus int arrays whose entries partly repeat values from AttrIds, and
 * index constants that give positions within those arrays. The scalar fields are static final ints
 * with constant initializers, so Java inlines them into any code that reads them, and a changed
 * value reaches that code only once it is recompiled. The arrays are ordinary objects read at run
 * time. The arrays and the AttrIds fields repeat the same numbers as separate literals rather than
 * referring to one another.
 */
package app.resources;

public final class AppResources {
    /**
     * Private constructor, as in every nested holder, so these constant holders cannot be
     * instantiated from outside their own class.
     */
    private AppResources() {}

    /**
     * Several of these values appear again as literals inside styleableA, styleableG and
     * styleableO, so editing one here leaves the matching array entry unchanged.
     */
    public static final class AttrIds {
        private AttrIds() {}
        public static final int attrA = 2130968627;
        public static final int attrB = 2130969115;
        public static final int attrC = 2130969117;
        public static final int attrD = 2130969118;
        public static final int attrE = 2130969119;
        public static final int attrF = 2130969120;
        public static final int attrG = 2130969121;
        public static final int attrH = 2130969122;
        public static final int attrI = 2130969124;
        public static final int attrJ = 2130969125;
        public static final int attrK = 2130969126;
        public static final int attrL = 2130969885;
    }

    public static final class StringIds {
        private StringIds() {}
        public static final int stringA = 2131100444;
        public static final int stringB = 2131100445;
        public static final int stringC = 2131100466;
        public static final int stringD = 2131100470;
    }

    public static final class DimenIds {
        private DimenIds() {}
        public static final int dimenA = 2131165277;
        public static final int dimenB = 2131165278;
        public static final int dimenC = 2131165279;
        public static final int dimenD = 2131165280;
        public static final int dimenE = 2131165281;
        public static final int dimenF = 2131165282;
        public static final int dimenG = 2131165283;
        public static final int dimenH = 2131165989;
        public static final int dimenI = 2131165990;
        public static final int dimenJ = 2131165991;
        public static final int dimenK = 2131165992;
        public static final int dimenL = 2131165993;
        public static final int dimenM = 2131165994;
        public static final int dimenN = 2131165995;
        public static final int dimenO = 2131165996;
        public static final int dimenP = 2131165997;
        public static final int dimenQ = 2131165998;
        public static final int dimenR = 2131165999;
        public static final int dimenS = 2131166000;
        public static final int dimenT = 2131166001;
        public static final int dimenU = 2131166002;
        public static final int dimenV = 2131166003;
    }

    public static final class DrawableIds {
        private DrawableIds() {}
        public static final int drawableA = 2131231513;
        public static final int drawableB = 2131231514;
        public static final int drawableC = 2131231515;
        public static final int drawableD = 2131231516;
        public static final int drawableE = 2131231517;
        public static final int drawableF = 2131231518;
        public static final int drawableG = 2131231519;
        public static final int drawableH = 2131231520;
        public static final int drawableI = 2131231521;
        public static final int drawableJ = 2131231522;
        public static final int drawableK = 2131231523;
        public static final int drawableL = 2131231524;
    }

    public static final class IdIds {
        private IdIds() {}
        public static final int idCapitalA = 2131362880;
        public static final int idCapitalB = 2131362898;
        public static final int idA = 2131361867;
        public static final int idB = 2131361870;
        public static final int idC = 2131361872;
        public static final int idD = 2131361880;
        public static final int idE = 2131361881;
        public static final int idF = 2131361929;
        public static final int idG = 2131361962;
        public static final int idH = 2131362007;
        public static final int idI = 2131362238;
        public static final int idJ = 2131362342;
        public static final int idK = 2131362343;
        public static final int idL = 2131362373;
        public static final int idM = 2131362378;
        public static final int idN = 2131362463;
        public static final int idO = 2131362464;
        public static final int idP = 2131362578;
        public static final int idQ = 2131362580;
        public static final int idR = 2131362581;
        public static final int idS = 2131362582;
        public static final int idT = 2131362690;
        public static final int idU = 2131362691;
        public static final int idV = 2131362837;
        public static final int idW = 2131362838;
        public static final int idX = 2131362839;
        public static final int idY = 2131362841;
        public static final int idZ = 2131362842;
    }

    public static final class LayoutIds {
        private LayoutIds() {}
        public static final int layoutA = 2131427399;
    }

    public static final class RawIds {
        private RawIds() {}
        public static final int rawA = 2131558626;
        public static final int rawB = 2131558627;
        public static final int rawC = 2131558634;
        public static final int rawD = 2131558635;
        public static final int rawE = 2131558639;
        public static final int rawF = 2131558640;
    }

    public static final class ThemeIds {
        private ThemeIds() {}
        public static final int themeA = 2132017920;
    }

    public static final class StyleIds {
        private StyleIds() {}
        public static final int styleA = 2132083174;
        public static final int styleB = 2132083175;
        public static final int styleC = 2132083177;
        public static final int styleD = 2132083180;
        public static final int styleE = 2132083182;
        public static final int styleF = 2132083553;
        public static final int styleG = 2132083554;
    }

    /**
     * Each index constant is a plain position, so inserting or removing an array entry shifts what
     * every later index constant points at within that array.
     */
    public static final class StyleableIds {
        private StyleableIds() {}
        /**
         * Five entries, the fourth equal to attrA; of the index groups below, only styleableB to
         * styleableF has five positions.
         */
        public static final int[] styleableA = { 16843173, 16843551, 16844359, 2130968627, 2130969227 };
        /**
         * Twelve positions, 0 to 11; among the arrays here only styleableZ has twelve entries, so
         * index 11 on any other array throws ArrayIndexOutOfBoundsException.
         */
        public static final int styleableCapitalA = 0;
        public static final int styleableCapitalB = 1;
        public static final int styleableCapitalC = 2;
        public static final int styleableCapitalD = 3;
        public static final int styleableCapitalE = 4;
        public static final int styleableCapitalF = 5;
        public static final int styleableCapitalG = 6;
        public static final int styleableCapitalH = 7;
        public static final int styleableCapitalI = 8;
        public static final int styleableCapitalJ = 9;
        public static final int styleableCapitalK = 10;
        public static final int styleableCapitalL = 11;
        /**
         * Seven entries: the first six equal attrC through attrH in order, while the last has no
         * AttrIds field.
         */
        public static final int[] styleableG = {
                2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                2130969122, 2130969123
        };
        /**
         * Five positions, 0 to 4, the same count as the entries of styleableA.
         */
        public static final int styleableB = 0;
        public static final int styleableC = 1;
        public static final int styleableD = 2;
        public static final int styleableE = 3;
        public static final int styleableF = 4;
        /**
         * Seven positions, 0 to 6, the same count as the entries of styleableG.
         */
        public static final int styleableH = 0;
        public static final int styleableI = 1;
        public static final int styleableJ = 2;
        public static final int styleableK = 3;
        public static final int styleableL = 4;
        public static final int styleableM = 5;
        public static final int styleableN = 6;
        /**
         * Ten entries: five values found nowhere else in this class, then attrB, attrI, attrJ,
         * attrK and attrL in that order.
         */
        public static final int[] styleableO = {
                16844082, 16844083, 16844095, 16844143, 16844144,
                2130969115, 2130969124, 2130969125, 2130969126, 2130969885
        };
        /**
         * Two positions, 0 and 1, as many as styleableCapitalM holds.
         */
        public static final int styleableCapitalN = 0;
        public static final int styleableCapitalO = 1;
        /**
         * Ten positions, 0 to 9, the same count as the entries of styleableO.
         */
        public static final int styleableP = 0;
        public static final int styleableQ = 1;
        public static final int styleableR = 2;
        public static final int styleableS = 3;
        public static final int styleableT = 4;
        public static final int styleableU = 5;
        public static final int styleableV = 6;
        public static final int styleableW = 7;
        public static final int styleableX = 8;
        public static final int styleableY = 9;
        /**
         * Twelve values, none of them in AttrIds; their count equals that of the twelve indices
         * styleableCapitalA to styleableCapitalL.
         */
        public static final int[] styleableZ = {
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051
        };
        /**
         * Two entries; the first is the same value as the first entry of styleableA.
         */
        public static final int[] styleableCapitalM = { 16843173, 16844052 };
    }
}
