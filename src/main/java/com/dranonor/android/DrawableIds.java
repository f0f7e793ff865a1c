package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class DrawableIds {

    /**
     * Each uppercase letter has up to four fields: no suffix, 0, 1 and 2. Each suffix forms its
     * own ascending run. For example, drawableUpperA is 2131230909, A0 is 2131230979, A1 is
     * 2131231060 and A2 is 2131231203.
     */
    public static int drawableUpperA = 2131230909;

    public static int drawableUpperA0 = 2131230979;

    public static int drawableUpperA1 = 2131231060;

    public static int drawableUpperA2 = 2131231203;

    public static int drawableUpperB = 2131230910;

    public static int drawableUpperB0 = 2131230980;

    public static int drawableUpperB1 = 2131231061;

    public static int drawableUpperB2 = 2131231204;

    public static int drawableUpperC = 2131230911;

    public static int drawableUpperC0 = 2131230981;

    public static int drawableUpperC1 = 2131231062;

    public static int drawableUpperC2 = 2131231205;

    public static int drawableUpperD = 2131230912;

    public static int drawableUpperD0 = 2131230982;

    public static int drawableUpperD1 = 2131231063;

    public static int drawableUpperD2 = 2131231206;

    public static int drawableUpperE = 2131230913;

    public static int drawableUpperE0 = 2131230983;

    public static int drawableUpperE1 = 2131231064;

    public static int drawableUpperE2 = 2131231207;

    public static int drawableUpperF = 2131230914;

    public static int drawableUpperF0 = 2131230984;

    public static int drawableUpperF1 = 2131231065;

    public static int drawableUpperF2 = 2131231208;

    public static int drawableUpperG = 2131230915;

    public static int drawableUpperG0 = 2131230985;

    public static int drawableUpperG1 = 2131231066;

    public static int drawableUpperG2 = 2131231209;

    public static int drawableUpperH = 2131230916;

    public static int drawableUpperH0 = 2131230986;

    /**
     * The runs are not evenly spaced. drawableUpperH1 is 2131231068, skipping 2131231067 after
     * drawableUpperG1, so the gap between letters varies.
     */
    public static int drawableUpperH1 = 2131231068;

    public static int drawableUpperH2 = 2131231218;

    public static int drawableUpperI = 2131230917;

    public static int drawableUpperI0 = 2131230987;

    public static int drawableUpperI1 = 2131231069;

    public static int drawableUpperI2 = 2131231236;

    public static int drawableUpperJ = 2131230918;

    public static int drawableUpperJ0 = 2131230988;

    public static int drawableUpperJ1 = 2131231070;

    public static int drawableUpperJ2 = 2131231313;

    public static int drawableUpperK = 2131230919;

    public static int drawableUpperK0 = 2131230989;

    public static int drawableUpperK1 = 2131231071;

    public static int drawableUpperK2 = 2131231316;

    public static int drawableUpperL = 2131230920;

    public static int drawableUpperL0 = 2131230990;

    public static int drawableUpperL1 = 2131231074;

    /**
     * From L onward the uppercase letters have no field ending in 2. Code that loops over all four
     * suffixes for every letter would find no such field here.
     */
    public static int drawableUpperM = 2131230921;

    public static int drawableUpperM0 = 2131230991;

    public static int drawableUpperM1 = 2131231075;

    public static int drawableUpperN = 2131230922;

    public static int drawableUpperN0 = 2131230992;

    public static int drawableUpperN1 = 2131231076;

    /**
     * The no-suffix run skips 2131230923 between drawableUpperN and drawableUpperO. It also jumps
     * by seven, from 2131230926 to 2131230933, between Q and R.
     */
    public static int drawableUpperO = 2131230924;

    public static int drawableUpperO0 = 2131230993;

    public static int drawableUpperO1 = 2131231077;

    public static int drawableUpperP = 2131230925;

    public static int drawableUpperP0 = 2131230994;

    public static int drawableUpperP1 = 2131231078;

    public static int drawableUpperQ = 2131230926;

    public static int drawableUpperQ0 = 2131230995;

    public static int drawableUpperQ1 = 2131231079;

    public static int drawableUpperR = 2131230933;

    public static int drawableUpperR0 = 2131230996;

    public static int drawableUpperR1 = 2131231081;

    public static int drawableUpperS = 2131230934;

    public static int drawableUpperS0 = 2131230997;

    public static int drawableUpperS1 = 2131231082;

    public static int drawableUpperT = 2131230935;

    public static int drawableUpperT0 = 2131230998;

    public static int drawableUpperT1 = 2131231083;

    public static int drawableUpperU = 2131230937;

    public static int drawableUpperU0 = 2131230999;

    public static int drawableUpperU1 = 2131231084;

    public static int drawableUpperV = 2131230938;

    public static int drawableUpperV0 = 2131231000;

    public static int drawableUpperV1 = 2131231085;

    public static int drawableUpperW = 2131230939;

    public static int drawableUpperW0 = 2131231001;

    public static int drawableUpperW1 = 2131231086;

    public static int drawableUpperX = 2131230940;

    public static int drawableUpperX0 = 2131231002;

    /**
     * The 1 run jumps from 2131231086 at W1 to 2131231114 at X1, so the values are not contiguous
     * across letters.
     */
    public static int drawableUpperX1 = 2131231114;

    public static int drawableUpperY = 2131230941;

    public static int drawableUpperY0 = 2131231005;

    public static int drawableUpperY1 = 2131231115;

    public static int drawableUpperZ = 2131230942;

    public static int drawableUpperZ0 = 2131231007;

    public static int drawableUpperZ1 = 2131231116;

    /**
     * The lowercase plain fields begin at 2131230864, below every uppercase value. Unlike the
     * uppercase letters, every lowercase letter has all four suffixes, through drawableLowerZ2.
     */
    public static int drawableLowerA = 2131230864;

    public static int drawableLowerA0 = 2131230943;

    public static int drawableLowerA1 = 2131231008;

    public static int drawableLowerA2 = 2131231119;

    public static int drawableLowerB = 2131230868;

    public static int drawableLowerB0 = 2131230944;

    public static int drawableLowerB1 = 2131231009;

    public static int drawableLowerB2 = 2131231120;

    public static int drawableLowerC = 2131230869;

    public static int drawableLowerC0 = 2131230945;

    public static int drawableLowerC1 = 2131231013;

    public static int drawableLowerC2 = 2131231134;

    public static int drawableLowerD = 2131230870;

    public static int drawableLowerD0 = 2131230946;

    public static int drawableLowerD1 = 2131231015;

    public static int drawableLowerD2 = 2131231148;

    public static int drawableLowerE = 2131230871;

    public static int drawableLowerE0 = 2131230947;

    public static int drawableLowerE1 = 2131231016;

    public static int drawableLowerE2 = 2131231159;

    public static int drawableLowerF = 2131230872;

    public static int drawableLowerF0 = 2131230948;

    public static int drawableLowerF1 = 2131231017;

    public static int drawableLowerF2 = 2131231161;

    public static int drawableLowerG = 2131230873;

    public static int drawableLowerG0 = 2131230949;

    public static int drawableLowerG1 = 2131231018;

    public static int drawableLowerG2 = 2131231162;

    public static int drawableLowerH = 2131230874;

    public static int drawableLowerH0 = 2131230950;

    public static int drawableLowerH1 = 2131231019;

    public static int drawableLowerH2 = 2131231163;

    public static int drawableLowerI = 2131230875;

    public static int drawableLowerI0 = 2131230951;

    public static int drawableLowerI1 = 2131231025;

    public static int drawableLowerI2 = 2131231164;

    public static int drawableLowerJ = 2131230876;

    public static int drawableLowerJ0 = 2131230952;

    public static int drawableLowerJ1 = 2131231028;

    public static int drawableLowerJ2 = 2131231167;

    public static int drawableLowerK = 2131230877;

    public static int drawableLowerK0 = 2131230953;

    public static int drawableLowerK1 = 2131231029;

    public static int drawableLowerK2 = 2131231168;

    public static int drawableLowerL = 2131230878;

    public static int drawableLowerL0 = 2131230954;

    public static int drawableLowerL1 = 2131231030;

    public static int drawableLowerL2 = 2131231169;

    public static int drawableLowerM = 2131230879;

    public static int drawableLowerM0 = 2131230955;

    public static int drawableLowerM1 = 2131231033;

    public static int drawableLowerM2 = 2131231172;

    public static int drawableLowerN = 2131230880;

    public static int drawableLowerN0 = 2131230956;

    public static int drawableLowerN1 = 2131231036;

    public static int drawableLowerN2 = 2131231174;

    public static int drawableLowerO = 2131230881;

    public static int drawableLowerO0 = 2131230957;

    public static int drawableLowerO1 = 2131231037;

    public static int drawableLowerO2 = 2131231177;

    public static int drawableLowerP = 2131230882;

    public static int drawableLowerP0 = 2131230958;

    public static int drawableLowerP1 = 2131231042;

    public static int drawableLowerP2 = 2131231181;

    public static int drawableLowerQ = 2131230883;

    public static int drawableLowerQ0 = 2131230959;

    public static int drawableLowerQ1 = 2131231043;

    public static int drawableLowerQ2 = 2131231183;

    public static int drawableLowerR = 2131230884;

    public static int drawableLowerR0 = 2131230960;

    public static int drawableLowerR1 = 2131231045;

    public static int drawableLowerR2 = 2131231184;

    public static int drawableLowerS = 2131230885;

    /**
     * The 0 run jumps from 2131230960 at R0 to 2131230971 at S0. Ids must be taken from the named
     * field, never counted from a neighbouring one.
     */
    public static int drawableLowerS0 = 2131230971;

    public static int drawableLowerS1 = 2131231046;

    public static int drawableLowerS2 = 2131231189;

    public static int drawableLowerT = 2131230886;

    public static int drawableLowerT0 = 2131230972;

    public static int drawableLowerT1 = 2131231047;

    public static int drawableLowerT2 = 2131231190;

    public static int drawableLowerU = 2131230887;

    public static int drawableLowerU0 = 2131230973;

    public static int drawableLowerU1 = 2131231051;

    public static int drawableLowerU2 = 2131231192;

    public static int drawableLowerV = 2131230888;

    public static int drawableLowerV0 = 2131230974;

    public static int drawableLowerV1 = 2131231052;

    public static int drawableLowerV2 = 2131231193;

    public static int drawableLowerW = 2131230889;

    public static int drawableLowerW0 = 2131230975;

    public static int drawableLowerW1 = 2131231053;

    public static int drawableLowerW2 = 2131231194;

    /**
     * The plain run jumps from 2131230889 at W to 2131230903 at X and then to 2131230906 at Y.
     */
    public static int drawableLowerX = 2131230903;

    public static int drawableLowerX0 = 2131230976;

    public static int drawableLowerX1 = 2131231054;

    public static int drawableLowerX2 = 2131231195;

    public static int drawableLowerY = 2131230906;

    public static int drawableLowerY0 = 2131230977;

    public static int drawableLowerY1 = 2131231057;

    public static int drawableLowerY2 = 2131231201;

    public static int drawableLowerZ = 2131230907;

    public static int drawableLowerZ0 = 2131230978;

    public static int drawableLowerZ1 = 2131231059;

    public static int drawableLowerZ2 = 2131231202;

}
