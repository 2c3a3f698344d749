/*
 * Defines one class that is never instantiated and has no logic, only public static int fields
 * that callers read directly. The fields form two blocks. The first block is written as hex
 * literals whose names repeat their own digits. The second, larger block is written as decimal
 * literals named by a letter, an optional digit or letter suffix, or a longer word. No field is
 * final, so reads are not folded into callers at compile time, and any code that can see the class
 * can reassign a field; later reads then see the new value. The JVM's static initialization sets
 * the fields in textual order the first time the class is used.
 */
package app.resources2;

/**
 * Declared final and given a private constructor at the end, so the class works only as a holder
 * for its static fields and no subclass or instance can exist.
 */
public final class ResourceIds2
    {
    /**
     * Opens the hex block. The name is resource followed by the same eight hex digits as the
     * value, so resource7f060046 holds 0x7f060046, which is 2131099718 in decimal. Nothing checks
     * that a name and its value agree, so keep the two in step when adding or editing an entry.
     */
    public static int resource7f060046 = 0x7f060046;
    /**
     * Across this first row the values climb by 0x34 after the opening step: 0x7f060082 + 0x34 =
     * 0x7f0600b6 on the next line, then 0x7f0600ea, and so on to 0x7f0602f2 at the row's end. The
     * step from 0x7f060046 to 0x7f060082 is 0x3c, so the row is not one uniform stride.
     */
    public static int resource7f060082 = 0x7f060082;
    public static int resource7f0600b6 = 0x7f0600b6;
    public static int resource7f0600ea = 0x7f0600ea;
    public static int resource7f06011e = 0x7f06011e;
    public static int resource7f060152 = 0x7f060152;
    public static int resource7f060186 = 0x7f060186;
    public static int resource7f0601ba = 0x7f0601ba;
    public static int resource7f0601ee = 0x7f0601ee;
    public static int resource7f060222 = 0x7f060222;
    public static int resource7f060256 = 0x7f060256;
    public static int resource7f06028a = 0x7f06028a;
    public static int resource7f0602be = 0x7f0602be;
    public static int resource7f0602f2 = 0x7f0602f2;
    /**
     * A new row begins here, and each entry is one above its counterpart in the first row:
     * 0x7f060047 after 0x7f060046, 0x7f060083 after 0x7f060082. Declaration order therefore runs
     * row by row rather than in numeric order.
     */
    public static int resource7f060047 = 0x7f060047;
    public static int resource7f060083 = 0x7f060083;
    public static int resource7f0600b7 = 0x7f0600b7;
    public static int resource7f0600eb = 0x7f0600eb;
    public static int resource7f06011f = 0x7f06011f;
    public static int resource7f060153 = 0x7f060153;
    public static int resource7f060187 = 0x7f060187;
    public static int resource7f0601bb = 0x7f0601bb;
    public static int resource7f0601ef = 0x7f0601ef;
    public static int resource7f060223 = 0x7f060223;
    public static int resource7f060257 = 0x7f060257;
    public static int resource7f06028b = 0x7f06028b;
    /**
     * A small value sits inside the row here, between 0x7f06028b and 0x7f0602bf. The declarations
     * cannot be treated as ascending, so any lookup that relies on file order being numeric order
     * would pick the wrong entry.
     */
    public static int resource7f06000a = 0x7f06000a;
    public static int resource7f0602bf = 0x7f0602bf;
    public static int resource7f0602f3 = 0x7f0602f3;
    /**
     * The third row repeats the pattern one step higher again: 0x7f060048 is one over 0x7f060047
     * from the row before, and 0x7f060084 is one over 0x7f060083.
     */
    public static int resource7f060048 = 0x7f060048;
    public static int resource7f060084 = 0x7f060084;
    public static int resource7f0600b8 = 0x7f0600b8;
    public static int resource7f0600ec = 0x7f0600ec;
    public static int resource7f060120 = 0x7f060120;
    public static int resource7f060154 = 0x7f060154;
    public static int resource7f060188 = 0x7f060188;
    public static int resource7f0601bc = 0x7f0601bc;
    public static int resource7f0601f0 = 0x7f0601f0;
    public static int resource7f060224 = 0x7f060224;
    public static int resource7f060258 = 0x7f060258;
    public static int resource7f06028c = 0x7f06028c;
    public static int resource7f0602c0 = 0x7f0602c0;
    public static int resource7f0602f4 = 0x7f0602f4;
    public static int resource7f060049 = 0x7f060049;
    public static int resource7f060085 = 0x7f060085;
    public static int resource7f0600b9 = 0x7f0600b9;
    public static int resource7f0600ed = 0x7f0600ed;
    public static int resource7f060121 = 0x7f060121;
    public static int resource7f060155 = 0x7f060155;
    public static int resource7f060189 = 0x7f060189;
    public static int resource7f0601bd = 0x7f0601bd;
    public static int resource7f0601f1 = 0x7f0601f1;
    public static int resource7f060225 = 0x7f060225;
    public static int resource7f060259 = 0x7f060259;
    public static int resource7f06028d = 0x7f06028d;
    public static int resource7f0602c1 = 0x7f0602c1;
    public static int resource7f0602f5 = 0x7f0602f5;
    public static int resource7f06004a = 0x7f06004a;
    public static int resource7f060086 = 0x7f060086;
    public static int resource7f0600ba = 0x7f0600ba;
    public static int resource7f0600ee = 0x7f0600ee;
    public static int resource7f060122 = 0x7f060122;
    public static int resource7f060156 = 0x7f060156;
    public static int resource7f06018a = 0x7f06018a;
    public static int resource7f0601be = 0x7f0601be;
    public static int resource7f0601f2 = 0x7f0601f2;
    public static int resource7f060226 = 0x7f060226;
    public static int resource7f06025a = 0x7f06025a;
    public static int resource7f06028e = 0x7f06028e;
    /**
     * Another small value set into a row, this time between 0x7f06028e and 0x7f0602c2. Small
     * values like this appear at scattered places throughout the block rather than in one run.
     */
    public static int resource7f06000f = 0x7f06000f;
    public static int resource7f0602c2 = 0x7f0602c2;
    public static int resource7f0602f6 = 0x7f0602f6;
    public static int resource7f06004b = 0x7f06004b;
    public static int resource7f060087 = 0x7f060087;
    public static int resource7f0600bb = 0x7f0600bb;
    public static int resource7f0600ef = 0x7f0600ef;
    public static int resource7f060123 = 0x7f060123;
    public static int resource7f060157 = 0x7f060157;
    public static int resource7f06018b = 0x7f06018b;
    public static int resource7f0601bf = 0x7f0601bf;
    public static int resource7f0601f3 = 0x7f0601f3;
    public static int resource7f060227 = 0x7f060227;
    public static int resource7f06025b = 0x7f06025b;
    public static int resource7f06028f = 0x7f06028f;
    public static int resource7f0602c3 = 0x7f0602c3;
    public static int resource7f0602f7 = 0x7f0602f7;
    public static int resource7f06004c = 0x7f06004c;
    public static int resource7f060088 = 0x7f060088;
    public static int resource7f0600bc = 0x7f0600bc;
    public static int resource7f0600f0 = 0x7f0600f0;
    public static int resource7f060124 = 0x7f060124;
    public static int resource7f060158 = 0x7f060158;
    public static int resource7f06018c = 0x7f06018c;
    public static int resource7f0601c0 = 0x7f0601c0;
    public static int resource7f0601f4 = 0x7f0601f4;
    public static int resource7f060228 = 0x7f060228;
    public static int resource7f06025c = 0x7f06025c;
    public static int resource7f060290 = 0x7f060290;
    public static int resource7f0602c4 = 0x7f0602c4;
    public static int resource7f0602f8 = 0x7f0602f8;
    public static int resource7f06004d = 0x7f06004d;
    public static int resource7f060089 = 0x7f060089;
    public static int resource7f0600bd = 0x7f0600bd;
    public static int resource7f0600f1 = 0x7f0600f1;
    public static int resource7f060125 = 0x7f060125;
    public static int resource7f060159 = 0x7f060159;
    public static int resource7f06018d = 0x7f06018d;
    public static int resource7f0601c1 = 0x7f0601c1;
    public static int resource7f0601f5 = 0x7f0601f5;
    public static int resource7f060229 = 0x7f060229;
    public static int resource7f06025d = 0x7f06025d;
    public static int resource7f060291 = 0x7f060291;
    public static int resource7f0602c5 = 0x7f0602c5;
    public static int resource7f0602f9 = 0x7f0602f9;
    public static int resource7f06004e = 0x7f06004e;
    public static int resource7f06008a = 0x7f06008a;
    public static int resource7f0600be = 0x7f0600be;
    public static int resource7f0600f2 = 0x7f0600f2;
    public static int resource7f060126 = 0x7f060126;
    public static int resource7f06015a = 0x7f06015a;
    public static int resource7f06018e = 0x7f06018e;
    public static int resource7f0601c2 = 0x7f0601c2;
    public static int resource7f0601f6 = 0x7f0601f6;
    public static int resource7f06022a = 0x7f06022a;
    public static int resource7f06025e = 0x7f06025e;
    /**
     * Two small values, 0x7f060011 and 0x7f060004 on the next line, interrupt this row one after
     * the other, between 0x7f06025e and 0x7f060292.
     */
    public static int resource7f060011 = 0x7f060011;
    public static int resource7f060004 = 0x7f060004;
    public static int resource7f060292 = 0x7f060292;
    public static int resource7f0602c6 = 0x7f0602c6;
    public static int resource7f0602fa = 0x7f0602fa;
    public static int resource7f06004f = 0x7f06004f;
    public static int resource7f06008b = 0x7f06008b;
    public static int resource7f0600bf = 0x7f0600bf;
    public static int resource7f0600f3 = 0x7f0600f3;
    public static int resource7f060127 = 0x7f060127;
    public static int resource7f06015b = 0x7f06015b;
    public static int resource7f06018f = 0x7f06018f;
    public static int resource7f0601c3 = 0x7f0601c3;
    public static int resource7f0601f7 = 0x7f0601f7;
    public static int resource7f06022b = 0x7f06022b;
    public static int resource7f06025f = 0x7f06025f;
    public static int resource7f060293 = 0x7f060293;
    public static int resource7f0602c7 = 0x7f0602c7;
    public static int resource7f0602fb = 0x7f0602fb;
    public static int resource7f060050 = 0x7f060050;
    public static int resource7f06008c = 0x7f06008c;
    public static int resource7f0600c0 = 0x7f0600c0;
    public static int resource7f0600f4 = 0x7f0600f4;
    public static int resource7f060128 = 0x7f060128;
    public static int resource7f06015c = 0x7f06015c;
    public static int resource7f060190 = 0x7f060190;
    public static int resource7f0601c4 = 0x7f0601c4;
    public static int resource7f0601f8 = 0x7f0601f8;
    public static int resource7f06022c = 0x7f06022c;
    public static int resource7f060260 = 0x7f060260;
    public static int resource7f060294 = 0x7f060294;
    public static int resource7f0602c8 = 0x7f0602c8;
    public static int resource7f0602fc = 0x7f0602fc;
    public static int resource7f060051 = 0x7f060051;
    public static int resource7f06008d = 0x7f06008d;
    public static int resource7f0600c1 = 0x7f0600c1;
    public static int resource7f0600f5 = 0x7f0600f5;
    public static int resource7f060129 = 0x7f060129;
    public static int resource7f06015d = 0x7f06015d;
    public static int resource7f060191 = 0x7f060191;
    public static int resource7f0601c5 = 0x7f0601c5;
    public static int resource7f0601f9 = 0x7f0601f9;
    public static int resource7f06022d = 0x7f06022d;
    public static int resource7f060261 = 0x7f060261;
    public static int resource7f060295 = 0x7f060295;
    public static int resource7f0602c9 = 0x7f0602c9;
    public static int resource7f0602fd = 0x7f0602fd;
    /**
     * Here the small value 0x7f060014 comes first in its row, ahead of 0x7f060052, where earlier
     * rows put the small value near the end.
     */
    public static int resource7f060014 = 0x7f060014;
    public static int resource7f060052 = 0x7f060052;
    public static int resource7f06008e = 0x7f06008e;
    public static int resource7f0600c2 = 0x7f0600c2;
    public static int resource7f0600f6 = 0x7f0600f6;
    public static int resource7f06012a = 0x7f06012a;
    public static int resource7f06015e = 0x7f06015e;
    public static int resource7f060192 = 0x7f060192;
    public static int resource7f0601c6 = 0x7f0601c6;
    public static int resource7f0601fa = 0x7f0601fa;
    public static int resource7f06022e = 0x7f06022e;
    public static int resource7f060262 = 0x7f060262;
    public static int resource7f060296 = 0x7f060296;
    /**
     * Inside the same row, 0x7f060015 sits between 0x7f060296 and 0x7f0602ca, one above the
     * 0x7f060014 that opened the row.
     */
    public static int resource7f060015 = 0x7f060015;
    public static int resource7f0602ca = 0x7f0602ca;
    public static int resource7f0602fe = 0x7f0602fe;
    public static int resource7f06000d = 0x7f06000d;
    public static int resource7f060053 = 0x7f060053;
    public static int resource7f06008f = 0x7f06008f;
    public static int resource7f0600c3 = 0x7f0600c3;
    public static int resource7f0600f7 = 0x7f0600f7;
    public static int resource7f06012b = 0x7f06012b;
    public static int resource7f06015f = 0x7f06015f;
    public static int resource7f060193 = 0x7f060193;
    public static int resource7f0601c7 = 0x7f0601c7;
    public static int resource7f0601fb = 0x7f0601fb;
    public static int resource7f06022f = 0x7f06022f;
    public static int resource7f060263 = 0x7f060263;
    public static int resource7f060297 = 0x7f060297;
    public static int resource7f0602cb = 0x7f0602cb;
    public static int resource7f0602ff = 0x7f0602ff;
    public static int resource7f060054 = 0x7f060054;
    public static int resource7f060090 = 0x7f060090;
    public static int resource7f0600c4 = 0x7f0600c4;
    public static int resource7f0600f8 = 0x7f0600f8;
    public static int resource7f06012c = 0x7f06012c;
    public static int resource7f060160 = 0x7f060160;
    public static int resource7f060194 = 0x7f060194;
    public static int resource7f0601c8 = 0x7f0601c8;
    public static int resource7f0601fc = 0x7f0601fc;
    public static int resource7f060230 = 0x7f060230;
    public static int resource7f060264 = 0x7f060264;
    public static int resource7f060298 = 0x7f060298;
    public static int resource7f0602cc = 0x7f0602cc;
    public static int resource7f060300 = 0x7f060300;
    public static int resource7f060055 = 0x7f060055;
    public static int resource7f060091 = 0x7f060091;
    public static int resource7f0600c5 = 0x7f0600c5;
    public static int resource7f0600f9 = 0x7f0600f9;
    public static int resource7f06012d = 0x7f06012d;
    public static int resource7f060161 = 0x7f060161;
    public static int resource7f060195 = 0x7f060195;
    public static int resource7f0601c9 = 0x7f0601c9;
    public static int resource7f0601fd = 0x7f0601fd;
    public static int resource7f060231 = 0x7f060231;
    public static int resource7f060265 = 0x7f060265;
    public static int resource7f060299 = 0x7f060299;
    public static int resource7f0602cd = 0x7f0602cd;
    public static int resource7f060301 = 0x7f060301;
    public static int resource7f060056 = 0x7f060056;
    public static int resource7f060092 = 0x7f060092;
    public static int resource7f0600c6 = 0x7f0600c6;
    public static int resource7f0600fa = 0x7f0600fa;
    public static int resource7f06012e = 0x7f06012e;
    public static int resource7f060162 = 0x7f060162;
    public static int resource7f060196 = 0x7f060196;
    public static int resource7f0601ca = 0x7f0601ca;
    public static int resource7f0601fe = 0x7f0601fe;
    public static int resource7f060232 = 0x7f060232;
    public static int resource7f060266 = 0x7f060266;
    public static int resource7f06029a = 0x7f06029a;
    public static int resource7f0602ce = 0x7f0602ce;
    public static int resource7f060302 = 0x7f060302;
    /**
     * 0x7f060005 leads this row ahead of 0x7f060057.
     */
    public static int resource7f060005 = 0x7f060005;
    public static int resource7f060057 = 0x7f060057;
    public static int resource7f060093 = 0x7f060093;
    public static int resource7f0600c7 = 0x7f0600c7;
    public static int resource7f0600fb = 0x7f0600fb;
    public static int resource7f06012f = 0x7f06012f;
    public static int resource7f060163 = 0x7f060163;
    public static int resource7f060197 = 0x7f060197;
    public static int resource7f0601cb = 0x7f0601cb;
    public static int resource7f0601ff = 0x7f0601ff;
    public static int resource7f060233 = 0x7f060233;
    public static int resource7f060267 = 0x7f060267;
    public static int resource7f06029b = 0x7f06029b;
    public static int resource7f0602cf = 0x7f0602cf;
    public static int resource7f060303 = 0x7f060303;
    public static int resource7f060058 = 0x7f060058;
    public static int resource7f060094 = 0x7f060094;
    public static int resource7f0600c8 = 0x7f0600c8;
    public static int resource7f0600fc = 0x7f0600fc;
    public static int resource7f060130 = 0x7f060130;
    public static int resource7f060164 = 0x7f060164;
    public static int resource7f060198 = 0x7f060198;
    public static int resource7f0601cc = 0x7f0601cc;
    public static int resource7f060200 = 0x7f060200;
    public static int resource7f060234 = 0x7f060234;
    public static int resource7f060268 = 0x7f060268;
    public static int resource7f06029c = 0x7f06029c;
    public static int resource7f0602d0 = 0x7f0602d0;
    public static int resource7f060304 = 0x7f060304;
    public static int resource7f060059 = 0x7f060059;
    public static int resource7f060095 = 0x7f060095;
    public static int resource7f0600c9 = 0x7f0600c9;
    public static int resource7f0600fd = 0x7f0600fd;
    public static int resource7f060131 = 0x7f060131;
    public static int resource7f060165 = 0x7f060165;
    public static int resource7f060199 = 0x7f060199;
    public static int resource7f0601cd = 0x7f0601cd;
    public static int resource7f060201 = 0x7f060201;
    public static int resource7f060235 = 0x7f060235;
    public static int resource7f060269 = 0x7f060269;
    public static int resource7f06029d = 0x7f06029d;
    public static int resource7f0602d1 = 0x7f0602d1;
    public static int resource7f060305 = 0x7f060305;
    /**
     * Three small values follow one another here: 0x7f060008, 0x7f060006 and 0x7f060012. They are
     * not ascending even among themselves, so the small values cannot be found by scanning for a
     * sorted run either.
     */
    public static int resource7f060008 = 0x7f060008;
    public static int resource7f060006 = 0x7f060006;
    public static int resource7f060012 = 0x7f060012;
    public static int resource7f06005a = 0x7f06005a;
    public static int resource7f060096 = 0x7f060096;
    public static int resource7f0600ca = 0x7f0600ca;
    public static int resource7f0600fe = 0x7f0600fe;
    public static int resource7f060132 = 0x7f060132;
    public static int resource7f060166 = 0x7f060166;
    public static int resource7f06019a = 0x7f06019a;
    public static int resource7f0601ce = 0x7f0601ce;
    public static int resource7f060202 = 0x7f060202;
    public static int resource7f060236 = 0x7f060236;
    public static int resource7f06026a = 0x7f06026a;
    public static int resource7f06029e = 0x7f06029e;
    public static int resource7f0602d2 = 0x7f0602d2;
    public static int resource7f060306 = 0x7f060306;
    public static int resource7f06005b = 0x7f06005b;
    public static int resource7f060097 = 0x7f060097;
    public static int resource7f0600cb = 0x7f0600cb;
    public static int resource7f0600ff = 0x7f0600ff;
    public static int resource7f060133 = 0x7f060133;
    public static int resource7f060167 = 0x7f060167;
    public static int resource7f06019b = 0x7f06019b;
    public static int resource7f0601cf = 0x7f0601cf;
    public static int resource7f060203 = 0x7f060203;
    public static int resource7f060237 = 0x7f060237;
    public static int resource7f06026b = 0x7f06026b;
    public static int resource7f06029f = 0x7f06029f;
    public static int resource7f0602d3 = 0x7f0602d3;
    public static int resource7f060307 = 0x7f060307;
    public static int resource7f06005c = 0x7f06005c;
    public static int resource7f060098 = 0x7f060098;
    public static int resource7f0600cc = 0x7f0600cc;
    public static int resource7f060100 = 0x7f060100;
    public static int resource7f060134 = 0x7f060134;
    public static int resource7f060168 = 0x7f060168;
    public static int resource7f06019c = 0x7f06019c;
    public static int resource7f0601d0 = 0x7f0601d0;
    public static int resource7f060204 = 0x7f060204;
    public static int resource7f060238 = 0x7f060238;
    public static int resource7f06026c = 0x7f06026c;
    public static int resource7f0602a0 = 0x7f0602a0;
    public static int resource7f0602d4 = 0x7f0602d4;
    public static int resource7f060308 = 0x7f060308;
    /**
     * Two more small values open this row, 0x7f060002 and then 0x7f06000b, before 0x7f06005d
     * resumes the row's usual pattern.
     */
    public static int resource7f060002 = 0x7f060002;
    public static int resource7f06000b = 0x7f06000b;
    public static int resource7f06005d = 0x7f06005d;
    public static int resource7f060099 = 0x7f060099;
    public static int resource7f0600cd = 0x7f0600cd;
    public static int resource7f060101 = 0x7f060101;
    public static int resource7f060135 = 0x7f060135;
    public static int resource7f060169 = 0x7f060169;
    public static int resource7f06019d = 0x7f06019d;
    public static int resource7f0601d1 = 0x7f0601d1;
    public static int resource7f060205 = 0x7f060205;
    public static int resource7f060239 = 0x7f060239;
    public static int resource7f06026d = 0x7f06026d;
    public static int resource7f0602a1 = 0x7f0602a1;
    public static int resource7f0602d5 = 0x7f0602d5;
    public static int resource7f060309 = 0x7f060309;
    public static int resource7f06005e = 0x7f06005e;
    public static int resource7f06009a = 0x7f06009a;
    public static int resource7f0600ce = 0x7f0600ce;
    public static int resource7f060102 = 0x7f060102;
    public static int resource7f060136 = 0x7f060136;
    public static int resource7f06016a = 0x7f06016a;
    public static int resource7f06019e = 0x7f06019e;
    public static int resource7f0601d2 = 0x7f0601d2;
    public static int resource7f060206 = 0x7f060206;
    public static int resource7f06023a = 0x7f06023a;
    public static int resource7f06026e = 0x7f06026e;
    public static int resource7f0602a2 = 0x7f0602a2;
    public static int resource7f0602d6 = 0x7f0602d6;
    public static int resource7f06030a = 0x7f06030a;
    public static int resource7f06005f = 0x7f06005f;
    public static int resource7f06009b = 0x7f06009b;
    public static int resource7f0600cf = 0x7f0600cf;
    public static int resource7f060103 = 0x7f060103;
    public static int resource7f060137 = 0x7f060137;
    public static int resource7f06016b = 0x7f06016b;
    public static int resource7f06019f = 0x7f06019f;
    public static int resource7f0601d3 = 0x7f0601d3;
    public static int resource7f060207 = 0x7f060207;
    public static int resource7f06023b = 0x7f06023b;
    public static int resource7f06026f = 0x7f06026f;
    public static int resource7f0602a3 = 0x7f0602a3;
    public static int resource7f0602d7 = 0x7f0602d7;
    public static int resource7f06030b = 0x7f06030b;
    /**
     * 0x7f060016 opens this row, ahead of 0x7f060060.
     */
    public static int resource7f060016 = 0x7f060016;
    public static int resource7f060060 = 0x7f060060;
    public static int resource7f06009c = 0x7f06009c;
    public static int resource7f0600d0 = 0x7f0600d0;
    public static int resource7f060104 = 0x7f060104;
    public static int resource7f060138 = 0x7f060138;
    public static int resource7f06016c = 0x7f06016c;
    public static int resource7f0601a0 = 0x7f0601a0;
    public static int resource7f0601d4 = 0x7f0601d4;
    public static int resource7f060208 = 0x7f060208;
    public static int resource7f06023c = 0x7f06023c;
    public static int resource7f060003 = 0x7f060003;
    public static int resource7f060270 = 0x7f060270;
    public static int resource7f0602a4 = 0x7f0602a4;
    public static int resource7f0602d8 = 0x7f0602d8;
    public static int resource7f06000e = 0x7f06000e;
    public static int resource7f06030d = 0x7f06030d;
    /**
     * From here on, each row opens with a small value one above the opener of the row before:
     * 0x7f060017 here, 0x7f060018 on the next row, continuing to 0x7f060021. After that the opener
     * jumps to 0x7f06002d and again climbs by one per row, up to 0x7f06003a.
     */
    public static int resource7f060017 = 0x7f060017;
    public static int resource7f060061 = 0x7f060061;
    public static int resource7f06009d = 0x7f06009d;
    public static int resource7f0600d1 = 0x7f0600d1;
    public static int resource7f060105 = 0x7f060105;
    public static int resource7f060139 = 0x7f060139;
    public static int resource7f06016d = 0x7f06016d;
    public static int resource7f0601a1 = 0x7f0601a1;
    public static int resource7f0601d5 = 0x7f0601d5;
    public static int resource7f060209 = 0x7f060209;
    public static int resource7f06023d = 0x7f06023d;
    public static int resource7f060271 = 0x7f060271;
    public static int resource7f0602a5 = 0x7f0602a5;
    public static int resource7f0602d9 = 0x7f0602d9;
    public static int resource7f06030e = 0x7f06030e;
    public static int resource7f060018 = 0x7f060018;
    public static int resource7f060062 = 0x7f060062;
    public static int resource7f06009e = 0x7f06009e;
    public static int resource7f0600d2 = 0x7f0600d2;
    public static int resource7f060106 = 0x7f060106;
    public static int resource7f06013a = 0x7f06013a;
    public static int resource7f06016e = 0x7f06016e;
    public static int resource7f0601a2 = 0x7f0601a2;
    public static int resource7f0601d6 = 0x7f0601d6;
    public static int resource7f06020a = 0x7f06020a;
    public static int resource7f06023e = 0x7f06023e;
    public static int resource7f060272 = 0x7f060272;
    public static int resource7f0602a6 = 0x7f0602a6;
    public static int resource7f0602da = 0x7f0602da;
    public static int resource7f060310 = 0x7f060310;
    public static int resource7f060019 = 0x7f060019;
    public static int resource7f060063 = 0x7f060063;
    public static int resource7f06009f = 0x7f06009f;
    public static int resource7f0600d3 = 0x7f0600d3;
    public static int resource7f060107 = 0x7f060107;
    public static int resource7f06013b = 0x7f06013b;
    public static int resource7f06016f = 0x7f06016f;
    public static int resource7f0601a3 = 0x7f0601a3;
    public static int resource7f0601d7 = 0x7f0601d7;
    public static int resource7f06020b = 0x7f06020b;
    public static int resource7f06023f = 0x7f06023f;
    public static int resource7f060273 = 0x7f060273;
    public static int resource7f0602a7 = 0x7f0602a7;
    public static int resource7f0602db = 0x7f0602db;
    public static int resource7f060311 = 0x7f060311;
    public static int resource7f06001a = 0x7f06001a;
    public static int resource7f060064 = 0x7f060064;
    public static int resource7f0600a0 = 0x7f0600a0;
    public static int resource7f0600d4 = 0x7f0600d4;
    public static int resource7f060108 = 0x7f060108;
    public static int resource7f06013c = 0x7f06013c;
    public static int resource7f060170 = 0x7f060170;
    public static int resource7f0601a4 = 0x7f0601a4;
    public static int resource7f0601d8 = 0x7f0601d8;
    public static int resource7f06020c = 0x7f06020c;
    public static int resource7f060240 = 0x7f060240;
    public static int resource7f060274 = 0x7f060274;
    public static int resource7f0602a8 = 0x7f0602a8;
    public static int resource7f0602dc = 0x7f0602dc;
    public static int resource7f060312 = 0x7f060312;
    public static int resource7f06001b = 0x7f06001b;
    public static int resource7f060065 = 0x7f060065;
    public static int resource7f0600a1 = 0x7f0600a1;
    public static int resource7f0600d5 = 0x7f0600d5;
    public static int resource7f060109 = 0x7f060109;
    public static int resource7f06013d = 0x7f06013d;
    public static int resource7f060171 = 0x7f060171;
    public static int resource7f0601a5 = 0x7f0601a5;
    public static int resource7f0601d9 = 0x7f0601d9;
    public static int resource7f06020d = 0x7f06020d;
    public static int resource7f060241 = 0x7f060241;
    public static int resource7f060275 = 0x7f060275;
    public static int resource7f0602a9 = 0x7f0602a9;
    public static int resource7f0602dd = 0x7f0602dd;
    public static int resource7f060313 = 0x7f060313;
    public static int resource7f06001c = 0x7f06001c;
    public static int resource7f060066 = 0x7f060066;
    public static int resource7f0600a2 = 0x7f0600a2;
    public static int resource7f0600d6 = 0x7f0600d6;
    public static int resource7f06010a = 0x7f06010a;
    public static int resource7f06013e = 0x7f06013e;
    public static int resource7f060172 = 0x7f060172;
    public static int resource7f0601a6 = 0x7f0601a6;
    public static int resource7f0601da = 0x7f0601da;
    public static int resource7f06020e = 0x7f06020e;
    public static int resource7f060242 = 0x7f060242;
    public static int resource7f060276 = 0x7f060276;
    public static int resource7f0602aa = 0x7f0602aa;
    public static int resource7f0602de = 0x7f0602de;
    public static int resource7f060314 = 0x7f060314;
    public static int resource7f06001d = 0x7f06001d;
    public static int resource7f060067 = 0x7f060067;
    public static int resource7f0600a3 = 0x7f0600a3;
    public static int resource7f0600d7 = 0x7f0600d7;
    public static int resource7f06010b = 0x7f06010b;
    public static int resource7f06013f = 0x7f06013f;
    public static int resource7f060173 = 0x7f060173;
    public static int resource7f0601a7 = 0x7f0601a7;
    public static int resource7f0601db = 0x7f0601db;
    public static int resource7f06020f = 0x7f06020f;
    public static int resource7f060243 = 0x7f060243;
    public static int resource7f060277 = 0x7f060277;
    public static int resource7f0602ab = 0x7f0602ab;
    public static int resource7f0602df = 0x7f0602df;
    public static int resource7f060315 = 0x7f060315;
    public static int resource7f06001e = 0x7f06001e;
    public static int resource7f060068 = 0x7f060068;
    public static int resource7f0600a4 = 0x7f0600a4;
    public static int resource7f0600d8 = 0x7f0600d8;
    public static int resource7f06010c = 0x7f06010c;
    public static int resource7f060140 = 0x7f060140;
    public static int resource7f060174 = 0x7f060174;
    public static int resource7f0601a8 = 0x7f0601a8;
    public static int resource7f0601dc = 0x7f0601dc;
    public static int resource7f060210 = 0x7f060210;
    public static int resource7f060244 = 0x7f060244;
    public static int resource7f060278 = 0x7f060278;
    public static int resource7f0602ac = 0x7f0602ac;
    public static int resource7f0602e0 = 0x7f0602e0;
    public static int resource7f060316 = 0x7f060316;
    public static int resource7f06001f = 0x7f06001f;
    public static int resource7f060069 = 0x7f060069;
    public static int resource7f0600a5 = 0x7f0600a5;
    public static int resource7f0600d9 = 0x7f0600d9;
    public static int resource7f06010d = 0x7f06010d;
    public static int resource7f060141 = 0x7f060141;
    public static int resource7f060175 = 0x7f060175;
    public static int resource7f0601a9 = 0x7f0601a9;
    public static int resource7f0601dd = 0x7f0601dd;
    public static int resource7f060211 = 0x7f060211;
    public static int resource7f060245 = 0x7f060245;
    public static int resource7f060279 = 0x7f060279;
    public static int resource7f0602ad = 0x7f0602ad;
    public static int resource7f0602e1 = 0x7f0602e1;
    public static int resource7f060317 = 0x7f060317;
    public static int resource7f060020 = 0x7f060020;
    public static int resource7f06006a = 0x7f06006a;
    public static int resource7f0600a6 = 0x7f0600a6;
    public static int resource7f0600da = 0x7f0600da;
    public static int resource7f06010e = 0x7f06010e;
    public static int resource7f060142 = 0x7f060142;
    public static int resource7f060176 = 0x7f060176;
    public static int resource7f0601aa = 0x7f0601aa;
    public static int resource7f0601de = 0x7f0601de;
    public static int resource7f060212 = 0x7f060212;
    public static int resource7f060246 = 0x7f060246;
    public static int resource7f06027a = 0x7f06027a;
    public static int resource7f0602ae = 0x7f0602ae;
    public static int resource7f0602e2 = 0x7f0602e2;
    public static int resource7f060318 = 0x7f060318;
    public static int resource7f060021 = 0x7f060021;
    public static int resource7f06006b = 0x7f06006b;
    public static int resource7f0600a7 = 0x7f0600a7;
    public static int resource7f0600db = 0x7f0600db;
    public static int resource7f06010f = 0x7f06010f;
    public static int resource7f060143 = 0x7f060143;
    public static int resource7f060177 = 0x7f060177;
    public static int resource7f0601ab = 0x7f0601ab;
    public static int resource7f0601df = 0x7f0601df;
    public static int resource7f060213 = 0x7f060213;
    public static int resource7f060247 = 0x7f060247;
    public static int resource7f06000c = 0x7f06000c;
    public static int resource7f06027b = 0x7f06027b;
    public static int resource7f0602af = 0x7f0602af;
    public static int resource7f0602e3 = 0x7f0602e3;
    public static int resource7f060319 = 0x7f060319;
    /**
     * The row opener jumps here from 0x7f060021 on the previous row to 0x7f06002d. After this,
     * each opener is again one above the last.
     */
    public static int resource7f06002d = 0x7f06002d;
    public static int resource7f06006c = 0x7f06006c;
    public static int resource7f0600a8 = 0x7f0600a8;
    public static int resource7f0600dc = 0x7f0600dc;
    public static int resource7f060110 = 0x7f060110;
    public static int resource7f060144 = 0x7f060144;
    public static int resource7f060178 = 0x7f060178;
    public static int resource7f0601ac = 0x7f0601ac;
    public static int resource7f0601e0 = 0x7f0601e0;
    public static int resource7f060214 = 0x7f060214;
    public static int resource7f060248 = 0x7f060248;
    public static int resource7f060013 = 0x7f060013;
    public static int resource7f06027c = 0x7f06027c;
    public static int resource7f0602b0 = 0x7f0602b0;
    public static int resource7f0602e4 = 0x7f0602e4;
    public static int resource7f06031a = 0x7f06031a;
    public static int resource7f06002e = 0x7f06002e;
    public static int resource7f06006d = 0x7f06006d;
    public static int resource7f0600a9 = 0x7f0600a9;
    public static int resource7f0600dd = 0x7f0600dd;
    public static int resource7f060111 = 0x7f060111;
    public static int resource7f060145 = 0x7f060145;
    public static int resource7f060179 = 0x7f060179;
    public static int resource7f0601ad = 0x7f0601ad;
    public static int resource7f0601e1 = 0x7f0601e1;
    public static int resource7f060215 = 0x7f060215;
    public static int resource7f060249 = 0x7f060249;
    /**
     * 0x7f060001 is the smallest value in the hex block. It sits between 0x7f060249 and 0x7f06027d
     * rather than at the top of the block. In decimal it is 2131099649, still larger than every
     * value in the decimal block below, whose top is 2130969949.
     */
    public static int resource7f060001 = 0x7f060001;
    public static int resource7f06027d = 0x7f06027d;
    public static int resource7f0602b1 = 0x7f0602b1;
    public static int resource7f0602e5 = 0x7f0602e5;
    public static int resource7f06031b = 0x7f06031b;
    public static int resource7f06002f = 0x7f06002f;
    public static int resource7f06006e = 0x7f06006e;
    public static int resource7f0600aa = 0x7f0600aa;
    public static int resource7f0600de = 0x7f0600de;
    public static int resource7f060112 = 0x7f060112;
    public static int resource7f060146 = 0x7f060146;
    public static int resource7f06017a = 0x7f06017a;
    public static int resource7f0601ae = 0x7f0601ae;
    public static int resource7f0601e2 = 0x7f0601e2;
    public static int resource7f060216 = 0x7f060216;
    public static int resource7f06024a = 0x7f06024a;
    public static int resource7f06027e = 0x7f06027e;
    public static int resource7f0602b2 = 0x7f0602b2;
    public static int resource7f0602e6 = 0x7f0602e6;
    public static int resource7f06031c = 0x7f06031c;
    public static int resource7f060030 = 0x7f060030;
    public static int resource7f06006f = 0x7f06006f;
    public static int resource7f0600ab = 0x7f0600ab;
    public static int resource7f0600df = 0x7f0600df;
    public static int resource7f060113 = 0x7f060113;
    public static int resource7f060147 = 0x7f060147;
    public static int resource7f06017b = 0x7f06017b;
    public static int resource7f0601af = 0x7f0601af;
    public static int resource7f0601e3 = 0x7f0601e3;
    public static int resource7f060217 = 0x7f060217;
    public static int resource7f06024b = 0x7f06024b;
    public static int resource7f060010 = 0x7f060010;
    public static int resource7f06027f = 0x7f06027f;
    public static int resource7f0602b3 = 0x7f0602b3;
    public static int resource7f0602e7 = 0x7f0602e7;
    public static int resource7f06031d = 0x7f06031d;
    public static int resource7f060031 = 0x7f060031;
    public static int resource7f060070 = 0x7f060070;
    public static int resource7f0600ac = 0x7f0600ac;
    public static int resource7f0600e0 = 0x7f0600e0;
    public static int resource7f060114 = 0x7f060114;
    public static int resource7f060148 = 0x7f060148;
    public static int resource7f06017c = 0x7f06017c;
    public static int resource7f0601b0 = 0x7f0601b0;
    public static int resource7f0601e4 = 0x7f0601e4;
    public static int resource7f060218 = 0x7f060218;
    public static int resource7f06024c = 0x7f06024c;
    public static int resource7f060280 = 0x7f060280;
    public static int resource7f0602b4 = 0x7f0602b4;
    public static int resource7f0602e8 = 0x7f0602e8;
    /**
     * The last column steps here from 0x7f06031d on the row above to 0x7f060320, two more than the
     * one-per-row climb seen earlier in that column.
     */
    public static int resource7f060320 = 0x7f060320;
    public static int resource7f060032 = 0x7f060032;
    public static int resource7f060071 = 0x7f060071;
    public static int resource7f0600ad = 0x7f0600ad;
    public static int resource7f0600e1 = 0x7f0600e1;
    public static int resource7f060115 = 0x7f060115;
    public static int resource7f060149 = 0x7f060149;
    public static int resource7f06017d = 0x7f06017d;
    public static int resource7f0601b1 = 0x7f0601b1;
    public static int resource7f0601e5 = 0x7f0601e5;
    public static int resource7f060219 = 0x7f060219;
    public static int resource7f06024d = 0x7f06024d;
    public static int resource7f060281 = 0x7f060281;
    public static int resource7f0602b5 = 0x7f0602b5;
    public static int resource7f0602e9 = 0x7f0602e9;
    public static int resource7f060321 = 0x7f060321;
    public static int resource7f060033 = 0x7f060033;
    /**
     * The second column jumps here from 0x7f060071 on the row above to 0x7f060079, eight rather
     * than one. The rows that follow resume single steps except for one jump from 0x7f06007a to
     * 0x7f06007c.
     */
    public static int resource7f060079 = 0x7f060079;
    public static int resource7f0600ae = 0x7f0600ae;
    public static int resource7f0600e2 = 0x7f0600e2;
    public static int resource7f060116 = 0x7f060116;
    public static int resource7f06014a = 0x7f06014a;
    public static int resource7f06017e = 0x7f06017e;
    public static int resource7f0601b2 = 0x7f0601b2;
    public static int resource7f0601e6 = 0x7f0601e6;
    public static int resource7f06021a = 0x7f06021a;
    public static int resource7f06024e = 0x7f06024e;
    public static int resource7f060282 = 0x7f060282;
    public static int resource7f0602b6 = 0x7f0602b6;
    public static int resource7f0602ea = 0x7f0602ea;
    public static int resource7f060322 = 0x7f060322;
    public static int resource7f060034 = 0x7f060034;
    public static int resource7f06007a = 0x7f06007a;
    public static int resource7f0600af = 0x7f0600af;
    public static int resource7f0600e3 = 0x7f0600e3;
    public static int resource7f060117 = 0x7f060117;
    public static int resource7f06014b = 0x7f06014b;
    public static int resource7f06017f = 0x7f06017f;
    public static int resource7f0601b3 = 0x7f0601b3;
    public static int resource7f0601e7 = 0x7f0601e7;
    public static int resource7f06021b = 0x7f06021b;
    public static int resource7f06024f = 0x7f06024f;
    public static int resource7f060283 = 0x7f060283;
    public static int resource7f0602b7 = 0x7f0602b7;
    public static int resource7f0602eb = 0x7f0602eb;
    public static int resource7f060323 = 0x7f060323;
    public static int resource7f060035 = 0x7f060035;
    public static int resource7f06007c = 0x7f06007c;
    public static int resource7f0600b0 = 0x7f0600b0;
    public static int resource7f0600e4 = 0x7f0600e4;
    public static int resource7f060118 = 0x7f060118;
    public static int resource7f06014c = 0x7f06014c;
    public static int resource7f060180 = 0x7f060180;
    public static int resource7f0601b4 = 0x7f0601b4;
    public static int resource7f0601e8 = 0x7f0601e8;
    public static int resource7f06021c = 0x7f06021c;
    public static int resource7f060250 = 0x7f060250;
    public static int resource7f060284 = 0x7f060284;
    public static int resource7f0602b8 = 0x7f0602b8;
    public static int resource7f0602ec = 0x7f0602ec;
    public static int resource7f060324 = 0x7f060324;
    public static int resource7f060036 = 0x7f060036;
    public static int resource7f06007d = 0x7f06007d;
    public static int resource7f0600b1 = 0x7f0600b1;
    public static int resource7f0600e5 = 0x7f0600e5;
    public static int resource7f060119 = 0x7f060119;
    public static int resource7f06014d = 0x7f06014d;
    public static int resource7f060181 = 0x7f060181;
    public static int resource7f0601b5 = 0x7f0601b5;
    public static int resource7f0601e9 = 0x7f0601e9;
    public static int resource7f06021d = 0x7f06021d;
    public static int resource7f060251 = 0x7f060251;
    public static int resource7f060285 = 0x7f060285;
    public static int resource7f0602b9 = 0x7f0602b9;
    public static int resource7f0602ed = 0x7f0602ed;
    public static int resource7f060325 = 0x7f060325;
    public static int resource7f060037 = 0x7f060037;
    public static int resource7f06007e = 0x7f06007e;
    public static int resource7f0600b2 = 0x7f0600b2;
    public static int resource7f0600e6 = 0x7f0600e6;
    public static int resource7f06011a = 0x7f06011a;
    public static int resource7f06014e = 0x7f06014e;
    public static int resource7f060182 = 0x7f060182;
    public static int resource7f0601b6 = 0x7f0601b6;
    public static int resource7f0601ea = 0x7f0601ea;
    public static int resource7f06021e = 0x7f06021e;
    public static int resource7f060252 = 0x7f060252;
    public static int resource7f060286 = 0x7f060286;
    public static int resource7f0602ba = 0x7f0602ba;
    public static int resource7f0602ee = 0x7f0602ee;
    public static int resource7f060326 = 0x7f060326;
    public static int resource7f060038 = 0x7f060038;
    public static int resource7f06007f = 0x7f06007f;
    public static int resource7f0600b3 = 0x7f0600b3;
    public static int resource7f0600e7 = 0x7f0600e7;
    public static int resource7f06011b = 0x7f06011b;
    public static int resource7f06014f = 0x7f06014f;
    public static int resource7f060183 = 0x7f060183;
    public static int resource7f0601b7 = 0x7f0601b7;
    public static int resource7f0601eb = 0x7f0601eb;
    public static int resource7f06021f = 0x7f06021f;
    public static int resource7f060253 = 0x7f060253;
    public static int resource7f060287 = 0x7f060287;
    public static int resource7f0602bb = 0x7f0602bb;
    public static int resource7f0602ef = 0x7f0602ef;
    public static int resource7f060327 = 0x7f060327;
    public static int resource7f060039 = 0x7f060039;
    public static int resource7f060080 = 0x7f060080;
    public static int resource7f0600b4 = 0x7f0600b4;
    public static int resource7f0600e8 = 0x7f0600e8;
    public static int resource7f06011c = 0x7f06011c;
    public static int resource7f060150 = 0x7f060150;
    public static int resource7f060184 = 0x7f060184;
    public static int resource7f0601b8 = 0x7f0601b8;
    public static int resource7f0601ec = 0x7f0601ec;
    public static int resource7f060220 = 0x7f060220;
    public static int resource7f060254 = 0x7f060254;
    public static int resource7f060288 = 0x7f060288;
    public static int resource7f0602bc = 0x7f0602bc;
    public static int resource7f0602f0 = 0x7f0602f0;
    public static int resource7f06003a = 0x7f06003a;
    /**
     * The entries of this last full row sit one below those of the first row: 0x7f060081 here
     * against 0x7f060082, and 0x7f0602f1 at the row's end against 0x7f0602f2.
     */
    public static int resource7f060081 = 0x7f060081;
    public static int resource7f0600b5 = 0x7f0600b5;
    public static int resource7f0600e9 = 0x7f0600e9;
    public static int resource7f06011d = 0x7f06011d;
    public static int resource7f060151 = 0x7f060151;
    public static int resource7f060185 = 0x7f060185;
    public static int resource7f0601b9 = 0x7f0601b9;
    public static int resource7f0601ed = 0x7f0601ed;
    public static int resource7f060221 = 0x7f060221;
    public static int resource7f060255 = 0x7f060255;
    /**
     * 0x7f060009 is placed inside the last full row, between 0x7f060255 and 0x7f060289.
     */
    public static int resource7f060009 = 0x7f060009;
    public static int resource7f060289 = 0x7f060289;
    public static int resource7f0602bd = 0x7f0602bd;
    public static int resource7f0602f1 = 0x7f0602f1;
    /**
     * Ends the hex block, declared on its own after the last full row. Together with the other
     * small values scattered through the block, the block holds every value from 0x7f060001 to
     * 0x7f060021. All hex literals here stay below 0x7fffffff, so they are positive ints. A hex
     * literal of 0x80000000 or more would still compile but would produce a negative int.
     */
    public static int resource7f060007 = 0x7f060007;

  /**
   * Opens the decimal block. These are plain int literals, and a decimal literal above 2147483647
   * does not compile. A's 2130968629 is not the smallest here: the lowercase a holds 2130968599,
   * and the long-named fields sit below that. The block is declared in name order, but its numeric
   * order runs by suffix: the bare letters first, then suffix 0 to 9, then a to k. Within each
   * suffix the lowercase letters come first and the uppercase letters follow.
   */
  public static int A = 2130968629;

  /**
   * Within one letter the values rise as the suffix advances: A is 2130968629, A0 is 2130968688,
   * A1 is 2130968746, and Ak reaches 2130969927. For a fixed suffix the values also rise from
   * letter to letter, so A0 through Z0 run from 2130968688 to 2130968717.
   */
  public static int A0 = 2130968688;

  public static int A1 = 2130968746;

  /**
   * One suffix's uppercase run joins the next suffix's lowercase run without a gap: z2's
   * 2130968814 is followed by A2 at 2130968815, and Z2's 2130968840 by a3 at 2130968841.
   */
  public static int A2 = 2130968815;

  public static int A3 = 2130968867;

  public static int A4 = 2130968925;

  public static int A5 = 2130968979;

  public static int A6 = 2130969031;

  public static int A7 = 2130969084;

  public static int A8 = 2130969157;

  public static int A9 = 2130969219;

  public static int Aa = 2130969278;

  public static int Ab = 2130969338;

  public static int Ac = 2130969411;

  public static int Ad = 2130969464;

  public static int Ae = 2130969527;

  public static int Af = 2130969614;

  public static int Ag = 2130969685;

  public static int Ah = 2130969744;

  public static int Ai = 2130969796;

  public static int Aj = 2130969863;

  public static int Ak = 2130969927;

  /**
   * B is one above A, but some neighbours differ by two, as B at 2130968630 and C at 2130968632.
   * No formula based on a letter's position gives the value, so read each one from its
   * declaration.
   */
  public static int B = 2130968630;

  public static int B0 = 2130968689;

  public static int B1 = 2130968747;

  public static int B2 = 2130968816;

  public static int B3 = 2130968868;

  public static int B4 = 2130968926;

  public static int B5 = 2130968980;

  public static int B6 = 2130969032;

  public static int B7 = 2130969085;

  public static int B8 = 2130969158;

  public static int B9 = 2130969220;

  public static int Ba = 2130969279;

  /**
   * Belongs to a run of long-named fields whose values fill 2130968578 through 2130968598 with no
   * gap: twenty-one fields for twenty-one values. DraneLia holds 2130968587. It is declared among
   * the B entries, so its place in the file says nothing about where its value falls.
   */
  public static int DraneLia = 2130968587;

  public static int Bb = 2130969339;

  public static int Bc = 2130969412;

  public static int Bd = 2130969465;

  public static int Be = 2130969528;

  public static int Bf = 2130969615;

  public static int Bg = 2130969686;

  public static int Bh = 2130969745;

  public static int Bi = 2130969797;

  public static int Bj = 2130969864;

  public static int Bk = 2130969928;

  /**
   * C at 2130968632 and D at 2130968634 each sit two above the entry before them in the
   * bare-letter uppercase run, and E at 2130968635 goes back to a step of one.
   */
  public static int C = 2130968632;

  public static int C0 = 2130968690;

  public static int C1 = 2130968748;

  public static int C2 = 2130968817;

  public static int C3 = 2130968869;

  public static int C4 = 2130968927;

  public static int C5 = 2130968981;

  public static int C6 = 2130969033;

  public static int C7 = 2130969086;

  public static int C8 = 2130969159;

  public static int C9 = 2130969221;

  public static int Ca = 2130969280;

  public static int Cb = 2130969340;

  public static int Cc = 2130969413;

  public static int Cd = 2130969466;

  public static int Ce = 2130969529;

  public static int Cf = 2130969616;

  public static int Cg = 2130969687;

  public static int Ch = 2130969746;

  public static int Ci = 2130969798;

  public static int Cj = 2130969865;

  public static int Ck = 2130969930;

  public static int D = 2130968634;

  public static int D0 = 2130968691;

  public static int D1 = 2130968749;

  public static int D2 = 2130968818;

  public static int D3 = 2130968870;

  public static int D4 = 2130968928;

  public static int D5 = 2130968982;

  public static int D6 = 2130969034;

  public static int D7 = 2130969087;

  public static int D8 = 2130969160;

  public static int D9 = 2130969222;

  public static int Da = 2130969281;

  public static int Db = 2130969341;

  public static int Dc = 2130969414;

  public static int Dd = 2130969467;

  public static int De = 2130969530;

  public static int Df = 2130969617;

  public static int Dg = 2130969688;

  public static int Dh = 2130969747;

  public static int Di = 2130969799;

  public static int Dj = 2130969866;

  public static int Dk = 2130969931;

  public static int E = 2130968635;

  public static int E0 = 2130968692;

  /**
   * E1 is eleven above D1: D1 holds 2130968749 and E1 holds 2130968760, the widest step in the
   * suffix-1 uppercase run. From E1, the fields F1 through Z1 rise by one each, to 2130968781.
   */
  public static int E1 = 2130968760;

  public static int E2 = 2130968819;

  public static int E3 = 2130968872;

  public static int E4 = 2130968929;

  public static int E5 = 2130968983;

  public static int E6 = 2130969035;

  public static int E7 = 2130969088;

  public static int E8 = 2130969161;

  public static int E9 = 2130969223;

  public static int Ea = 2130969282;

  /**
   * At 2130968592 this field lies in the long-named run, seven below the lowercase a at
   * 2130968599, even though it is declared among the E entries.
   */
  public static int EatSleepCodeRepeatNoSpaces = 2130968592;

  public static int Eb = 2130969342;

  public static int Ec = 2130969415;

  public static int Ed = 2130969468;

  public static int Ee = 2130969532;

  public static int Ef = 2130969620;

  public static int Eg = 2130969690;

  public static int Eh = 2130969748;

  public static int Ei = 2130969805;

  public static int Ej = 2130969867;

  public static int Ek = 2130969932;

  public static int F = 2130968636;

  public static int F0 = 2130968693;

  public static int F1 = 2130968761;

  public static int F2 = 2130968820;

  public static int F3 = 2130968873;

  public static int F4 = 2130968930;

  public static int F5 = 2130968984;

  public static int F6 = 2130969036;

  public static int F7 = 2130969089;

  public static int F8 = 2130969162;

  public static int F9 = 2130969224;

  public static int Fa = 2130969283;

  public static int Fb = 2130969343;

  public static int Fc = 2130969416;

  public static int Fd = 2130969469;

  public static int Fe = 2130969533;

  public static int Ff = 2130969621;

  public static int Fg = 2130969691;

  public static int Fh = 2130969749;

  public static int Fi = 2130969806;

  public static int Fj = 2130969869;

  public static int Fk = 2130969933;

  public static int G = 2130968637;

  public static int G0 = 2130968694;

  public static int G1 = 2130968762;

  public static int G2 = 2130968821;

  public static int G3 = 2130968874;

  public static int G4 = 2130968931;

  public static int G5 = 2130968985;

  public static int G6 = 2130969037;

  public static int G7 = 2130969090;

  public static int G8 = 2130969163;

  public static int G9 = 2130969225;

  public static int Ga = 2130969284;

  /**
   * Gb at 2130969365 is 22 above Fb at 2130969343, the largest step in the suffix-b uppercase run.
   * Ab through Fb and Gb through Zb each rise by one, ending at 2130969384 just before ac at
   * 2130969385.
   */
  public static int Gb = 2130969365;

  public static int Gc = 2130969417;

  public static int Gd = 2130969470;

  public static int Ge = 2130969534;

  public static int Gf = 2130969622;

  public static int Gg = 2130969692;

  public static int Gh = 2130969750;

  public static int Gi = 2130969807;

  public static int Gj = 2130969870;

  public static int Gk = 2130969935;

  public static int H = 2130968638;

  public static int H0 = 2130968695;

  public static int H1 = 2130968763;

  public static int H2 = 2130968822;

  public static int H3 = 2130968875;

  public static int H4 = 2130968932;

  public static int H5 = 2130968986;

  public static int H6 = 2130969038;

  public static int H7 = 2130969091;

  public static int H8 = 2130969164;

  public static int H9 = 2130969226;

  public static int Ha = 2130969285;

  public static int Hb = 2130969366;

  public static int Hc = 2130969418;

  /**
   * Hd at 2130969479 is nine above Gd at 2130969470. From Hd, the values rise by one each to Zd at
   * 2130969497, and the lowercase ae follows at 2130969499, two higher rather than one.
   */
  public static int Hd = 2130969479;

  public static int He = 2130969535;

  public static int Hf = 2130969623;

  public static int Hg = 2130969693;

  public static int Hh = 2130969751;

  public static int Hi = 2130969809;

  public static int Hj = 2130969871;

  public static int Hk = 2130969936;

  public static int I = 2130968640;

  public static int I0 = 2130968696;

  public static int I1 = 2130968764;

  public static int I2 = 2130968823;

  public static int I3 = 2130968876;

  public static int I4 = 2130968933;

  public static int I5 = 2130968987;

  public static int I6 = 2130969039;

  public static int I7 = 2130969092;

  public static int I8 = 2130969165;

  public static int I9 = 2130969228;

  public static int Ia = 2130969286;

  public static int Ib = 2130969367;

  public static int Ic = 2130969419;

  public static int Id = 2130969480;

  public static int Ie = 2130969536;

  /**
   * If is a legal field name because Java keywords are lowercase and identifiers are
   * case-sensitive. The lowercase series has to use if_ instead.
   */
  public static int If = 2130969624;

  public static int Ig = 2130969694;

  public static int Ih = 2130969752;

  public static int Ii = 2130969810;

  public static int Ij = 2130969872;

  public static int Ik = 2130969937;

  public static int DalneTia = 2130968594;

  /**
   * CalraZo holds 2130968581, fourth from the bottom of the long-named run, just above
   * aBcDeFgHiJkLmNoPqRsTuVwXyZ123 at 2130968580.
   */
  public static int CalraZo = 2130968581;

  public static int J = 2130968641;

  public static int J0 = 2130968697;

  public static int J1 = 2130968765;

  public static int J2 = 2130968824;

  public static int J3 = 2130968877;

  public static int J4 = 2130968934;

  public static int J5 = 2130968988;

  public static int J6 = 2130969040;

  public static int J7 = 2130969093;

  public static int J8 = 2130969166;

  public static int J9 = 2130969229;

  public static int Ja = 2130969287;

  public static int Jb = 2130969368;

  public static int Jc = 2130969420;

  public static int Jd = 2130969481;

  public static int Je = 2130969537;

  public static int Jf = 2130969625;

  public static int Jg = 2130969695;

  public static int Jh = 2130969753;

  public static int Ji = 2130969811;

  public static int Jj = 2130969873;

  public static int Jk = 2130969938;

  public static int K = 2130968643;

  public static int K0 = 2130968698;

  public static int K1 = 2130968766;

  public static int K2 = 2130968825;

  public static int K3 = 2130968878;

  public static int K4 = 2130968935;

  public static int K5 = 2130968989;

  public static int K6 = 2130969041;

  public static int K7 = 2130969094;

  public static int K8 = 2130969167;

  public static int K9 = 2130969230;

  public static int Ka = 2130969288;

  public static int Kb = 2130969369;

  public static int Kc = 2130969421;

  public static int Kd = 2130969482;

  public static int Ke = 2130969538;

  public static int Kf = 2130969626;

  public static int Kg = 2130969696;

  public static int Kh = 2130969754;

  public static int Ki = 2130969812;

  public static int Kj = 2130969874;

  public static int Kk = 2130969939;

  public static int L = 2130968644;

  /**
   * L0 at 2130968703 is five above K0 at 2130968698, the only step larger than one in the suffix-0
   * uppercase run.
   */
  public static int L0 = 2130968703;

  public static int L1 = 2130968767;

  public static int L2 = 2130968826;

  public static int L3 = 2130968879;

  public static int L4 = 2130968936;

  public static int L5 = 2130968990;

  public static int L6 = 2130969042;

  public static int L7 = 2130969095;

  public static int L8 = 2130969169;

  public static int L9 = 2130969231;

  public static int La = 2130969289;

  public static int Lb = 2130969370;

  public static int Lc = 2130969422;

  public static int Ld = 2130969483;

  public static int Le = 2130969539;

  public static int Lf = 2130969627;

  public static int Lg = 2130969697;

  public static int Lh = 2130969755;

  public static int Li = 2130969813;

  /**
   * LifeIsShortUsePythonOrKotlin holds 2130968597, second from the top of the long-named run.
   */
  public static int LifeIsShortUsePythonOrKotlin = 2130968597;

  public static int Lj = 2130969875;

  public static int Lk = 2130969940;

  public static int M = 2130968645;

  public static int M0 = 2130968704;

  public static int M1 = 2130968768;

  public static int M2 = 2130968827;

  public static int M3 = 2130968880;

  public static int M4 = 2130968937;

  public static int M5 = 2130968991;

  public static int M6 = 2130969043;

  public static int M7 = 2130969096;

  public static int M8 = 2130969170;

  public static int M9 = 2130969232;

  public static int Ma = 2130969290;

  /**
   * MayTheForceBeWithYouAlways holds 2130968598, the top of the long-named run. The lowercase a
   * follows directly at 2130968599, so this is where the run ends and the letter series begins.
   */
  public static int MayTheForceBeWithYouAlways = 2130968598;

  public static int Mb = 2130969371;

  public static int Mc = 2130969423;

  public static int Md = 2130969484;

  public static int Me = 2130969540;

  public static int Mf = 2130969628;

  public static int Mg = 2130969698;

  public static int Mh = 2130969756;

  public static int Mi = 2130969814;

  public static int Mj = 2130969876;

  public static int Mk = 2130969941;

  /**
   * MyCodeHasNoBugsOnlyFeatures holds 2130968590, in the middle of the long-named run.
   */
  public static int MyCodeHasNoBugsOnlyFeatures = 2130968590;

  public static int N = 2130968646;

  public static int N0 = 2130968705;

  public static int N1 = 2130968769;

  public static int N2 = 2130968828;

  public static int N3 = 2130968881;

  public static int N4 = 2130968938;

  public static int N5 = 2130968992;

  public static int N6 = 2130969044;

  public static int N7 = 2130969097;

  public static int N8 = 2130969171;

  public static int N9 = 2130969233;

  public static int Na = 2130969292;

  public static int Nb = 2130969372;

  public static int Nc = 2130969424;

  public static int Nd = 2130969485;

  public static int Ne = 2130969541;

  public static int Nf = 2130969629;

  public static int Ng = 2130969699;

  public static int Nh = 2130969757;

  public static int Ni = 2130969815;

  public static int Nj = 2130969877;

  public static int Nk = 2130969942;

  public static int O = 2130968647;

  public static int O0 = 2130968706;

  public static int O1 = 2130968770;

  public static int O2 = 2130968829;

  public static int O3 = 2130968882;

  public static int O4 = 2130968939;

  public static int O5 = 2130968993;

  public static int O6 = 2130969045;

  public static int O7 = 2130969098;

  public static int O8 = 2130969172;

  public static int O9 = 2130969234;

  public static int Oa = 2130969293;

  public static int Ob = 2130969373;

  public static int Oc = 2130969425;

  public static int Od = 2130969486;

  /**
   * Oe at 2130969547 is six above Ne at 2130969541. The suffix-e uppercase run has further uneven
   * steps later, such as Ye at 2130969558 to Ze at 2130969562.
   */
  public static int Oe = 2130969547;

  public static int Of = 2130969630;

  public static int Og = 2130969700;

  public static int Oh = 2130969758;

  public static int Oi = 2130969816;

  public static int Oj = 2130969878;

  public static int Ok = 2130969943;

  public static int P = 2130968648;

  public static int P0 = 2130968707;

  public static int P1 = 2130968771;

  public static int P2 = 2130968830;

  public static int P3 = 2130968883;

  public static int P4 = 2130968940;

  public static int P5 = 2130968994;

  public static int P6 = 2130969046;

  public static int P7 = 2130969099;

  /**
   * P8 at 2130969177 is five above O8, and Q8 at 2130969183 is six above P8. Past Q8 the suffix-8
   * uppercase run rises by one each, to Z8 at 2130969192.
   */
  public static int P8 = 2130969177;

  public static int P9 = 2130969235;

  public static int Pa = 2130969294;

  public static int Pb = 2130969374;

  public static int Pc = 2130969426;

  public static int Pd = 2130969487;

  public static int Pe = 2130969548;

  public static int Pf = 2130969631;

  public static int Pg = 2130969701;

  public static int Ph = 2130969759;

  public static int Pi = 2130969817;

  public static int Pj = 2130969879;

  public static int Pk = 2130969944;

  public static int Q = 2130968649;

  public static int Q0 = 2130968708;

  public static int Q1 = 2130968772;

  public static int Q2 = 2130968831;

  public static int Q3 = 2130968884;

  public static int Q4 = 2130968941;

  public static int Q5 = 2130968995;

  public static int Q6 = 2130969047;

  public static int Q7 = 2130969100;

  public static int Q8 = 2130969183;

  public static int Q9 = 2130969236;

  public static int Qa = 2130969295;

  public static int Qb = 2130969375;

  public static int Qc = 2130969427;

  public static int Qd = 2130969488;

  public static int Qe = 2130969549;

  public static int Qf = 2130969632;

  public static int Qg = 2130969702;

  public static int Qh = 2130969760;

  public static int Qi = 2130969822;

  public static int Qj = 2130969880;

  public static int Qk = 2130969945;

  /**
   * QwErTyUiOpAsDfGhJkLzXcVbNm789 holds 2130968582, within the long-named run.
   */
  public static int QwErTyUiOpAsDfGhJkLzXcVbNm789 = 2130968582;

  public static int R = 2130968650;

  public static int R0 = 2130968709;

  public static int R1 = 2130968773;

  public static int R2 = 2130968832;

  public static int R3 = 2130968885;

  public static int R4 = 2130968942;

  public static int R5 = 2130968996;

  public static int R6 = 2130969048;

  public static int R7 = 2130969101;

  public static int R8 = 2130969184;

  public static int R9 = 2130969237;

  public static int Ra = 2130969296;

  public static int Rb = 2130969376;

  public static int Rc = 2130969428;

  public static int Rd = 2130969489;

  public static int Re = 2130969550;

  public static int Rf = 2130969633;

  public static int Rg = 2130969703;

  public static int Rh = 2130969761;

  public static int Ri = 2130969827;

  public static int Rj = 2130969881;

  public static int Rk = 2130969946;

  public static int S = 2130968652;

  public static int S0 = 2130968710;

  public static int S1 = 2130968774;

  public static int S2 = 2130968833;

  public static int S3 = 2130968886;

  public static int S4 = 2130968943;

  public static int S5 = 2130968997;

  public static int S6 = 2130969049;

  public static int S7 = 2130969102;

  public static int S8 = 2130969185;

  public static int S9 = 2130969238;

  public static int Sa = 2130969297;

  public static int Sb = 2130969377;

  public static int Sc = 2130969429;

  public static int Sd = 2130969490;

  public static int Se = 2130969551;

  public static int Sf = 2130969634;

  public static int Sg = 2130969704;

  public static int Sh = 2130969762;

  public static int Si = 2130969828;

  public static int Sj = 2130969882;

  public static int Sk = 2130969947;

  public static int T = 2130968653;

  public static int T0 = 2130968711;

  public static int T1 = 2130968775;

  public static int T2 = 2130968834;

  public static int T3 = 2130968887;

  public static int T4 = 2130968944;

  public static int T5 = 2130968998;

  public static int T6 = 2130969050;

  public static int T7 = 2130969103;

  public static int T8 = 2130969186;

  public static int T9 = 2130969239;

  public static int Ta = 2130969298;

  public static int Tb = 2130969378;

  public static int Tc = 2130969431;

  public static int Td = 2130969491;

  public static int Te = 2130969552;

  public static int Tf = 2130969635;

  public static int Tg = 2130969705;

  public static int Th = 2130969763;

  /**
   * TheQuickBrownFoxJumpsOverLazyDog holds 2130968585. Its value sits between ಠ_ಠ at 2130968584
   * and zXcVbNmAsDfGhJkLpOqWeRtYuI987 at 2130968586, although these three are declared far apart.
   */
  public static int TheQuickBrownFoxJumpsOverLazyDog = 2130968585;

  /**
   * ThisIsFineDogInBurningRoom holds 2130968583, one below the non-ASCII name at the end of the
   * class.
   */
  public static int ThisIsFineDogInBurningRoom = 2130968583;

  public static int Ti = 2130969829;

  public static int Tj = 2130969883;

  public static int Tk = 2130969948;

  /**
   * ToBeOrNotToBeThatIsTheQuestion holds 2130968595, one above DalneTia.
   */
  public static int ToBeOrNotToBeThatIsTheQuestion = 2130968595;

  public static int U = 2130968654;

  public static int U0 = 2130968712;

  public static int U1 = 2130968776;

  public static int U2 = 2130968835;

  public static int U3 = 2130968888;

  public static int U4 = 2130968945;

  public static int U5 = 2130968999;

  public static int U6 = 2130969051;

  public static int U7 = 2130969104;

  public static int U8 = 2130969187;

  public static int U9 = 2130969240;

  public static int Ua = 2130969300;

  public static int Ub = 2130969379;

  public static int Uc = 2130969432;

  public static int Ud = 2130969492;

  public static int Ue = 2130969553;

  public static int Uf = 2130969636;

  public static int Ug = 2130969706;

  public static int Uh = 2130969764;

  public static int Ui = 2130969830;

  public static int Uj = 2130969884;

  /**
   * Uk, at 2130969949, is the largest value in the decimal block and ends the uppercase suffix-k
   * run. That run starts at Ak, 2130969927.
   */
  public static int Uk = 2130969949;

  public static int V = 2130968655;

  public static int V0 = 2130968713;

  public static int V1 = 2130968777;

  public static int V2 = 2130968836;

  public static int V3 = 2130968889;

  public static int V4 = 2130968946;

  public static int V5 = 2130969000;

  public static int V6 = 2130969052;

  public static int V7 = 2130969105;

  public static int V8 = 2130969188;

  public static int V9 = 2130969241;

  public static int Va = 2130969301;

  public static int Vb = 2130969380;

  public static int Vc = 2130969433;

  public static int Vd = 2130969493;

  public static int Ve = 2130969554;

  public static int Vf = 2130969637;

  public static int Vg = 2130969707;

  public static int Vh = 2130969765;

  public static int Vi = 2130969831;

  /**
   * Vj ends the V series. The V, W, X, Y and Z series all stop at suffix j with no k entry, while
   * A through U and every lowercase letter run on to k. Code that forms a name from a capital and
   * a suffix must not expect a Vk through Zk field.
   */
  public static int Vj = 2130969885;

  public static int W = 2130968656;

  public static int W0 = 2130968714;

  public static int W1 = 2130968778;

  public static int W2 = 2130968837;

  public static int W3 = 2130968890;

  public static int W4 = 2130968947;

  public static int W5 = 2130969001;

  public static int W6 = 2130969053;

  public static int W7 = 2130969106;

  public static int W8 = 2130969189;

  public static int W9 = 2130969242;

  public static int Wa = 2130969302;

  public static int Wb = 2130969381;

  public static int Wc = 2130969434;

  public static int Wd = 2130969494;

  public static int We = 2130969555;

  public static int Wf = 2130969638;

  public static int Wg = 2130969708;

  public static int Wh = 2130969766;

  /**
   * WhyDidTheChickenCrossTheRoad holds 2130968579, second from the bottom of the long-named run.
   */
  public static int WhyDidTheChickenCrossTheRoad = 2130968579;

  /**
   * WhySoSeriousLetsHaveFun holds 2130968588, one above DraneLia.
   */
  public static int WhySoSeriousLetsHaveFun = 2130968588;

  public static int Wi = 2130969832;

  public static int Wj = 2130969887;

  public static int X = 2130968657;

  public static int X0 = 2130968715;

  public static int X1 = 2130968779;

  public static int X2 = 2130968838;

  public static int X3 = 2130968891;

  public static int X4 = 2130968948;

  public static int X5 = 2130969002;

  public static int X6 = 2130969054;

  public static int X7 = 2130969107;

  public static int X8 = 2130969190;

  public static int X9 = 2130969243;

  public static int Xa = 2130969303;

  public static int Xb = 2130969382;

  public static int Xc = 2130969435;

  public static int Xd = 2130969495;

  public static int Xe = 2130969557;

  public static int Xf = 2130969639;

  public static int Xg = 2130969709;

  public static int Xh = 2130969767;

  public static int Xi = 2130969833;

  public static int Xj = 2130969888;

  public static int Y = 2130968658;

  public static int Y0 = 2130968716;

  public static int Y1 = 2130968780;

  public static int Y2 = 2130968839;

  /**
   * Y3 at 2130968894 is three above X3 at 2130968891. After Z3 at 2130968895, the next suffix
   * starts with a4 at 2130968897, again two higher rather than one.
   */
  public static int Y3 = 2130968894;

  public static int Y4 = 2130968949;

  public static int Y5 = 2130969003;

  public static int Y6 = 2130969055;

  public static int Y7 = 2130969108;

  public static int Y8 = 2130969191;

  public static int Y9 = 2130969244;

  public static int Ya = 2130969304;

  public static int Yb = 2130969383;

  public static int Yc = 2130969436;

  public static int Yd = 2130969496;

  public static int Ye = 2130969558;

  public static int Yf = 2130969640;

  public static int Yg = 2130969710;

  public static int Yh = 2130969768;

  public static int Yi = 2130969834;

  public static int Yj = 2130969889;

  /**
   * Z at 2130968659 closes the bare-letter series, and the suffix-0 lowercase run takes over with
   * a0 at 2130968660.
   */
  public static int Z = 2130968659;

  public static int Z0 = 2130968717;

  public static int Z1 = 2130968781;

  public static int Z2 = 2130968840;

  public static int Z3 = 2130968895;

  public static int Z4 = 2130968950;

  public static int Z5 = 2130969004;

  public static int Z6 = 2130969056;

  public static int Z7 = 2130969109;

  public static int Z8 = 2130969192;

  public static int Z9 = 2130969245;

  public static int Za = 2130969305;

  public static int Zb = 2130969384;

  public static int Zc = 2130969437;

  public static int Zd = 2130969497;

  /**
   * Ze at 2130969562 is four above Ye. Just after it, af at 2130969563 starts the suffix-f
   * lowercase run.
   */
  public static int Ze = 2130969562;

  public static int Zf = 2130969641;

  public static int Zg = 2130969711;

  public static int Zh = 2130969769;

  public static int Zi = 2130969835;

  public static int Zj = 2130969890;

  /**
   * The lowercase a, at 2130968599, is the lowest single-letter value, directly above the
   * long-named run. Lowercase values come before uppercase ones for the same suffix, so a sits
   * thirty below A.
   */
  public static int a = 2130968599;

  public static int a0 = 2130968660;

  public static int a1 = 2130968718;

  public static int a2 = 2130968782;

  public static int a3 = 2130968841;

  public static int a4 = 2130968897;

  public static int a5 = 2130968951;

  public static int a6 = 2130969005;

  public static int a7 = 2130969057;

  public static int a8 = 2130969110;

  public static int a9 = 2130969193;

  /**
   * aBcDeFgHiJkLmNoPqRsTuVwXyZ123 holds 2130968580, third from the bottom of the long-named run.
   */
  public static int aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = 2130968580;

  public static int aa = 2130969246;

  public static int ab = 2130969307;

  public static int ac = 2130969385;

  /**
   * acsXDr5tFvGyHnUjMk8oLp9iQw7 holds 2130968591, one above MyCodeHasNoBugsOnlyFeatures.
   */
  public static int acsXDr5tFvGyHnUjMk8oLp9iQw7 = 2130968591;

  public static int ad = 2130969438;

  public static int ae = 2130969499;

  public static int af = 2130969563;

  /**
   * ag at 2130969651 is ten above Zf at 2130969641, a wider step than usual where one suffix's
   * uppercase run gives way to the next suffix's lowercase run.
   */
  public static int ag = 2130969651;

  public static int ah = 2130969712;

  public static int ai = 2130969770;

  public static int aj = 2130969836;

  public static int ak = 2130969891;

  public static int b = 2130968600;

  public static int b0 = 2130968661;

  public static int b1 = 2130968719;

  public static int b2 = 2130968783;

  public static int b3 = 2130968842;

  public static int b4 = 2130968898;

  public static int b5 = 2130968952;

  public static int b6 = 2130969006;

  public static int b7 = 2130969058;

  public static int b8 = 2130969111;

  public static int b9 = 2130969194;

  /**
   * ba at 2130969250 is four above aa at 2130969246. From ba, the suffix-a lowercase run climbs in
   * steps of one or two.
   */
  public static int ba = 2130969250;

  public static int bb = 2130969308;

  public static int bc = 2130969386;

  public static int bd = 2130969439;

  public static int be = 2130969500;

  public static int bf = 2130969564;

  public static int bg = 2130969655;

  public static int bh = 2130969713;

  public static int bi = 2130969771;

  public static int bj = 2130969837;

  public static int bk = 2130969892;

  public static int c = 2130968601;

  public static int c0 = 2130968662;

  public static int c1 = 2130968720;

  public static int c2 = 2130968784;

  public static int c3 = 2130968843;

  public static int c4 = 2130968899;

  public static int c5 = 2130968953;

  public static int c6 = 2130969007;

  public static int c7 = 2130969059;

  public static int c8 = 2130969112;

  public static int c9 = 2130969195;

  public static int ca = 2130969251;

  public static int cb = 2130969310;

  public static int cc = 2130969387;

  public static int cd = 2130969440;

  public static int ce = 2130969501;

  public static int cf = 2130969565;

  public static int cg = 2130969656;

  public static int ch = 2130969714;

  public static int ci = 2130969772;

  public static int cj = 2130969838;

  public static int ck = 2130969893;

  public static int d = 2130968602;

  public static int d0 = 2130968663;

  public static int d1 = 2130968721;

  public static int d2 = 2130968785;

  public static int d3 = 2130968844;

  public static int d4 = 2130968900;

  /**
   * d5 at 2130968955 is two above c5, and n5 later shows the same two-step after m5.
   */
  public static int d5 = 2130968955;

  public static int d6 = 2130969008;

  public static int d7 = 2130969060;

  public static int d8 = 2130969113;

  public static int d9 = 2130969196;

  public static int da = 2130969252;

  public static int db = 2130969314;

  public static int dc = 2130969388;

  public static int dd = 2130969441;

  public static int de = 2130969502;

  public static int df = 2130969566;

  public static int dg = 2130969657;

  public static int dh = 2130969717;

  public static int di = 2130969773;

  public static int dj = 2130969839;

  public static int dk = 2130969894;

  public static int e = 2130968603;

  public static int e0 = 2130968664;

  public static int e1 = 2130968722;

  public static int e2 = 2130968786;

  public static int e3 = 2130968845;

  public static int e4 = 2130968902;

  public static int e5 = 2130968956;

  public static int e6 = 2130969009;

  public static int e7 = 2130969061;

  public static int e8 = 2130969114;

  public static int e9 = 2130969197;

  public static int ea = 2130969253;

  public static int eb = 2130969315;

  public static int ec = 2130969389;

  public static int ed = 2130969442;

  public static int ee = 2130969503;

  public static int ef = 2130969567;

  public static int eg = 2130969658;

  public static int eh = 2130969718;

  public static int ei = 2130969774;

  public static int ej = 2130969840;

  public static int ek = 2130969895;

  public static int f = 2130968604;

  public static int f0 = 2130968665;

  public static int f1 = 2130968724;

  public static int f2 = 2130968787;

  public static int f3 = 2130968846;

  public static int f4 = 2130968903;

  public static int f5 = 2130968957;

  public static int f6 = 2130969010;

  public static int f7 = 2130969062;

  public static int f8 = 2130969115;

  public static int f9 = 2130969198;

  public static int fa = 2130969256;

  public static int fb = 2130969316;

  public static int fc = 2130969390;

  public static int fd = 2130969443;

  public static int fe = 2130969504;

  public static int ff = 2130969568;

  public static int fg = 2130969659;

  public static int fh = 2130969719;

  public static int fi = 2130969775;

  public static int fj = 2130969841;

  public static int fk = 2130969896;

  public static int g = 2130968605;

  public static int g0 = 2130968666;

  public static int g1 = 2130968725;

  public static int g2 = 2130968788;

  public static int g3 = 2130968847;

  public static int g4 = 2130968904;

  public static int g5 = 2130968958;

  public static int g6 = 2130969011;

  public static int g7 = 2130969063;

  public static int g8 = 2130969116;

  public static int g9 = 2130969199;

  public static int ga = 2130969257;

  public static int gb = 2130969318;

  public static int gc = 2130969391;

  public static int gd = 2130969444;

  public static int ge = 2130969505;

  public static int gf = 2130969569;

  public static int gg = 2130969660;

  public static int gh = 2130969720;

  public static int gi = 2130969776;

  public static int gj = 2130969842;

  public static int gk = 2130969897;

  public static int h = 2130968606;

  public static int h0 = 2130968667;

  public static int h1 = 2130968726;

  public static int h2 = 2130968789;

  public static int h3 = 2130968848;

  public static int h4 = 2130968905;

  public static int h5 = 2130968959;

  public static int h6 = 2130969012;

  public static int h7 = 2130969064;

  /**
   * h8 at 2130969119 is three above g8, and i8 at 2130969125 is six above h8. The suffix-8
   * lowercase run is among the most uneven in the block.
   */
  public static int h8 = 2130969119;

  public static int h9 = 2130969200;

  public static int ha = 2130969258;

  public static int hb = 2130969319;

  public static int hc = 2130969392;

  public static int hd = 2130969445;

  public static int he = 2130969506;

  public static int hf = 2130969574;

  public static int hg = 2130969661;

  public static int hh = 2130969725;

  public static int hi = 2130969777;

  public static int hj = 2130969843;

  public static int hk = 2130969898;

  public static int i = 2130968607;

  public static int i0 = 2130968668;

  public static int i1 = 2130968727;

  public static int i2 = 2130968790;

  public static int i3 = 2130968849;

  public static int i4 = 2130968906;

  public static int i5 = 2130968960;

  public static int i6 = 2130969013;

  /**
   * i7 at 2130969066 is two above h7 at 2130969064. The rest of the suffix-7 lowercase run moves
   * in single steps.
   */
  public static int i7 = 2130969066;

  public static int i8 = 2130969125;

  public static int i9 = 2130969201;

  public static int ia = 2130969259;

  public static int ib = 2130969320;

  public static int ic = 2130969393;

  public static int id = 2130969446;

  public static int ie = 2130969508;

  /**
   * Takes a trailing underscore because if is a reserved word and cannot be a field name. The
   * uppercase counterpart If needs no such change.
   */
  public static int if_ = 2130969575;

  public static int ig = 2130969662;

  public static int ih = 2130969726;

  public static int ii = 2130969778;

  public static int ij = 2130969844;

  public static int ik = 2130969899;

  public static int j = 2130968608;

  public static int j0 = 2130968669;

  public static int j1 = 2130968728;

  public static int j2 = 2130968791;

  public static int j3 = 2130968850;

  public static int j4 = 2130968907;

  public static int j5 = 2130968961;

  public static int j6 = 2130969014;

  public static int j7 = 2130969067;

  public static int j8 = 2130969126;

  public static int j9 = 2130969202;

  public static int ja = 2130969260;

  public static int jb = 2130969321;

  public static int jc = 2130969394;

  public static int jd = 2130969447;

  public static int je = 2130969510;

  public static int jf = 2130969576;

  public static int jg = 2130969663;

  public static int jh = 2130969727;

  public static int ji = 2130969779;

  public static int jj = 2130969845;

  public static int jk = 2130969900;

  public static int k = 2130968609;

  public static int k0 = 2130968670;

  public static int k1 = 2130968729;

  public static int k2 = 2130968792;

  public static int k3 = 2130968851;

  public static int k4 = 2130968908;

  public static int k5 = 2130968962;

  public static int k6 = 2130969015;

  public static int k7 = 2130969068;

  /**
   * k8 at 2130969139 is thirteen above j8 at 2130969126, the largest step in the suffix-8
   * lowercase run. From k8 the values rise by one each through w8 at 2130969151.
   */
  public static int k8 = 2130969139;

  public static int k9 = 2130969203;

  public static int ka = 2130969261;

  public static int kb = 2130969322;

  public static int kc = 2130969395;

  public static int kd = 2130969448;

  public static int ke = 2130969511;

  public static int kf = 2130969577;

  public static int kg = 2130969664;

  public static int kh = 2130969728;

  public static int ki = 2130969780;

  public static int kj = 2130969846;

  /**
   * kk at 2130969902 is two above jk.
   */
  public static int kk = 2130969902;

  public static int l = 2130968610;

  public static int l0 = 2130968671;

  public static int l1 = 2130968730;

  public static int l2 = 2130968793;

  public static int l3 = 2130968852;

  public static int l4 = 2130968909;

  public static int l5 = 2130968963;

  public static int l6 = 2130969016;

  public static int l7 = 2130969069;

  public static int l8 = 2130969140;

  public static int l9 = 2130969204;

  /**
   * lKjHgFdSaPqWeRtYuIoMnBvCxZ123 holds 2130968589, one above WhySoSeriousLetsHaveFun.
   */
  public static int lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = 2130968589;

  public static int la = 2130969262;

  public static int lb = 2130969323;

  public static int lc = 2130969396;

  public static int ld = 2130969449;

  public static int le = 2130969512;

  public static int lf = 2130969578;

  public static int lg = 2130969665;

  public static int lh = 2130969729;

  public static int li = 2130969781;

  public static int lj = 2130969847;

  public static int lk = 2130969903;

  public static int m = 2130968611;

  public static int m0 = 2130968672;

  public static int m1 = 2130968731;

  public static int m2 = 2130968794;

  public static int m3 = 2130968853;

  public static int m4 = 2130968910;

  public static int m5 = 2130968964;

  public static int m6 = 2130969017;

  public static int m7 = 2130969070;

  public static int m8 = 2130969141;

  public static int m9 = 2130969205;

  /**
   * mNbVcXzAsDfGhJkLpOqWeRtYuI456 holds 2130968596, one below LifeIsShortUsePythonOrKotlin.
   */
  public static int mNbVcXzAsDfGhJkLpOqWeRtYuI456 = 2130968596;

  public static int ma = 2130969263;

  public static int mb = 2130969324;

  public static int mc = 2130969397;

  public static int md = 2130969450;

  public static int me = 2130969513;

  public static int mf = 2130969579;

  public static int mg = 2130969666;

  public static int mh = 2130969730;

  public static int mi = 2130969782;

  public static int mj = 2130969848;

  public static int mk = 2130969904;

  public static int n = 2130968612;

  public static int n0 = 2130968673;

  public static int n1 = 2130968732;

  public static int n2 = 2130968795;

  public static int n3 = 2130968854;

  public static int n4 = 2130968911;

  public static int n5 = 2130968966;

  public static int n6 = 2130969018;

  public static int n7 = 2130969071;

  public static int n8 = 2130969142;

  public static int n9 = 2130969206;

  /**
   * nG7kP2qR9xY4vL1wZ8tS5uA3dF6 holds 2130968578, the smallest value in the decimal block and the
   * start of the long-named run.
   */
  public static int nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = 2130968578;

  public static int na = 2130969264;

  public static int nb = 2130969325;

  public static int nc = 2130969398;

  public static int nd = 2130969451;

  public static int ne = 2130969514;

  public static int nf = 2130969585;

  public static int ng = 2130969667;

  public static int nh = 2130969731;

  public static int ni = 2130969783;

  public static int nj = 2130969849;

  public static int nk = 2130969905;

  public static int o = 2130968613;

  public static int o0 = 2130968674;

  public static int o1 = 2130968733;

  public static int o2 = 2130968796;

  public static int o3 = 2130968855;

  public static int o4 = 2130968912;

  public static int o5 = 2130968967;

  public static int o6 = 2130969019;

  public static int o7 = 2130969072;

  public static int o8 = 2130969143;

  public static int o9 = 2130969207;

  public static int oa = 2130969265;

  public static int ob = 2130969326;

  public static int oc = 2130969399;

  public static int od = 2130969452;

  public static int oe = 2130969515;

  /**
   * of is not a Java keyword, so it needs no underscore. Its value, 2130969592, is seven above nf
   * at 2130969585.
   */
  public static int of = 2130969592;

  public static int og = 2130969668;

  public static int oh = 2130969732;

  public static int oi = 2130969784;

  public static int oj = 2130969850;

  public static int ok = 2130969906;

  public static int p = 2130968614;

  public static int p0 = 2130968675;

  public static int p1 = 2130968734;

  public static int p2 = 2130968798;

  public static int p3 = 2130968856;

  public static int p4 = 2130968913;

  public static int p5 = 2130968968;

  public static int p6 = 2130969020;

  public static int p7 = 2130969073;

  public static int p8 = 2130969144;

  public static int p9 = 2130969208;

  /**
   * pOaQsWdEfRgThYjUkIl9o8mN7bV6 holds 2130968593, one above EatSleepCodeRepeatNoSpaces.
   */
  public static int pOaQsWdEfRgThYjUkIl9o8mN7bV6 = 2130968593;

  public static int pa = 2130969266;

  public static int pb = 2130969327;

  public static int pc = 2130969400;

  public static int pd = 2130969453;

  public static int pe = 2130969516;

  public static int pf = 2130969594;

  public static int pg = 2130969669;

  public static int ph = 2130969733;

  public static int pi = 2130969785;

  public static int pj = 2130969851;

  public static int pk = 2130969907;

  public static int q = 2130968615;

  public static int q0 = 2130968676;

  public static int q1 = 2130968735;

  public static int q2 = 2130968799;

  public static int q3 = 2130968857;

  public static int q4 = 2130968914;

  public static int q5 = 2130968969;

  public static int q6 = 2130969021;

  public static int q7 = 2130969074;

  public static int q8 = 2130969145;

  public static int q9 = 2130969209;

  public static int qa = 2130969267;

  public static int qb = 2130969328;

  public static int qc = 2130969401;

  public static int qd = 2130969454;

  public static int qe = 2130969517;

  public static int qf = 2130969595;

  public static int qg = 2130969670;

  public static int qh = 2130969734;

  public static int qi = 2130969786;

  public static int qj = 2130969852;

  public static int qk = 2130969908;

  /**
   * r at 2130968618 is three above q at 2130968615, one of the few uneven steps in the bare
   * lowercase run.
   */
  public static int r = 2130968618;

  public static int r0 = 2130968677;

  public static int r1 = 2130968737;

  /**
   * r2 at 2130968806 is seven above q2. From r2 the values rise by one each to z2 at 2130968814.
   */
  public static int r2 = 2130968806;

  public static int r3 = 2130968858;

  public static int r4 = 2130968915;

  public static int r5 = 2130968970;

  public static int r6 = 2130969022;

  public static int r7 = 2130969075;

  public static int r8 = 2130969146;

  public static int r9 = 2130969210;

  public static int ra = 2130969269;

  public static int rb = 2130969329;

  public static int rc = 2130969402;

  public static int rd = 2130969455;

  public static int re = 2130969518;

  public static int rf = 2130969598;

  public static int rg = 2130969671;

  public static int rh = 2130969735;

  public static int ri = 2130969787;

  public static int rj = 2130969854;

  public static int rk = 2130969909;

  public static int s = 2130968619;

  public static int s0 = 2130968678;

  public static int s1 = 2130968738;

  public static int s2 = 2130968807;

  public static int s3 = 2130968859;

  public static int s4 = 2130968916;

  public static int s5 = 2130968971;

  public static int s6 = 2130969023;

  public static int s7 = 2130969076;

  public static int s8 = 2130969147;

  public static int s9 = 2130969211;

  public static int sa = 2130969270;

  public static int sb = 2130969330;

  public static int sc = 2130969403;

  public static int sd = 2130969456;

  public static int se = 2130969519;

  public static int sf = 2130969601;

  public static int sg = 2130969672;

  public static int sh = 2130969736;

  public static int si = 2130969788;

  public static int sj = 2130969855;

  public static int sk = 2130969910;

  public static int t = 2130968620;

  public static int t0 = 2130968679;

  public static int t1 = 2130968739;

  public static int t2 = 2130968808;

  public static int t3 = 2130968860;

  public static int t4 = 2130968917;

  public static int t5 = 2130968972;

  public static int t6 = 2130969024;

  public static int t7 = 2130969077;

  public static int t8 = 2130969148;

  public static int t9 = 2130969212;

  public static int ta = 2130969271;

  public static int tb = 2130969331;

  public static int tc = 2130969404;

  public static int td = 2130969457;

  public static int te = 2130969520;

  public static int tf = 2130969602;

  public static int tg = 2130969673;

  public static int th = 2130969737;

  public static int ti = 2130969789;

  public static int tj = 2130969856;

  /**
   * tk at 2130969913 is three above sk, and uk at 2130969915 is two above tk.
   */
  public static int tk = 2130969913;

  public static int u = 2130968621;

  public static int u0 = 2130968680;

  public static int u1 = 2130968740;

  public static int u2 = 2130968809;

  public static int u3 = 2130968861;

  public static int u4 = 2130968918;

  public static int u5 = 2130968973;

  public static int u6 = 2130969025;

  public static int u7 = 2130969078;

  public static int u8 = 2130969149;

  public static int u9 = 2130969213;

  public static int ua = 2130969272;

  public static int ub = 2130969332;

  public static int uc = 2130969405;

  public static int ud = 2130969458;

  public static int ue = 2130969521;

  public static int uf = 2130969603;

  /**
   * ug at 2130969679 is six above tg at 2130969673. From ug the suffix-g lowercase run returns to
   * single steps.
   */
  public static int ug = 2130969679;

  public static int uh = 2130969738;

  public static int ui = 2130969790;

  public static int uj = 2130969857;

  public static int uk = 2130969915;

  public static int v = 2130968622;

  public static int v0 = 2130968681;

  public static int v1 = 2130968741;

  public static int v2 = 2130968810;

  public static int v3 = 2130968862;

  public static int v4 = 2130968919;

  public static int v5 = 2130968974;

  public static int v6 = 2130969026;

  public static int v7 = 2130969079;

  public static int v8 = 2130969150;

  public static int v9 = 2130969214;

  public static int va = 2130969273;

  public static int vb = 2130969333;

  public static int vc = 2130969406;

  public static int vd = 2130969459;

  public static int ve = 2130969522;

  public static int vf = 2130969609;

  public static int vg = 2130969680;

  public static int vh = 2130969739;

  public static int vi = 2130969791;

  public static int vj = 2130969858;

  public static int vk = 2130969916;

  /**
   * w at 2130968624 is two above v. From w the bare lowercase run ends in single steps at z,
   * 2130968627.
   */
  public static int w = 2130968624;

  public static int w0 = 2130968684;

  public static int w1 = 2130968742;

  public static int w2 = 2130968811;

  public static int w3 = 2130968863;

  public static int w4 = 2130968920;

  public static int w5 = 2130968975;

  public static int w6 = 2130969027;

  public static int w7 = 2130969080;

  public static int w8 = 2130969151;

  public static int w9 = 2130969215;

  public static int wa = 2130969274;

  public static int wb = 2130969334;

  public static int wc = 2130969407;

  public static int wd = 2130969460;

  public static int we = 2130969523;

  public static int wf = 2130969610;

  public static int wg = 2130969681;

  public static int wh = 2130969740;

  public static int wi = 2130969792;

  public static int wj = 2130969859;

  /**
   * wk at 2130969919 is three above vk. The suffix-k lowercase run then ends at zk.
   */
  public static int wk = 2130969919;

  public static int x = 2130968625;

  public static int x0 = 2130968685;

  public static int x1 = 2130968743;

  public static int x2 = 2130968812;

  public static int x3 = 2130968864;

  public static int x4 = 2130968922;

  public static int x5 = 2130968976;

  public static int x6 = 2130969028;

  public static int x7 = 2130969081;

  public static int x8 = 2130969154;

  public static int x9 = 2130969216;

  public static int xa = 2130969275;

  public static int xb = 2130969335;

  public static int xc = 2130969408;

  public static int xd = 2130969461;

  public static int xe = 2130969524;

  public static int xf = 2130969611;

  public static int xg = 2130969682;

  public static int xh = 2130969741;

  public static int xi = 2130969793;

  public static int xj = 2130969860;

  public static int xk = 2130969920;

  public static int y = 2130968626;

  public static int y0 = 2130968686;

  public static int y1 = 2130968744;

  public static int y2 = 2130968813;

  public static int y3 = 2130968865;

  public static int y4 = 2130968923;

  public static int y5 = 2130968977;

  public static int y6 = 2130969029;

  public static int y7 = 2130969082;

  public static int y8 = 2130969155;

  public static int y9 = 2130969217;

  public static int ya = 2130969276;

  public static int yb = 2130969336;

  public static int yc = 2130969409;

  public static int yd = 2130969462;

  public static int ye = 2130969525;

  public static int yf = 2130969612;

  public static int yg = 2130969683;

  public static int yh = 2130969742;

  public static int yi = 2130969794;

  public static int yj = 2130969861;

  public static int yk = 2130969921;

  public static int z = 2130968627;

  public static int z0 = 2130968687;

  public static int z1 = 2130968745;

  public static int z2 = 2130968814;

  public static int z3 = 2130968866;

  public static int z4 = 2130968924;

  public static int z5 = 2130968978;

  public static int z6 = 2130969030;

  public static int z7 = 2130969083;

  public static int z8 = 2130969156;

  public static int z9 = 2130969218;

  /**
   * zXcVbNmAsDfGhJkLpOqWeRtYuI987 holds 2130968586, one below DraneLia, even though it is declared
   * among the z entries.
   */
  public static int zXcVbNmAsDfGhJkLpOqWeRtYuI987 = 2130968586;

  public static int za = 2130969277;

  public static int zb = 2130969337;

  public static int zc = 2130969410;

  public static int zd = 2130969463;

  public static int ze = 2130969526;

  public static int zf = 2130969613;

  public static int zg = 2130969684;

  public static int zh = 2130969743;

  public static int zi = 2130969795;

  public static int zj = 2130969862;

  /**
   * zk at 2130969922 ends the suffix-k lowercase run. The uppercase run resumes at Ak, 2130969927,
   * five higher.
   */
  public static int zk = 2130969922;

  /**
   * A non-ASCII identifier, legal because Java identifiers may use Unicode letters. javac must
   * read the source in an encoding that decodes it, such as UTF-8 passed with -encoding, or the
   * file fails to compile. The field holds 2130968584, inside the long-named run.
   */
  public static int ಠ_ಠ = 2130968584;

    /**
     * Private and empty, and never called within the class, so no instance ever exists and every
     * access goes through the static fields.
     */
    private ResourceIds2()
        {
        }
    }
