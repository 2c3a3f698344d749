/*
 * Six static int dimension ids. Their declaration order differs from their numeric order, which
 * runs F, A, E, then D, C, G.
 */
package app.ids;

public final class DimenIds {

    public static int dimenSlotD = 2131165375;
    public static int dimenSlotC = 2131165376;
    public static int dimenSlotG = 2131165377;

    public static int dimenSlotA = 2131165366;
    public static int dimenSlotE = 2131165367;
    public static int dimenSlotF = 2131165365;

    private DimenIds() {
    }
}
