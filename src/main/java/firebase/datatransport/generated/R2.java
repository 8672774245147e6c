/*
 * Groups int constants into nested classes, plus a Styleable group of int arrays and index
 * constants. Each name ends in its value written in hexadecimal, so res_7f040033 is 2130968627:
 * 0x7f000000 is 2130706432, 0x040000 adds 262144, and 0x33 adds 51. Within each group the third
 * and fourth hex digits are the same for every constant, for example 04 in Attr and 0a in Id.
 * There are no methods, and several Attr values reappear as elements of the Styleable arrays.
 */
package firebase.datatransport.generated;

/**
 * Resource identifiers, named after their hexadecimal values.
 */
public final class R2 {
  /**
   * The private constructor keeps code outside R2 from creating an instance; callers read the
   * static fields through the class name, as in R2.Attr.res_7f040033.
   */
  private R2() {}

  /**
   * Attr values lie between 0x7f040033 and 0x7f04051d, and every one except res_7f04015c is also
   * an element of some Styleable array, so a value changed here must be changed in those arrays as
   * well.
   */
  public static final class Attr {
    private Attr() {}

    public static final int res_7f040033 = 2130968627;

    public static final int res_7f04015c = 2130968924;

    public static final int res_7f04021b = 2130969115;

    public static final int res_7f04021d = 2130969117;

    public static final int res_7f04021e = 2130969118;

    public static final int res_7f04021f = 2130969119;

    public static final int res_7f040220 = 2130969120;

    public static final int res_7f040221 = 2130969121;

    public static final int res_7f040222 = 2130969122;

    public static final int res_7f040224 = 2130969124;

    public static final int res_7f040225 = 2130969125;

    public static final int res_7f040226 = 2130969126;

    public static final int res_7f04028a = 2130969226;

    public static final int res_7f040297 = 2130969239;

    public static final int res_7f040298 = 2130969240;

    public static final int res_7f040299 = 2130969241;

    public static final int res_7f0402ca = 2130969290;

    public static final int res_7f0402d4 = 2130969300;

    public static final int res_7f0402d5 = 2130969301;

    public static final int res_7f040452 = 2130969682;

    public static final int res_7f04051d = 2130969885;
  }

  /**
   * Inside R2 and its nested classes, the simple name String now means this class and not
   * java.lang.String, so any text-typed member added there must be written as java.lang.String.
   */
  public static final class String {
    private String() {}

    public static final int res_7f06031c = 2131100444;

    public static final int res_7f06031d = 2131100445;

    public static final int res_7f060332 = 2131100466;

    public static final int res_7f060336 = 2131100470;
  }

  /**
   * Dimen holds two gap-free runs: 0x7f07005d to 0x7f070063, which is seven values, and 0x7f070325
   * to 0x7f070333, which is fifteen.
   */
  public static final class Dimen {
    private Dimen() {}

    public static final int res_7f07005d = 2131165277;

    public static final int res_7f07005e = 2131165278;

    public static final int res_7f07005f = 2131165279;

    public static final int res_7f070060 = 2131165280;

    public static final int res_7f070061 = 2131165281;

    public static final int res_7f070062 = 2131165282;

    public static final int res_7f070063 = 2131165283;

    public static final int res_7f070325 = 2131165989;

    public static final int res_7f070326 = 2131165990;

    public static final int res_7f070327 = 2131165991;

    public static final int res_7f070328 = 2131165992;

    public static final int res_7f070329 = 2131165993;

    public static final int res_7f07032a = 2131165994;

    public static final int res_7f07032b = 2131165995;

    public static final int res_7f07032c = 2131165996;

    public static final int res_7f07032d = 2131165997;

    public static final int res_7f07032e = 2131165998;

    public static final int res_7f07032f = 2131165999;

    public static final int res_7f070330 = 2131166000;

    public static final int res_7f070331 = 2131166001;

    public static final int res_7f070332 = 2131166002;

    public static final int res_7f070333 = 2131166003;
  }

  /**
   * One gap-free run of twelve values, 0x7f080319 to 0x7f080324; res_7f080319 is 2131231513, and
   * each following constant is one higher.
   */
  public static final class Drawable2 {
    private Drawable2() {}

    public static final int res_7f080319 = 2131231513;

