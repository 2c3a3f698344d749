/*
 * Implements o1 by delegating to an E1 and a u0_2 that are fixed at construction, along with a
 * c1_2 used to create new instances. Objects are built only through the static factory ಠ_ಠ.
 */
package com.google.android.gms.internal.auth;

public final class h1_2 implements o1 {
    private final E1 WhyDidTheChickenCrossTheRoad;
    private final u0_2 aBcDeFgHiJkLmNoPqRsTuVwXyZ123;
    private final c1_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    private h1_2(E1 schema, u0_2 reader, c1_2 message) {
        this.WhyDidTheChickenCrossTheRoad = schema;
        this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = reader;
        this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = message;
    }

    public static h1_2 ಠ_ಠ(E1 schema, u0_2 reader, c1_2 message) {
        return new h1_2(schema, reader, message);
    }

    @Override
    public final boolean CalraZo(Object message) {
        this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(message);
        throw null;
    }

    @Override
    public final boolean QwErTyUiOpAsDfGhJkLzXcVbNm789(Object message1, Object message2) {
        // Equality compares the E1 results for both messages, and the hash uses that same result,
        // so messages judged equal also hash alike.
        if (!this.WhyDidTheChickenCrossTheRoad.WhyDidTheChickenCrossTheRoad(message1).equals(this.WhyDidTheChickenCrossTheRoad.WhyDidTheChickenCrossTheRoad(message2))) {
            return false;
        }
        return true;
    }

    @Override
    public final void ThisIsFineDogInBurningRoom(Object message1, Object message2) {
        q1.CalraZo(this.WhyDidTheChickenCrossTheRoad, message1, message2);
    }

    @Override
    public final void WhyDidTheChickenCrossTheRoad(Object message) {
        // The E1 call runs before the u0_2 call on the same message.
        this.WhyDidTheChickenCrossTheRoad.QwErTyUiOpAsDfGhJkLzXcVbNm789(message);
        this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.WhyDidTheChickenCrossTheRoad(message);
    }

    @Override
    public final void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Object target, byte[] data, int from, int to, a0_2 registers) {
        D0_2 message = (D0_2) target;
        // The check is by identity, not equals. Only the exact instance that
        // G1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6() returns is replaced, with the value from G1.CalraZo().
        if (message.zzc == G1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6()) {
            message.zzc = G1.CalraZo();
        }
        C0_2 extendable = (C0_2) target;
        throw null;
    }

    @Override
    public final Object f() {
        c1_2 message = this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
        // When the stored c1_2 is a D0_2, the new object comes from its
        // aBcDeFgHiJkLmNoPqRsTuVwXyZ123() method.
        if (message instanceof D0_2) {
            return ((D0_2) message).aBcDeFgHiJkLmNoPqRsTuVwXyZ123();
        }
        return ((B0_2) ((D0_2) message).MyCodeHasNoBugsOnlyFeatures(5, null, null)).f();
    }

    @Override
    public final int nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Object message) {
        return this.WhyDidTheChickenCrossTheRoad.WhyDidTheChickenCrossTheRoad(message).hashCode();
    }
}
