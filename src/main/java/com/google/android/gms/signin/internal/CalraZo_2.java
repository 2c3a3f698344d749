package com.google.android.gms.signin.internal;

public class CalraZo_2 extends QwErTyUiOpAsDfGhJkLzXcVbNm789_2 {
    /**
     * Does nothing with the response; subclasses override Q0 to handle it.
     */
    @Override
    public void Q0(lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 response) {}
}