    public static final int res_7f08031a = 2131231514;

    public static final int res_7f08031b = 2131231515;

    public static final int res_7f08031c = 2131231516;

    public static final int res_7f08031d = 2131231517;

    public static final int res_7f08031e = 2131231518;

    public static final int res_7f08031f = 2131231519;

    public static final int res_7f080320 = 2131231520;

    public static final int res_7f080321 = 2131231521;

    public static final int res_7f080322 = 2131231522;

    public static final int res_7f080323 = 2131231523;

    public static final int res_7f080324 = 2131231524;
  }

  /**
   * Id holds the most constants of any group, seventy-four.
   */
  public static final class Id {
    private Id() {}

    /**
     * This first block rises steadily from 0x7f0a0039 to 0x7f0a02a0; together with the low run
     * further down, the ids 0x7f0a001f to 0x7f0a003f form one range with no gaps.
     */
    public static final int res_7f0a0039 = 2131361849;

    public static final int res_7f0a003a = 2131361850;

    public static final int res_7f0a003b = 2131361851;

    public static final int res_7f0a003c = 2131361852;

    public static final int res_7f0a003d = 2131361853;

    public static final int res_7f0a003e = 2131361854;

    public static final int res_7f0a003f = 2131361855;

    public static final int res_7f0a004b = 2131361867;

    public static final int res_7f0a004e = 2131361870;

    public static final int res_7f0a0050 = 2131361872;

    public static final int res_7f0a0058 = 2131361880;

    public static final int res_7f0a0059 = 2131361881;

    public static final int res_7f0a0089 = 2131361929;

    public static final int res_7f0a00aa = 2131361962;

    public static final int res_7f0a00ab = 2131361963;

    public static final int res_7f0a00d7 = 2131362007;

    public static final int res_7f0a0159 = 2131362137;

    public static final int res_7f0a0193 = 2131362195;

    public static final int res_7f0a01be = 2131362238;

    public static final int res_7f0a0226 = 2131362342;

    public static final int res_7f0a0227 = 2131362343;

    public static final int res_7f0a0245 = 2131362373;

    public static final int res_7f0a024a = 2131362378;

    public static final int res_7f0a029b = 2131362459;

    public static final int res_7f0a029f = 2131362463;

    public static final int res_7f0a02a0 = 2131362464;

    /**
     * From here on, declaration order alternates between two rising runs, 0x7f0a001f to 0x7f0a0038
     * and 0x7f0a0311 to 0x7f0a045f. Each field keeps its written value wherever it sits, so
     * reordering these lines changes nothing.
     */
    public static final int res_7f0a001f = 2131361823;

    public static final int res_7f0a0311 = 2131362577;

    public static final int res_7f0a0020 = 2131361824;

    public static final int res_7f0a0312 = 2131362578;

    public static final int res_7f0a0021 = 2131361825;

    public static final int res_7f0a0314 = 2131362580;

    public static final int res_7f0a0022 = 2131361826;

    public static final int res_7f0a0315 = 2131362581;

    public static final int res_7f0a0023 = 2131361827;

    public static final int res_7f0a0316 = 2131362582;

    public static final int res_7f0a0024 = 2131361828;

    public static final int res_7f0a0380 = 2131362688;

    public static final int res_7f0a0025 = 2131361829;

    public static final int res_7f0a0382 = 2131362690;

    public static final int res_7f0a0026 = 2131361830;

    public static final int res_7f0a0383 = 2131362691;

    public static final int res_7f0a0027 = 2131361831;

    public static final int res_7f0a03e8 = 2131362792;

    public static final int res_7f0a0028 = 2131361832;

    public static final int res_7f0a040c = 2131362828;

    public static final int res_7f0a0029 = 2131361833;

    public static final int res_7f0a040d = 2131362829;

    public static final int res_7f0a002a = 2131361834;

    public static final int res_7f0a040e = 2131362830;

    public static final int res_7f0a002b = 2131361835;

    public static final int res_7f0a040f = 2131362831;

    public static final int res_7f0a002c = 2131361836;

    public static final int res_7f0a0413 = 2131362835;

    public static final int res_7f0a002d = 2131361837;

    public static final int res_7f0a0415 = 2131362837;

    public static final int res_7f0a002e = 2131361838;

