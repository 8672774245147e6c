/*
 * Groups integer resource identifiers into final holder classes, one per resource kind, each with
 * a private constructor so that only their static fields are used. StyleableIds pairs arrays of
 * attribute ids with index constants giving positions in them, and many of those array elements
 * reappear as AttrIds values. Every scalar field is a compile-time constant, so other classes copy
 * its value when compiled and must be rebuilt if it changes, while the arrays are objects read at
 * run time.
 */
package resources;

/**
 * Final and never instantiated; it serves only as a namespace for the nested holders.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Holds a single layout id; like every holder here it is final with a private constructor, so
     * nothing can create or subclass it.
     */
    public static final class LayoutIds {
        public static final int layoutA = 2131427399;

        private LayoutIds() {
        }
    }

    public static final class StringIds {
        public static final int stringA = 2132017920;

        private StringIds() {
        }
    }

    /**
     * Seven style ids; only styleA and styleB are adjacent values, so none of the others can be
     * worked out from a neighbour.
     */
    public static final class StyleIds {
        public static final int styleA = 2132083174;
        public static final int styleB = 2132083175;
        public static final int styleC = 2132083177;
        public static final int styleD = 2132083180;
        public static final int styleE = 2132083182;
        public static final int styleF = 2132083553;
        public static final int styleG = 2132083554;

        private StyleIds() {
        }
    }

    /**
     * Each int[] lists attribute ids in ascending order, and the idx constants after it are
     * 0-based positions; inserting or removing an element changes which id a given position picks.
     */
    public static final class StyleableIds {
        /**
         * Worked lookup: attrsTheme[idxCapD] is attrsTheme[3], which is 2130968627, the same value
         * as AttrIds.attrA; idxCapA to idxCapE cover positions 0 to 4.
         */
        public static final int[] attrsTheme = {16843173, 16843551, 16844359, 2130968627, 2130969227};
        public static final int idxCapA = 0;
        public static final int idxCapB = 1;
        public static final int idxCapC = 2;
        public static final int idxCapD = 3;
        public static final int idxCapE = 4;
        public static final int idxCapF = 5;

        /**
         * Six of these seven ids, 2130969117 through 2130969122, equal AttrIds.attrC through attrH
         * in the same order; 2130969123 has no AttrIds match.
         */
        public static final int[] attrsGroup = {2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123};
        public static final int idxCapG = 6;
        public static final int idxCapH = 7;
        public static final int idxCapI = 8;
        public static final int idxCapJ = 9;
        public static final int idxCapK = 10;
        public static final int idxCapL = 11;

        /**
         * Holds five AttrIds values: attrB at position 5, attrI, attrJ and attrK at 6 to 8, and
         * attrL at 9; idxCapN and idxCapO pick positions 0 and 1.
         */
        public static final int[] attrsMotion = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969115, 2130969124, 2130969125, 2130969126, 2130969885};
        public static final int idxCapN = 0;
        public static final int idxCapO = 1;

        /**
         * idxB to idxF pick positions 0 to 4, so attrsState[idxD] is attrsState[2], which is
         * 16843169.
         */
        public static final int[] attrsState = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int idxB = 0;
        public static final int idxC = 1;
        public static final int idxD = 2;
        public static final int idxE = 3;
        public static final int idxF = 4;

        /**
         * Its first element, 16843173, is also attrsTheme[0], so one attribute can sit in several
         * arrays; idxH picks it, and idxI picks 16844052.
         */
        public static final int[] attrsTint = {16843173, 16844052};
        public static final int idxH = 0;
        public static final int idxI = 1;
        public static final int idxJ = 2;
        public static final int idxK = 3;
        public static final int idxL = 4;
        public static final int idxM = 5;
        public static final int idxN = 6;
        /**
         * idxP restarts the count at 0, so this run of positions does not follow on from the run
         * before it.
         */
        public static final int idxP = 0;
        public static final int idxQ = 1;
        public static final int idxR = 2;
        public static final int idxS = 3;
        public static final int idxT = 4;
        public static final int idxU = 5;
        public static final int idxV = 6;
        public static final int idxW = 7;
        public static final int idxX = 8;
        public static final int idxY = 9;

        private StyleableIds() {
        }
    }

    /**
     * Two unbroken runs: dimenA to dimenG are 2131165277 to 2131165283, and dimenH to dimenV are
     * the fifteen values 2131165989 to 2131166003.
     */
    public static final class DimenIds {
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

        private DimenIds() {
        }
    }

    /**
     * idA to idZ run without gaps from 2131361823 to 2131361848, and idCapA to idCapG carry
     * straight on from 2131361849 to 2131361855; the later capital names and the names ending in 0
     * jump in larger steps.
     */
    public static final class ViewIds {
        public static final int idCapA = 2131361849;
        public static final int idCapB = 2131361850;
        public static final int idCapC = 2131361851;
        public static final int idCapD = 2131361852;
        public static final int idCapE = 2131361853;
        public static final int idCapF = 2131361854;
        public static final int idCapG = 2131361855;
        public static final int idCapH = 2131361867;
        public static final int idCapI = 2131361870;
        public static final int idCapJ = 2131361872;
        public static final int idCapK = 2131361880;
        public static final int idCapL = 2131361881;
        public static final int idCapM = 2131361929;
        public static final int idCapN = 2131361962;
        public static final int idCapO = 2131362007;
        public static final int idCapP = 2131362137;
        public static final int idCapQ = 2131362238;
        public static final int idCapR = 2131362342;
        public static final int idCapS = 2131362343;
        public static final int idCapT = 2131362373;
        public static final int idCapU = 2131362378;
        public static final int idCapV = 2131362463;
        public static final int idCapW = 2131362464;
        public static final int idCapX = 2131362578;
        public static final int idCapY = 2131362580;
        public static final int idCapZ = 2131362581;
        /**
         * Fields are ordered by name, not by value, so idA0 sits next to idA even though their
         * values are far apart.
         */
        public static final int idA = 2131361823;
        public static final int idA0 = 2131362582;
        public static final int idB = 2131361824;
        public static final int idB0 = 2131362690;
        public static final int idC = 2131361825;
        public static final int idC0 = 2131362691;
        public static final int idD = 2131361826;
        public static final int idD0 = 2131362828;
        public static final int idE = 2131361827;
        public static final int idE0 = 2131362829;
        public static final int idF = 2131361828;
        public static final int idF0 = 2131362830;
        public static final int idG = 2131361829;
        public static final int idG0 = 2131362831;
        public static final int idH = 2131361830;
        public static final int idH0 = 2131362835;
        public static final int idI = 2131361831;
        public static final int idI0 = 2131362837;
        public static final int idJ = 2131361832;
        public static final int idJ0 = 2131362838;
        public static final int idK = 2131361833;
        public static final int idK0 = 2131362839;
        public static final int idL = 2131361834;
        public static final int idL0 = 2131362841;
        public static final int idM = 2131361835;
        public static final int idM0 = 2131362842;
        public static final int idN = 2131361836;
        public static final int idN0 = 2131362880;
        public static final int idO = 2131361837;
        public static final int idO0 = 2131362898;
        public static final int idP = 2131361838;
        public static final int idQ = 2131361839;
        public static final int idR = 2131361840;
        public static final int idS = 2131361841;
        public static final int idT = 2131361842;
        public static final int idU = 2131361843;
        public static final int idV = 2131361844;
        public static final int idW = 2131361845;
        public static final int idX = 2131361846;
        public static final int idY = 2131361847;
        public static final int idZ = 2131361848;

        private ViewIds() {
        }
    }

    /**
     * colorB and colorC, colorD and colorE, and colorF and colorG are adjacent pairs, while colorA
     * stands alone.
     */
    public static final class ColorIds {
        public static final int colorA = 2131558440;
        public static final int colorB = 2131558626;
        public static final int colorC = 2131558627;
        public static final int colorD = 2131558634;
        public static final int colorE = 2131558635;
        public static final int colorF = 2131558639;
        public static final int colorG = 2131558640;

        private ColorIds() {
        }
    }

    /**
     * Twelve consecutive values, 2131231513 to 2131231524, one for each name from drawableA to
     * drawableL.
     */
    public static final class DrawableIds {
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

        private DrawableIds() {
        }
    }

    /**
     * attrA also appears in attrsTheme, and every other value here appears in attrsGroup or
     * attrsMotion, so each copy must change with its match to stay equal.
     */
    public static final class AttrIds {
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

        private AttrIds() {
        }
    }

    /**
     * boolA and boolB are adjacent, while boolC and boolD each stand apart.
     */
    public static final class BoolIds {
        public static final int boolA = 2131100444;
        public static final int boolB = 2131100445;
        public static final int boolC = 2131100466;
        public static final int boolD = 2131100470;

        private BoolIds() {
        }
    }
}