    public static final int res_7f0a0416 = 2131362838;

    public static final int res_7f0a002f = 2131361839;

    public static final int res_7f0a0417 = 2131362839;

    public static final int res_7f0a0030 = 2131361840;

    public static final int res_7f0a0419 = 2131362841;

    public static final int res_7f0a0031 = 2131361841;

    public static final int res_7f0a041a = 2131362842;

    public static final int res_7f0a0032 = 2131361842;

    public static final int res_7f0a0440 = 2131362880;

    public static final int res_7f0a0033 = 2131361843;

    public static final int res_7f0a0452 = 2131362898;

    public static final int res_7f0a0034 = 2131361844;

    public static final int res_7f0a045f = 2131362911;

    public static final int res_7f0a0035 = 2131361845;

    public static final int res_7f0a0036 = 2131361846;

    public static final int res_7f0a0037 = 2131361847;

    public static final int res_7f0a0038 = 2131361848;
  }

  /**
   * Two values, 0x7f0b000b (2131427339) and 0x7f0b0047 (2131427399), which differ by 60 because
   * 0x47 minus 0x0b is 71 minus 11.
   */
  public static final class Layout {
    private Layout() {}

    public static final int res_7f0b000b = 2131427339;

    public static final int res_7f0b0047 = 2131427399;
  }

  /**
   * 0x7f0d0028 comes first, followed by three adjacent pairs: 00e2 and 00e3, 00ea and 00eb, 00ef
   * and 00f0.
   */
  public static final class Mipmap {
    private Mipmap() {}

    public static final int res_7f0d0028 = 2131558440;

    public static final int res_7f0d00e2 = 2131558626;

    public static final int res_7f0d00e3 = 2131558627;

    public static final int res_7f0d00ea = 2131558634;

    public static final int res_7f0d00eb = 2131558635;

    public static final int res_7f0d00ef = 2131558639;

    public static final int res_7f0d00f0 = 2131558640;
  }

  /**
   * The low four hex digits of the only constant are 0000, so 2131951616 equals 0x7f130000 with
   * nothing added.
   */
  public static final class Style {
    private Style() {}

    public static final int res_7f130000 = 2131951616;
  }

  /**
   * res_7f140090 is 0x7f140000, which is 2132017152, plus 0x90, which is 144, giving 2132017296.
   */
  public static final class Theme {
    private Theme() {}

    public static final int res_7f140090 = 2132017296;

    public static final int res_7f140300 = 2132017920;
  }

  public static final class Color2 {
    private Color2() {}

    public static final int res_7f1501e6 = 2132083174;

    public static final int res_7f1501e7 = 2132083175;

    public static final int res_7f1501e9 = 2132083177;

    public static final int res_7f1501ec = 2132083180;

    public static final int res_7f1501ee = 2132083182;

    public static final int res_7f150361 = 2132083553;

    public static final int res_7f150362 = 2132083554;

    public static final int res_7f150490 = 2132083856;
  }

  /**
   * Attribute sets, each followed by the index of every attribute within it.
   */
  public static final class Styleable {
    /**
     * Each array name is attrs_, then the hex of its first element, then _of and its length; each
     * index constant adds the hex of one element to that name and holds that element's zero-based
     * position.
     */
    private Styleable() {}

    /**
     * Every array here is in ascending order, so the ids beginning 0x0101 come before those
     * beginning 0x7f04. Inserting an id shifts every later index constant by one.
     */
    public static final int[] attrs_010101a5_of5 = { 16843173, 16843551, 16844359, 2130968627, 2130969227 };

    public static final int attrs_010101a5_of5_010101a5 = 0;

    public static final int attrs_010101a5_of5_0101031f = 1;

    public static final int attrs_010101a5_of5_01010647 = 2;

    public static final int attrs_010101a5_of5_7f040033 = 3;

    /**
     * Index 4 holds 2130969227, which is 0x7f04028b; index 3 holds 2130968627, the same value as
     * Attr.res_7f040033.
     */
    public static final int attrs_010101a5_of5_7f04028b = 4;

    /**
     * Both elements are also declared in Attr: index 0 is res_7f04028a (2130969226) and index 1 is
     * res_7f040452 (2130969682).
     */
    public static final int[] attrs_7f04028a_of2 = { 2130969226, 2130969682 };

    public static final int attrs_7f04028a_of2_7f04028a = 0;

    public static final int attrs_7f04028a_of2_7f040452 = 1;

    /**
     * One id beginning 0x0101 sits at index 0, followed by six Attr values. 2130969239 is
     * 0x7f040000 (2130968576) plus 663, and 663 is 0x297, which gives the suffix 7f040297 at index
     * 1.
     */
    public static final int[] attrs_010100b3_of7 = { 16842931, 2130969239, 2130969240, 2130969241, 2130969290, 2130969300, 2130969301 };

    public static final int attrs_010100b3_of7_010100b3 = 0;

    public static final int attrs_010100b3_of7_7f040297 = 1;

    public static final int attrs_010100b3_of7_7f040298 = 2;

    public static final int attrs_010100b3_of7_7f040299 = 3;

    public static final int attrs_010100b3_of7_7f0402ca = 4;

    public static final int attrs_010100b3_of7_7f0402d4 = 5;

    public static final int attrs_010100b3_of7_7f0402d5 = 6;

    /**
     * Seven consecutive ids, 0x7f04021d to 0x7f040223, so each index is the id minus 0x7f04021d;
     * for example 0x7f040221 gives 4, the value of attrs_7f04021d_of7_7f040221.
     */
    public static final int[] attrs_7f04021d_of7 = { 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123 };

    public static final int attrs_7f04021d_of7_7f04021d = 0;

    public static final int attrs_7f04021d_of7_7f04021e = 1;

    public static final int attrs_7f04021d_of7_7f04021f = 2;

    public static final int attrs_7f04021d_of7_7f040220 = 3;

    public static final int attrs_7f04021d_of7_7f040221 = 4;

    public static final int attrs_7f04021d_of7_7f040222 = 5;

    public static final int attrs_7f04021d_of7_7f040223 = 6;

    /**
     * The five ids beginning 0x0101 take indices 0 to 4, ahead of the five beginning 0x7f04 at
     * indices 5 to 9; index 9 holds 2130969885, which equals Attr.res_7f04051d.
     */
    public static final int[] attrs_01010532_of10 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969115, 2130969124, 2130969125, 2130969126, 2130969885 };

    public static final int attrs_01010532_of10_01010532 = 0;

    public static final int attrs_01010532_of10_01010533 = 1;

    public static final int attrs_01010532_of10_0101053f = 2;

    public static final int attrs_01010532_of10_0101056f = 3;

    public static final int attrs_01010532_of10_01010570 = 4;

    public static final int attrs_01010532_of10_7f04021b = 5;

    public static final int attrs_01010532_of10_7f040224 = 6;

    public static final int attrs_01010532_of10_7f040225 = 7;

    public static final int attrs_01010532_of10_7f040226 = 8;

    public static final int attrs_01010532_of10_7f04051d = 9;

    /**
     * The longest array; all twelve elements begin with 0x0101, so none of them appear in Attr.
     */
    public static final int[] attrs_0101019d_of12 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int attrs_0101019d_of12_0101019d = 0;

    public static final int attrs_0101019d_of12_0101019e = 1;

    public static final int attrs_0101019d_of12_010101a1 = 2;

    public static final int attrs_0101019d_of12_010101a2 = 3;

    public static final int attrs_0101019d_of12_010101a3 = 4;

    public static final int attrs_0101019d_of12_010101a4 = 5;

    public static final int attrs_0101019d_of12_01010201 = 6;

    public static final int attrs_0101019d_of12_0101020b = 7;

    public static final int attrs_0101019d_of12_01010510 = 8;

    public static final int attrs_0101019d_of12_01010511 = 9;

    public static final int attrs_0101019d_of12_01010512 = 10;

    public static final int attrs_0101019d_of12_01010513 = 11;

    /**
     * Its first element, 16843173 (0x010101a5), is shared with attrs_010101a5_of5, but the two
     * arrays differ after that, so an index is valid only with its own array. Index 1 means
     * 0x01010514 here but 0x0101031f there.
     */
    public static final int[] attrs_010101a5_of2 = { 16843173, 16844052 };

    public static final int attrs_010101a5_of2_010101a5 = 0;

    public static final int attrs_010101a5_of2_01010514 = 1;
  }
}
